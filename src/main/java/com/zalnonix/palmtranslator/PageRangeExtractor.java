package com.zalnonix.palmtranslator;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.utils.PageRange;
import com.itextpdf.kernel.utils.PdfSplitter;

import java.io.File;
import java.util.List;

/** Splits a document: each page range goes to a new file in outDir, whose path is added to files. */
public final class PageRangeExtractor extends PdfSplitter {
    public final File outDir;
    public final List<String> files;
    public final PdfDocument source;

    public PageRangeExtractor(File outDir, List<String> files, PdfDocument source, PdfDocument pdfDocument) {
        super(pdfDocument);
        this.outDir = outDir;
        this.files = files;
        this.source = source;
    }

    @Override
    protected PdfWriter getNextPdfWriter(PageRange documentPageRange) {
        // Files are numbered by how many came before: the first range writes 0.pdf and the second
        // 1.pdf. A non-empty list continues from its size.
        String path = new File(outDir, files.size() + ".pdf").getPath();
        // The path is added before the writer opens, so it stays in files even if opening throws.
        files.add(path);
        return new PdfWriter(path);
    }
}
