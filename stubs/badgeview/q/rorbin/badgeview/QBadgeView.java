// Stand-in for BadgeView (q.rorbin.badgeview): a badge view; the app only holds a reference to one.
package q.rorbin.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class QBadgeView extends View {
    public QBadgeView(Context context) {
        super(context);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
