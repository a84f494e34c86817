// Stand-in for iText 7 (AGPL, not used): an image of a PDF, on PDFBox's PDImageXObject: JPEG as stored, anything else as PNG.
package com.itextpdf.kernel.pdf.xobject;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import javax.imageio.ImageIO;

public class PdfImageXObject {
    private final PDImageXObject image;

    public PdfImageXObject(PDImageXObject image) {
        this.image = image;
    }

    public String identifyImageFileExtension() {
        // Only "jpg" or "png" here; iText also gives "jp2", "tif" or "jbig2" for images stored
        // that way.
        return "jpg".equals(image.getSuffix()) ? "jpg" : "png";
    }

    public byte[] getImageBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ("jpg".equals(image.getSuffix())) {
            try (InputStream in = image.getStream().createInputStream(Collections.singletonList(COSName.DCT_DECODE.getName()))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } else {
            ImageIO.write(image.getImage(), "png", out);
        }
        return out.toByteArray();
    }
}
