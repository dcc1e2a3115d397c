// Stand-in for Lighter (me.samlss.lighter): one highlight: the view (or its id), the tip view (or layout) and where the tip
// goes (direction 0 left, 1 right, 2 above, 3 below) with its margins.
package me.samlss.lighter.parameter;

import android.view.View;

import me.samlss.lighter.shape.LighterShape;
import me.samlss.lighter.shape.RectShape;

public class LighterParameter {
    public View highlightedView;
    public int highlightedViewId;
    public View tipView;
    public int tipLayoutId;
    public LighterShape lighterShape = new RectShape(0, 0, 0);
    public int tipViewRelativeDirection = 3;
    public MarginOffset tipViewRelativeOffset = new MarginOffset(0, 0, 0, 0);

    public static class Builder {
        private final LighterParameter p = new LighterParameter();

        public Builder setHighlightedView(View view) { p.highlightedView = view; return this; }

        public Builder setHighlightedViewId(int id) { p.highlightedViewId = id; return this; }

        public Builder setTipView(View view) { p.tipView = view; return this; }

        public Builder setTipLayoutId(int layoutId) { p.tipLayoutId = layoutId; return this; }

        public Builder setLighterShape(LighterShape shape) { p.lighterShape = shape; return this; }

        public Builder setTipViewRelativeDirection(int direction) { p.tipViewRelativeDirection = direction; return this; }

        public Builder setTipViewRelativeOffset(MarginOffset offset) { p.tipViewRelativeOffset = offset; return this; }

        public LighterParameter build() {
            return p;
        }
    }
}
