// Stand-in for iText 7 (AGPL, not used): a PDF being read, written or both, on PDFBox's PDDocument.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.geom.PageSize;

import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    public final PDDocument document;
    private final PdfWriter writer;
    /** Content streams opened on pages (canvases), finished before saving. */
    public final List<Closeable> openStreams = new ArrayList<>();
    private boolean closed;

    public PdfDocument(PdfReader reader) {
        this(reader, null);
    }

    public PdfDocument(PdfWriter writer) {
        this.document = new PDDocument();
        this.writer = writer;
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        byte[] password = reader.properties.password;
        try {
            document = PDDocument.load(reader.file, password == null ? "" : new String(password, StandardCharsets.UTF_8));
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException(e.getMessage(), e);
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        this.writer = writer;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** Pages count from 1. */
    public PdfPage getPage(int pageNum) {
        return new PdfPage(this, document.getPage(pageNum - 1));
    }

    public PdfPage addNewPage(PageSize size) {
        PDPage page = new PDPage(new PDRectangle(size.getWidth(), size.getHeight()));
        document.addPage(page);
        return new PdfPage(this, page);
    }

    public PdfCatalog getCatalog() {
        return new PdfCatalog(document.getDocumentCatalog());
    }

    /**
     * Only the MarkInfo entry is set, so the document is flagged as tagged, but no structure tree
     * root is created, unlike iText, whose setTagged also builds one.
     */
    public PdfDocument setTagged() {
        COSDictionary markInfo = new COSDictionary();
        markInfo.setItem(COSName.getPDFName("Marked"), COSBoolean.TRUE);
        document.getDocumentCatalog().getCOSObject().setItem(COSName.MARK_INFO, markInfo);
        return this;
    }

    /** Writes the document when it has a writer, then releases it. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            for (Closeable stream : openStreams) {
                stream.close();
            }
            if (writer != null) {
                WriterProperties properties = writer.properties;
                if (properties.encrypted) {
                    // Only the printing bit of the requested permissions carries over, and every
                    // other permission is denied, unlike iText, which applies each permission
                    // flag.
                    AccessPermission permission = new AccessPermission(0);
                    permission.setCanPrint((properties.permissions & EncryptionConstants.ALLOW_PRINTING) != 0);
                    StandardProtectionPolicy policy = new StandardProtectionPolicy(
                            text(properties.ownerPassword), text(properties.userPassword), permission);
                    // The key length is fixed at 128 bits whatever algorithm is asked for, unlike
                    // iText, which follows the requested algorithm.
                    policy.setEncryptionKeyLength(128);
                    policy.setPreferAES((properties.encryptionAlgorithm & 7) == EncryptionConstants.ENCRYPTION_AES_128);
                    document.protect(policy);
                } else if (document.isEncrypted()) {
                    document.setAllSecurityToBeRemoved(true);
                }
                // A document with no pages gets one blank A4 page, unlike iText, which throws on
                // closing a document with no pages.
                if (document.getNumberOfPages() == 0) {
                    document.addPage(new PDPage(PDRectangle.A4));
                }
                document.save(writer.file);
            }
            document.close();
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
