/*
 * shareTextFile is the single entry point. It writes the text into the cache's share folder with
 * one of three writers and turns the file into a content URI from the app's FileProvider. It then
 * starts a chooser for ACTION_SEND with read permission granted. The PDF writer lays the text out
 * once with StaticLayout and cuts its lines into fixed-height pages. The Word writer wraps each
 * line in an HTML paragraph, and the TXT writer writes UTF-8 bytes. Empty text or a write failure
 * returns null, and nothing is shared.
 */
package com.hd.trans.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.hd.trans.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text to a file of the chosen type and opens the system share sheet for it.
 * Types: 2 Word (.doc), 6 PDF, 7 TXT; any other type is shared as TXT.
 */
public class ShareTextFileManager {
    public static final int TYPE_WORD = 2;
    public static final int TYPE_PDF = 6;
    public static final int TYPE_TXT = 7;

    /**
     * A4 size in PDF points. MARGIN applies on all four sides.
     */
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 48;

    private final Context context;
    private final Activity activity;

    public ShareTextFileManager(Context context, Activity activity) {
        // Only the application context is kept, for the cache folder and the provider. The
        // activity is needed to start the chooser.
        this.context = context.getApplicationContext();
        this.activity = activity;
    }

    public File shareTextFile(String text, String fileName, int type) {
        return shareTextFile(text, fileName, AILabel.UNKNOWN, type);
    }

    /** label marks text made by AI; it goes with the shared file as the "ai_label" extra. */
    public File shareTextFile(String text, String fileName, AILabel label, int type) {
        // Null and empty text both return null before any file is made.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "share");
        // The mkdirs result is ignored. If the folder is missing, the write below throws an
        // IOException and the method returns null.
        dir.mkdirs();
        String mime;
        File file;
        try {
            if (type == TYPE_PDF) {
                // The file name is fileName plus the extension, so an earlier file with the same
                // name in the share folder is overwritten.
                file = new File(dir, fileName + ".pdf");
                writePdf(text, file);
                mime = "application/pdf";
            } else if (type == TYPE_WORD) {
                file = new File(dir, fileName + ".doc");
                writeWord(text, file);
                mime = "application/msword";
            } else {
                file = new File(dir, fileName + ".txt");
                write(file, text);
                mime = "text/plain";
            }
        } catch (IOException e) {
            ToastUtils.showError("文件生成失败");
            return null;
        }
        // The authority must match the provider the app declares, and that provider must expose
        // this folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".hd.fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra("ai_label", label.getLabel())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title is the file name with its extension.
        activity.startActivity(Intent.createChooser(send, file.getName()));
        return file;
    }

    private static void write(File file, String content) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes the string as UTF-8 bytes, replacing any existing content.
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Word opens an HTML document saved as .doc; each line becomes a paragraph. */
    private static void writeWord(String text, File file) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        // split drops trailing empty strings. Blank lines at the end give no paragraph, while
        // blank lines inside the text give empty ones.
        for (String line : text.split("\n")) {
            // htmlEncode escapes characters such as < and &, so the text cannot break the markup.
            html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
        write(file, html.append("</body></html>").toString());
    }

    /** A4 pages with the text laid out line by line. */
    private static void writePdf(String text, File file) throws IOException {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12);
        // The text width is 595 - 2 * 48 = 499 points.
        int width = PAGE_WIDTH - 2 * MARGIN;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        PdfDocument document = new PdfDocument();
        int line = 0;
        int pageNumber = 1;
        // A do-while, so the first page is started before any line is checked.
        do {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber++).create());
            // top is the top of this page's first line. Lines are shifted up by it, so each page
            // starts at the margin.
            int top = layout.getLineTop(line);
            int y = MARGIN;
            // A line fits while its bottom, measured from top, stays within 842 - 2 * 48 = 746
            // points. The first line past that starts the next page.
            for (; line < layout.getLineCount() && layout.getLineBottom(line) - top <= PAGE_HEIGHT - 2 * MARGIN; line++) {
                int start = layout.getLineStart(line);
                int end = layout.getLineEnd(line);
                // Draws the slice of text that the layout put on this line. y is MARGIN plus the
                // baseline's offset from top; for example, a baseline 12 points below top is drawn
                // at 60.
                page.getCanvas().drawText(text, start, end, MARGIN, y + layout.getLineBaseline(line) - top, paint);
            }
            document.finishPage(page);
        } while (line < layout.getLineCount());
        // close runs in finally, so the document is released even when writing fails.
        try (OutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
    }
}
