package com.solnero.pdfkits.pdfviewer.util;

/**
 * Fine-grained definitions of which edge of a page to snap to.
 */
public enum SnapEdge {
    /**
     * NONE disables snapping; the other values pick which page edge to snap to.
     */
    START,
    CENTER,
    END,
    NONE // Do not snap
}
