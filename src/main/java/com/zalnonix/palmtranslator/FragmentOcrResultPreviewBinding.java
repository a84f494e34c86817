/*
 * Finds the OCR result screen's views once from the inflated root: the two pagers, the loading
 * animation, the title, the tab toggle, the tool panels and their buttons. setClick installs a
 * single listener on the eleven button views, so the screen must switch on the clicked view.
 * Layouts such as saveLayout or copyLayout get no listener here. Nothing is observed or deferred,
 * so the data-binding hooks at the end are empty and the screen changes the views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/** The views of layout fragment_ocr_result_preview (the OCR result screen): picture and words pagers, title, tool buttons; [click] goes to every button. */
public class FragmentOcrResultPreviewBinding extends ViewDataBinding {
  /**
   * Shows the pages of recognised words, while picturePager holds the images. They are two
   * separate ViewPager instances, and nothing here links their positions.
   */
  public final ViewPager wordsPager;
  public final ViewPager picturePager;
  public final LottieAnimationView lottieLoading;
  public final TextView titleText;
  public final CustomToggleButton tabView;
  public final View editTipLayout;
  public final TextView pageIndicator;
  public final View popAnchor;
  public final ImageView correctIcon;
  /**
   * The three tool panels are found as plain Views. Nothing in this class toggles which one is
   * visible.
   */
  public final View textToolLayout;
  public final View correctToolLayout;
  public final View positionToolLayout;
  /**
   * These wrapping layouts, along with correctIcon and popAnchor, are not given the click
   * listener.
   */
  public final View correctLayout;
  public final View saveLayout;
  public final View packLayout;
  public final View shareLayout;
  public final View copyLayout;
  /**
   * The eleven views from here down to saveAlbumButton are exactly the ones setClick wires.
   */
  public final View homeButton;
  public final View correctButton;
  public final View positionButton;
  public final View backButton;
  public final View renameButton;
  public final View shareButton;
  public final View copyButton;
  public final View packButton;
  public final View saveButton;
  public final View shareOriginButton;
  public final View saveAlbumButton;
  /**
   * Kept only for getClick; it is not reapplied to any view later.
   */
  private View.OnClickListener mClick;

  public FragmentOcrResultPreviewBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.wordsPager = root.findViewById(R.id.words_pager);
    this.picturePager = root.findViewById(R.id.picture_pager);
    this.lottieLoading = root.findViewById(R.id.lottie_loading);
    this.titleText = root.findViewById(R.id.title_text);
    this.tabView = root.findViewById(R.id.tab_view);
    this.editTipLayout = root.findViewById(R.id.edit_tip_layout);
    this.pageIndicator = root.findViewById(R.id.page_indicator);
    this.popAnchor = root.findViewById(R.id.pop_anchor);
    this.correctIcon = root.findViewById(R.id.correct_icon);
    this.textToolLayout = root.findViewById(R.id.text_tool_layout);
    this.correctToolLayout = root.findViewById(R.id.correct_tool_layout);
    this.positionToolLayout = root.findViewById(R.id.position_tool_layout);
    this.correctLayout = root.findViewById(R.id.correct_layout);
    this.saveLayout = root.findViewById(R.id.save_layout);
    this.packLayout = root.findViewById(R.id.pack_layout);
    this.shareLayout = root.findViewById(R.id.share_layout);
    this.copyLayout = root.findViewById(R.id.copy_layout);
    this.homeButton = root.findViewById(R.id.home_button);
    this.correctButton = root.findViewById(R.id.correct_button);
    this.positionButton = root.findViewById(R.id.position_button);
    this.backButton = root.findViewById(R.id.back_button);
    this.renameButton = root.findViewById(R.id.rename_button);
    this.shareButton = root.findViewById(R.id.share_button);
    this.copyButton = root.findViewById(R.id.copy_button);
    this.packButton = root.findViewById(R.id.pack_button);
    this.saveButton = root.findViewById(R.id.save_button);
    this.shareOriginButton = root.findViewById(R.id.share_origin_button);
    this.saveAlbumButton = root.findViewById(R.id.save_album_button);
    root.setTag(null);
    setRootTag(root);
  }

  public View.OnClickListener getClick() {
    return mClick;
  }

  public void setClick(View.OnClickListener click) {
    // Each call replaces that view's previous listener, and the order of the calls carries no
    // meaning. A button missing from the layout makes its call throw NullPointerException, which
    // leaves the later buttons unwired.
    this.mClick = click;
    homeButton.setOnClickListener(click);
    correctButton.setOnClickListener(click);
    positionButton.setOnClickListener(click);
    backButton.setOnClickListener(click);
    renameButton.setOnClickListener(click);
    shareButton.setOnClickListener(click);
    copyButton.setOnClickListener(click);
    packButton.setOnClickListener(click);
    saveButton.setOnClickListener(click);
    shareOriginButton.setOnClickListener(click);
    saveAlbumButton.setOnClickListener(click);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for any id, so the listener cannot be set through the generic variable API;
    // use setClick.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns false because setClick acts at once and there are no dirty flags to flush.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
