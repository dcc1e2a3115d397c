// Stand-in for BasePopup 2.x (razerdp.widget): a BasePopupWindow showing one layout, centred.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public class QuickPopup extends BasePopupWindow {
    /**
     * All instances share this field, so it holds the layout of the QuickPopup constructed last.
     */
    private static int pendingLayout;

    public QuickPopup(Context context, int layoutId) {
        super(remember(context, layoutId));
    }

    private static Context remember(Context context, int layoutId) {
        pendingLayout = layoutId;
        return context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(pendingLayout);
    }
}
