/*
 * Holds the signature page's views, each looked up by id in an already inflated root. setClick
 * hands one click listener to the tool and confirm buttons. Nothing is data-bound: the binding
 * overrides accept no variables, report no pending work and ignore field changes. A page must
 * therefore call setClick itself after building the binding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.GraffitiView;

/** The views of layout fragment_create_sign: the signature pad, its tool row (undo, redo, clear, colour, stroke) and the confirm button. */
public class CreateSignBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView undoButton;

  public final ImageView redoButton;

  public final ImageView clearButton;

  public final ImageView colorButton;

  public final ImageView strokeButton;

  public final TextView confirmButton;

  public final View anchorView;

  public final GraffitiView graffitiView;

  public CreateSignBinding(Object bindingComponent, View root) {
    // Passes zero local fields because no observable fields are tracked. The layout must contain
    // every id used here, since setClick calls each button directly.
    super(bindingComponent, root, 0);
    this.backButton = root.findViewById(R.id.iv_back);
    this.undoButton = root.findViewById(R.id.iv_undo);
    this.redoButton = root.findViewById(R.id.iv_redo);
    this.clearButton = root.findViewById(R.id.iv_clear);
    this.colorButton = root.findViewById(R.id.iv_color);
    this.strokeButton = root.findViewById(R.id.iv_stroke);
    this.confirmButton = root.findViewById(R.id.tv_confirm);
    this.anchorView = root.findViewById(R.id.ll_bottom_menu);
    this.graffitiView = root.findViewById(R.id.graffitiView);
    // Clearing the root's tag first lets setRootTag tag the root with this binding, so the binding
    // can be found again from its view.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * One listener serves all seven buttons, so it must tell them apart by the clicked view's id.
   * anchorView and graffitiView get no listener.
   */
  public void setClick(View.OnClickListener click) {
    backButton.setOnClickListener(click);
    undoButton.setOnClickListener(click);
    redoButton.setOnClickListener(click);
    clearButton.setOnClickListener(click);
    colorButton.setOnClickListener(click);
    strokeButton.setOnClickListener(click);
    confirmButton.setOnClickListener(click);
  }

  /**
   * The layout declares no variables, so every variable is refused.
   */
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
