// Stand-in for JMagick's ImageMagick (native library set-up; JMagick is not served): nothing to load.
package magick;

public final class ImageMagick {
    private ImageMagick() {
    }

    public static void init(String path) {
    }
}
