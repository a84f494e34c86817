// Stand-in for iText 7 (AGPL, not used): kinds of content met while a page is read.
package com.itextpdf.kernel.pdf.canvas.parser;

public enum EventType { BEGIN_TEXT, RENDER_TEXT, END_TEXT, RENDER_IMAGE, RENDER_PATH, CLIP_PATH_CHANGED }
