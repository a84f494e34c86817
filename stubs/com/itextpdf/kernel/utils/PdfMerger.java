// Stand-in for iText 7 (AGPL, not used): copies pages of other documents to the end of one document (PDFBox's cloning).
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.pdf.PdfDocument;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.multipdf.PDFCloneUtility;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;

import java.io.IOException;
import java.util.Map;

public class PdfMerger {
    private final PdfDocument destination;
    private final PDFCloneUtility cloner;

    public PdfMerger(PdfDocument destination) {
        this.destination = destination;
        this.cloner = new PDFCloneUtility(destination.document);
    }

    /** Copies pages fromPage..toPage (from 1) of from. */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        // Pages only: unlike iText's merger, which by default also carries outlines and tagged
        // structure across, no bookmarks or structure tree reach the destination.
        try {
            for (int i = fromPage; i <= toPage; i++) {
                PDPage page = from.document.getPage(i - 1);
                COSDictionary dictionary = new COSDictionary();
                for (Map.Entry<COSName, COSBase> entry : page.getCOSObject().entrySet()) {
                    if (!COSName.PARENT.equals(entry.getKey())) {
                        dictionary.setItem(entry.getKey(), entry.getValue());
                    }
                }
                PDPage copy = new PDPage((COSDictionary) cloner.cloneForNewDocument(dictionary));
                copy.setMediaBox(page.getMediaBox());
                copy.setCropBox(page.getCropBox());
                copy.setRotation(page.getRotation());
                PDResources resources = page.getResources();
                copy.setResources(resources == null ? new PDResources()
                        : new PDResources((COSDictionary) cloner.cloneForNewDocument(resources.getCOSObject())));
                destination.document.addPage(copy);
            }
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }
}
