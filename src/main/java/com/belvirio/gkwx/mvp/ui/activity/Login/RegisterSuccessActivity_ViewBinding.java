/*
 * Connects the to_perfect_information view to the activity's no-argument onClick() through a
 * debouncing click listener, and detaches it in unbind. It keeps no activity fields, only the one
 * view reference needed to clear the listener. A second unbind throws because target has already
 * been cleared.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
    private RegisterSuccessActivity target;
    private View view_rsa_1;

    public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if to_perfect_information is missing under source, so the layout
     * must contain it.
     */
    public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.to_perfect_information, "method 'onClick'");
        view_rsa_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onClick(), so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw at the null check.
        target = null;

        view_rsa_1.setOnClickListener(null);
        view_rsa_1 = null;
    }
}
