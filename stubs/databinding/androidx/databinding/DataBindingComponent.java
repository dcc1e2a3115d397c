// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates in an
// app (databinding-runtime 9.0.0 names it but does not ship it). This app declares no binding adapters,
// so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
