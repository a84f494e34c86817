// Stand-in for iText 7 (AGPL, not used): a PDF dictionary, as a PDFBox COSDictionary.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSDictionary;

public class PdfDictionary extends PdfObject {
    public final COSDictionary dictionary;

    public PdfDictionary() {
        this(new COSDictionary());
    }

    public PdfDictionary(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public PdfObject put(PdfName key, PdfObject value) {
        dictionary.setItem(key.getCOSObject(), value.getCOSObject());
        return this;
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }
}
