// Stand-in for JMagick's MagickException (JMagick is native ImageMagick, not served).
package magick;

public class MagickException extends Exception {
    public MagickException(String message) {
        super(message);
    }
}
