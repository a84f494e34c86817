// Stand-in for iText 7 (AGPL, not used): horizontal alignment of text.
package com.itextpdf.layout.property;

public enum TextAlignment { LEFT, CENTER, RIGHT, JUSTIFIED }
