// Stand-in for iText 7 (AGPL, not used): a PDF object, kept as the PDFBox COS object it stands for.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSBase;

public abstract class PdfObject {
    public abstract COSBase getCOSObject();
}
