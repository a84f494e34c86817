// Stand-in for JMagick's fakeawt.Dimension (JMagick is native ImageMagick, not served): a width and a height.
package fakeawt;

public class Dimension {
    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
