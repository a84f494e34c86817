// Stand-in for JMagick's MagickImage (native ImageMagick, not served): Android's bitmap decoder and encoder do the reading, scaling and writing.
package magick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fakeawt.Dimension;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MagickImage {
    private final Bitmap bitmap;
    private String fileName;
    private int quality = 100;

    public MagickImage(ImageInfo info) throws MagickException {
        this(BitmapFactory.decodeFile(info.fileName));
    }

    private MagickImage(Bitmap bitmap) throws MagickException {
        if (bitmap == null) {
            throw new MagickException("Cannot read the image");
        }
        this.bitmap = bitmap;
    }

    public Dimension getDimension() {
        return new Dimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public MagickImage scaleImage(int width, int height) throws MagickException {
        MagickImage scaled = new MagickImage(Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true));
        scaled.fileName = fileName;
        scaled.quality = quality;
        return scaled;
    }

    public MagickImage resizeImage(int width, int height, double blur) throws MagickException {
        return scaleImage(width, height);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /** Writes the image to its file name, as PNG when the name says so, else as JPEG. */
    public boolean writeImage(ImageInfo info) throws MagickException {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            return bitmap.compress(format(), quality, out);
        } catch (IOException e) {
            throw new MagickException(e.getMessage());
        }
    }

    /** The size in bytes of the image as it would be written. */
    public int sizeBlob() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format(), quality, out);
        return out.size();
    }

    private Bitmap.CompressFormat format() {
        return fileName != null && fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }
}
