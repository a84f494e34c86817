// Stand-in for iText 7 (AGPL, not used): a PDF number, as a PDFBox COSInteger.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSInteger;

public class PdfNumber extends PdfObject {
    public final COSInteger number;

    public PdfNumber(int value) {
        number = COSInteger.get(value);
    }

    @Override
    public COSInteger getCOSObject() {
        return number;
    }
}
