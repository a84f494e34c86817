// Stand-in for iText 7 (AGPL, not used): what a content event carries.
package com.itextpdf.kernel.pdf.canvas.parser.data;

public interface IEventData {
}
