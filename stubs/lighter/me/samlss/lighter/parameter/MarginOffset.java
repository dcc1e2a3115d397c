// Stand-in for Lighter (me.samlss.lighter): the tip view's margins beside the highlighted view.
package me.samlss.lighter.parameter;

public class MarginOffset {
    public final int leftOffset;
    public final int topOffset;
    public final int rightOffset;
    public final int bottomOffset;

    public MarginOffset(int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }
}
