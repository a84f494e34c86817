// Stand-in for iText 7 (AGPL, not used): the document catalog, on PDFBox's PDDocumentCatalog.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocumentCatalog;

public class PdfCatalog {
    final PDDocumentCatalog catalog;

    PdfCatalog(PDDocumentCatalog catalog) {
        this.catalog = catalog;
    }

    public PdfCatalog setLang(PdfString lang) {
        catalog.setLanguage(lang.getCOSObject().getString());
        return this;
    }
}
