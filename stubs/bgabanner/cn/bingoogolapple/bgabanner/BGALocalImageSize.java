// Stand-in for BGABanner-Android 2.2.x (cn.bingoogolapple.bgabanner; the served 2.1.7 lacks this class):
// the size range local banner images are decoded to.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    private final int maxWidth;
    private final int maxHeight;
    private final int minWidth;
    private final int minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, int minWidth, int minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public int getMaxWidth() { return maxWidth; }

    public int getMaxHeight() { return maxHeight; }

    public int getMinWidth() { return minWidth; }

    public int getMinHeight() { return minHeight; }
}
