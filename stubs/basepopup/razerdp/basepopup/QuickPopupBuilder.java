// Stand-in for BasePopup 2.x (razerdp.basepopup): builds a QuickPopup from a layout and shows it.
package razerdp.basepopup;

import android.content.Context;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {
    private final Context context;
    private int layoutId;

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Only the layout reaches the popup; no other popup settings are passed on.
     */
    public QuickPopup build() {
        return new QuickPopup(context, layoutId);
    }

    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }
}
