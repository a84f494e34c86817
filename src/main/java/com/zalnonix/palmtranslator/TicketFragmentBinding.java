/*
 * Finds each view of the card page once by id in the constructor and exposes it as a public final
 * field. setClick is the only behaviour beyond that: it gives one listener to six views, so the
 * listener must tell them apart by view or id. The data-binding hooks are no-ops, since the layout
 * has no variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.palmtranslator.ui.view.OcrToggleButton;

/** The views of layout ticket_fragment: the card's title bar, info/file toggle, pages, watermark and save buttons, loading animation. */
public class TicketFragmentBinding extends ViewDataBinding {
  public final View btnBack;

  public final TextView recordName;

  public final View btnShare;

  public final View btnEdit;

  public final OcrToggleButton ocrToggle;

  public final ViewPager2 viewPager;

  public final View btnWatermark;

  public final TextView watermarkText;

  public final View layoutBottom;

  public final LottieAnimationView loadingView;

  public TicketFragmentBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Field names do not always match ids: recordName is tv_name, ocrToggle is ocr_toggle_view and
    // btnWatermark is btn_water, so search by id when changing the layout.
    this.btnBack = root.findViewById(R.id.btn_back);
    this.recordName = root.findViewById(R.id.tv_name);
    this.btnShare = root.findViewById(R.id.btn_share);
    this.btnEdit = root.findViewById(R.id.btn_edit);
    this.ocrToggle = root.findViewById(R.id.ocr_toggle_view);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.btnWatermark = root.findViewById(R.id.btn_water);
    this.watermarkText = root.findViewById(R.id.tv_watermark);
    this.layoutBottom = root.findViewById(R.id.layout_bottom);
    this.loadingView = root.findViewById(R.id.loading_view);
    root.setTag(null);
    setRootTag(root);
  }

  /** Hands the clicks of the page's buttons and title to [click]. */
  public void setClick(View.OnClickListener click) {
    // ocrToggle, viewPager, watermarkText and loadingView are not in the array and get no
    // listener. If any of the six ids is absent from the layout, findViewById left that field null
    // and this loop throws a NullPointerException.
    for (View view : new View[] {btnBack, recordName, btnShare, btnEdit, btnWatermark, layoutBottom}) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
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
