/*
 * Abstract data-binding base for a PDF viewer layout. The constructor receives every bound view,
 * keeps twelve of them as public fields, and passes the binding component, root and local field
 * count to ViewDataBinding. Subclasses must implement setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnero.pdfkits.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView settingsButton;
    public final AppCompatImageView menuButton;
    public final PDFView pdfView;
    public final TextView pageIndicator;
    public final View topDivider;
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;
    public final View footerDivider;
    // variables
    public View.OnClickListener clickListener;

    /**
     * rootLayout, headerLayout, toolbarLayout, footerLayout, panelLayout, the panel and settings
     * images and rollImage are accepted but not stored, so no field here refers to them.
     */
    public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ConstraintLayout headerLayout,
        ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
        ConstraintLayout footerLayout, ConstraintLayout panelLayout,
        AppCompatImageView panelImage3, AppCompatImageView panelImage2,
        AppCompatImageView closeButton, AppCompatImageView settingsImage,
        AppCompatImageView settingsImage1, AppCompatImageView shareButton,
        AppCompatImageView settingsButton, AppCompatImageView menuButton,
        AppCompatImageView rollImage, PDFView pdfView, TextView pageIndicator,
        View topDivider, View bottomDivider, View leftDivider,
        View rightDivider, View footerDivider) {
        // The superclass constructor must run first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.settingsButton = settingsButton;
        this.menuButton = menuButton;
        this.pdfView = pdfView;
        this.pageIndicator = pageIndicator;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.footerDivider = footerDivider;
    }

    /**
     * Implementations receive the listener that the views of this layout use for clicks.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}
