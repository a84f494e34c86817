// Stand-in for iText 7 (AGPL, not used): a PDF text string, as a PDFBox COSString.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSString;

public class PdfString extends PdfObject {
    public final COSString string;

    public PdfString(String value) {
        string = new COSString(value);
    }

    @Override
    public COSString getCOSObject() {
        return string;
    }
}
