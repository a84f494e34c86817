// Stand-in for iText 7 (AGPL, not used): a PDF name, as a PDFBox COSName.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSName;

public class PdfName extends PdfObject {
    public final COSName name;

    public PdfName(String value) {
        name = COSName.getPDFName(value);
    }

    @Override
    public COSName getCOSObject() {
        return name;
    }
}
