// Stand-in for iText 7 (AGPL, not used): a block of text with its font, size and angle.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;

public class Paragraph {
    public final StringBuilder text = new StringBuilder();
    public PdfFont font;
    public float fontSize = 12f;
    public float rotationAngle;

    public Paragraph() {
    }

    public Paragraph(String text) {
        this.text.append(text);
    }

    public Paragraph add(String text) {
        this.text.append(text);
        return this;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** Radians, as iText takes it. */
    public Paragraph setRotationAngle(float angle) {
        this.rotationAngle = angle;
        return this;
    }
}
