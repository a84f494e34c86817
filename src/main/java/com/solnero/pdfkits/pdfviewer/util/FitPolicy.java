package com.solnero.pdfkits.pdfviewer.util;

/**
 * Different modes to fit pages in the view.
 */
public enum FitPolicy {

    /**
     * Fit the width of the page to fill the entire width of the view
     */
    WIDTH,

    /**
     * Fit the height of the page to fill the entire height of the view
     */
    HEIGHT,

    /**
     * Fit whole page to the view
     */
    BOTH
}
