/*
 * Abstract binding that stores every view the concrete subclass passes in, including two panels,
 * four button containers, six preview images, a RecyclerView and several labels. It also exposes
 * one click listener variable. The subclass implements setClick, and getClick only returns the
 * field.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiOcrLayoutBinding extends ViewDataBinding {
  public final LinearLayout overlayLayout;

  /**
   * The number suffixes do not follow parameter order (view7, view11, view9, view10, view8,
   * view12), so match these views by name, not by position.
   */
  public final View view7;

  public final AppCompatImageButton backButton;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public final View view11;

  public final AppCompatImageButton menuButton;

  public final View view9;

  public final View view10;

  public final View view8;

  public final View view12;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  /**
   * clBtnOcr, clBtnPdf, clBtnRemove and clBtnShare come right after topPanel and bottomPanel, so
   * six parameters of one type sit in a row.
   */
  public final ConstraintLayout clBtnOcr;

  public final ConstraintLayout clBtnPdf;

  public final ConstraintLayout clBtnRemove;

  public final ConstraintLayout clBtnShare;

  /**
   * Six preview image views of the same type follow, and only their names tell them apart.
   */
  public final AppCompatImageView imgAddMultiplePreview;

  public final AppCompatImageView imgDelMultiplePreview;

  public final AppCompatImageView imgOcrMultiplePreview;

  public final AppCompatImageView imgPdfMultiplePreview;

  public final AppCompatImageView imgPuzzleMultiplePreview;

  public final AppCompatImageView imgShareMultiplePreview;

  public final AppCompatImageView selectIcon;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlLongPressTip;

  public final TextView selectText;

  public final TextView titleText;

  public View.OnClickListener clickListener;

  /**
   * Parameters arrive in field order, and many share a type (View, ConstraintLayout,
   * AppCompatImageView, TextView), so swapping two at the call site would compile yet wire fields
   * to the wrong views.
   */
  public MultiOcrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout overlayLayout, View view7, AppCompatImageButton backButton, TextView leftLabel,
      TextView rightLabel, View view11, AppCompatImageButton menuButton, View view9, View view10,
      View view8, View view12, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
      ConstraintLayout clBtnOcr, ConstraintLayout clBtnPdf, ConstraintLayout clBtnRemove,
      ConstraintLayout clBtnShare, AppCompatImageView imgAddMultiplePreview,
      AppCompatImageView imgDelMultiplePreview, AppCompatImageView imgOcrMultiplePreview,
      AppCompatImageView imgPdfMultiplePreview, AppCompatImageView imgPuzzleMultiplePreview,
      AppCompatImageView imgShareMultiplePreview, AppCompatImageView selectIcon,
      RecyclerView recyclerView, RelativeLayout rlLongPressTip, TextView selectText,
      TextView titleText) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayLayout = overlayLayout;
    this.view7 = view7;
    this.backButton = backButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.view11 = view11;
    this.menuButton = menuButton;
    this.view9 = view9;
    this.view10 = view10;
    this.view8 = view8;
    this.view12 = view12;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.clBtnOcr = clBtnOcr;
    this.clBtnPdf = clBtnPdf;
    this.clBtnRemove = clBtnRemove;
    this.clBtnShare = clBtnShare;
    this.imgAddMultiplePreview = imgAddMultiplePreview;
    this.imgDelMultiplePreview = imgDelMultiplePreview;
    this.imgOcrMultiplePreview = imgOcrMultiplePreview;
    this.imgPdfMultiplePreview = imgPdfMultiplePreview;
    this.imgPuzzleMultiplePreview = imgPuzzleMultiplePreview;
    this.imgShareMultiplePreview = imgShareMultiplePreview;
    this.selectIcon = selectIcon;
    this.recyclerView = recyclerView;
    this.rlLongPressTip = rlLongPressTip;
    this.selectText = selectText;
    this.titleText = titleText;
  }

  /**
   * Returns the stored field directly; it holds the listener only if the subclass's setClick
   * assigns clickListener.
   */
  public View.OnClickListener getClick() {
    return clickListener;
  }

  /**
   * Implemented by the concrete binding; nothing in this class attaches the listener to any view.
   */
  public abstract void setClick(View.OnClickListener clickListener);
}
