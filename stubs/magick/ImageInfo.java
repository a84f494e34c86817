// Stand-in for JMagick's ImageInfo (JMagick is native ImageMagick, not served): the image file a MagickImage reads.
package magick;

public class ImageInfo {
    final String fileName;

    public ImageInfo(String fileName) {
        this.fileName = fileName;
    }
}
