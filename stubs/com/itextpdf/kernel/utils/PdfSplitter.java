// Stand-in for iText 7 (AGPL, not used): splits a document into one new document per page range.
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.List;

public abstract class PdfSplitter {
    private final PdfDocument pdfDocument;

    public PdfSplitter(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    /** The writer of the document that gets the pages of documentPageRange. */
    protected abstract PdfWriter getNextPdfWriter(PageRange documentPageRange);

    /** Documents still open: the caller closes (and so writes) them. */
    public List<PdfDocument> extractPageRanges(List<PageRange> pageRanges) {
        List<PdfDocument> documents = new ArrayList<>();
        for (PageRange range : pageRanges) {
            PdfDocument document = new PdfDocument(getNextPdfWriter(range));
            PdfMerger merger = new PdfMerger(document);
            for (int page : range.getQualifyingPageNums(pdfDocument.getNumberOfPages())) {
                merger.merge(pdfDocument, page, page);
            }
            documents.add(document);
        }
        return documents;
    }
}
