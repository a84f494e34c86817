/*
 * Wraps ImageMagick file operations in a lazily created singleton. It scales or resizes an image
 * and writes it to a new path. It can also compress to a byte budget by stepping the quality
 * setting down until the encoded size fits.
 */
package com.zalnonix.palmtranslator;

import fakeawt.Dimension;

import magick.ImageInfo;
import magick.ImageMagick;
import magick.MagickException;
import magick.MagickImage;

public class ImageMagickUtil {
    /**
     * Must be set before the first getInstance call, because the constructor passes it to
     * ImageMagick.init only once.
     */
    public static String magickPath;

    private ImageMagickUtil() {
        ImageMagick.init(magickPath);
    }

    /**
     * The instance is built when this holder class is first initialised, which the JVM does once,
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final ImageMagickUtil instance = new ImageMagickUtil();
    }

    public static ImageMagickUtil getInstance() {
        return InstanceHolder.instance;
    }

    public boolean compressImage(String inputImageFilePath, long kilobyte, String outputImageFilePath) throws MagickException {
        // Uses quality 80, scale 1.0 and no fixed resize, so only the size limit can lower the
        // quality.
        return compressToFile(inputImageFilePath, kilobyte, 80, 1.0d, 0, 0, outputImageFilePath);
    }

    public boolean resizeImage(String inputImageFilePath, String outputImageFilePath, int scaleX, int scaleY) throws MagickException {
        ImageInfo imageInfo = new ImageInfo(inputImageFilePath);
        MagickImage image = new MagickImage(imageInfo);
        image.setFileName(outputImageFilePath);
        image.setQuality(100);
        return image.scaleImage(scaleX, scaleY).writeImage(imageInfo);
    }

    public boolean scaleFile(String inputImageFilePath, String outputImageFilePath, float scale) throws MagickException {
        ImageInfo imageInfo = new ImageInfo(inputImageFilePath);
        MagickImage image = new MagickImage(imageInfo);
        image.setFileName(outputImageFilePath);
        image.setQuality(100);
        Dimension dim = image.getDimension();
        // Both sides use the same factor and are truncated: a 1000x750 image at 0.333 becomes
        // 333x249.
        return image.scaleImage((int) ((float) dim.width * scale), (int) ((float) dim.height * scale)).writeImage(imageInfo);
    }

    public boolean scaleAndSave(String inputImageFilePath, String outputImageFilePath, Float scale, int quality) throws MagickException {
        ImageInfo imageInfo = new ImageInfo(inputImageFilePath);
        MagickImage image = new MagickImage(imageInfo);
        image.setQuality(quality);
        // Scaling is skipped only for exactly 1.0; a null scale throws when unboxed.
        if (scale.floatValue() != 1.0f) {
            Dimension dim = image.getDimension();
            image = image.scaleImage((int) (dim.width * scale.floatValue()), (int) (dim.height * scale.floatValue()));
        }
        image.setFileName(outputImageFilePath);
        return image.writeImage(imageInfo);
    }

    public String[] getSupportedFormats() {
        return new String[]{"jpg", "png", "bmp", "jpeg", "gif", "", "heic", "bmp", "", "heif"};
    }

    public boolean compressToFile(String sourceFile, long maxSize, int quality, double scale, int resizeX, int resizeY, String outputFilePath) throws MagickException {
        if (!MismatchMessageBuilder.fileExists(sourceFile)) {
            throw new MagickException("Source file do not exist!");
        }
        ImageInfo imageInfo = new ImageInfo(sourceFile);
        MagickImage image = new MagickImage(imageInfo);
        Dimension dim = image.getDimension();
        int width2 = (int) (dim.width * scale);
        int height2 = (int) (dim.height * scale);
        // A maxSize of zero means no limit: the image is written once and true is returned
        // whatever its size.
        if (maxSize == 0) {
            MagickImage scaleImage = image.scaleImage(width2, height2);
            scaleImage.setQuality(quality);
            scaleImage.setFileName(outputFilePath);
            scaleImage.writeImage(imageInfo);
            return true;
        }
        // A positive resizeX makes resizeX and resizeY the target size, and the scale factor is
        // ignored.
        MagickImage scaleImage2 = resizeX > 0 ? image.resizeImage(resizeX, resizeY, 1.0d) : image.scaleImage(width2, height2);
        scaleImage2.setQuality(quality);
        scaleImage2.setFileName(outputFilePath);
        scaleImage2.writeImage(imageInfo);
        int size = scaleImage2.sizeBlob();
        // Lower the quality step by step until the output fits or the quality reaches 1
        while (true) {
            if (size <= maxSize) {
                break;
            }
            // Starting at 80, tries run at 70, 60, 50, 40, 30, 20 and 10; the next step would
            // reach 0, so it is clamped to 1 and that is the last try.
            int newQuality = quality - 10;
            if (newQuality <= 0) {
                newQuality = 1;
            }
            scaleImage2.setQuality(newQuality);
            scaleImage2.writeImage(imageInfo);
            size = scaleImage2.sizeBlob();
            if (newQuality == 1) {
                break;
            }
            quality = newQuality;
        }
        // False means even the last quality tried was over budget; the file at outputFilePath then
        // holds that last attempt.
        return size <= maxSize;
    }
}
