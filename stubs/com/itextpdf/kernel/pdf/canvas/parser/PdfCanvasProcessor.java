// Stand-in for iText 7 (AGPL, not used): reads a page's content; here it reports the page's images (also those inside forms) to the listener.
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo;
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener;
import com.itextpdf.kernel.pdf.xobject.PdfImageXObject;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.util.Set;

public class PdfCanvasProcessor {
    private final IEventListener listener;

    public PdfCanvasProcessor(IEventListener listener) {
        this.listener = listener;
    }

    /**
     * Reads resources, not the content stream: unlike iText, images listed but never drawn are
     * reported, ones drawn twice only once, inline images never, and no text or path events.
     */
    public void processPageContent(PdfPage page) {
        try {
            readImages(page.page.getResources());
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
    }

    private void readImages(PDResources resources) throws IOException {
        if (resources == null) {
            return;
        }
        Set<EventType> supported = listener.getSupportedEvents();
        for (COSName name : resources.getXObjectNames()) {
            PDXObject object = resources.getXObject(name);
            if (object instanceof PDImageXObject) {
                if (supported == null || supported.contains(EventType.RENDER_IMAGE)) {
                    listener.eventOccurred(new ImageRenderInfo(new PdfImageXObject((PDImageXObject) object)), EventType.RENDER_IMAGE);
                }
            } else if (object instanceof PDFormXObject) {
                readImages(((PDFormXObject) object).getResources());
            }
        }
    }
}
