/*
 * Abstract ViewDataBinding for a layout that mixes platform widgets with Lottie, Material,
 * shapeofview and the app's own view types. A concrete subclass calls the constructor with the
 * binding component, root view and each view, and implements setClick. Callers then read the views
 * from the public final fields. Only click can change after construction.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonix.frame.views.ColorButton;
import com.zalnonix.palmtranslator.ui.view.GridLineView;
import com.zalnonix.palmtranslator.ui.view.HorizontalPickerView;
import com.zalnonix.palmtranslator.ui.view.SpringSwitchButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * 布局绑定类，布局中的 View 和控件都声明到此处，这样可以免去 findViewById 这样的代码。
 */
public abstract class MainLayoutBinding extends ViewDataBinding {

  /**
   * This field is not final, and this class never writes it. Only a subclass, through setClick,
   * can store a listener here, so it stays null until then.
   */
  public View.OnClickListener click;

  /**
   * Each view field is assigned exactly once in the constructor from the parameter of the same
   * name, and keeps whatever the caller passed, including null.
   */
  public final Button actionButton;

  public final RoundRectView topRoundRect;

  public final AppCompatImageButton closeButton;

  public final View divider;

  public final AppCompatImageView overlayImage;

  public final FrameLayout bottomFrame;

  public final AppCompatTextView titleText;

  public final TextView primaryText;

  public final LottieAnimationView animationView;

  public final AppCompatImageView iconImage;

  public final ImageView previewImage;

  public final ShapeableImageView shapeImage;

  public final TextView secondaryText;

  public final GridLineView gridLines;

  public final FrameLayout contentFrame;

  public final ConstraintLayout rootLayout;

  public final RadioGroup modeGroup;

  public final LinearLayout rightLayout;

  public final RelativeLayout headerLayout;

  public final RoundRectView midRoundRect;

  public final Space spacer;

  public final AppCompatImageView leftImage;

  public final RoundRectView cardRoundRect;

  public final HorizontalPickerView pickerView;

  public final ColorButton colorButton;

  public final SpringSwitchButton springSwitch;

  public final RoundRectView bottomRoundRect;

  /**
   * leftLayout and rightLayout share the LinearLayout type, and contentFrame and bottomFrame share
   * FrameLayout, so their argument positions must not be swapped.
   */
  public final LinearLayout leftLayout;

  /**
   * @param _bindingComponent The binding component (for Data Binding).
   * @param _root The root view.
   * @param _localFieldCount The number of fields before the ones declared in this layout.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button actionButton, RoundRectView topRoundRect,
                              AppCompatImageButton closeButton, AppCompatTextView titleText,
                              AppCompatImageView leftImage, RoundRectView bottomRoundRect,
    RoundRectView midRoundRect, View divider, AppCompatImageView iconImage,
                              ConstraintLayout rootLayout, ColorButton colorButton,
                              SpringSwitchButton springSwitch, FrameLayout contentFrame,
    ConstraintLayout one, ConstraintLayout two, RoundRectView cardRoundRect,
                              GridLineView gridLines, ShapeableImageView shapeImage,
                              ImageView previewImage, AppCompatImageView overlayImage,
    AppCompatImageView three, LottieAnimationView animationView, LinearLayout leftLayout,
                              LinearLayout rightLayout, FrameLayout bottomFrame,
                              RadioButton radioButton, RadioButton radioButton1, RadioGroup modeGroup,
                              RelativeLayout headerLayout, Space spacer, TextView primaryText,
                              TextView secondaryText, HorizontalPickerView pickerView) {
    // The three data-binding arguments go to ViewDataBinding unchanged. Java requires this super
    // call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters match fields by name, but their order differs from the declaration order and
    // several share a type, such as the four RoundRectView ones. Swapping two same-typed arguments
    // still compiles and silently binds the wrong view.
    this.actionButton = actionButton;
    this.topRoundRect = topRoundRect;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.bottomRoundRect = bottomRoundRect;
    this.midRoundRect = midRoundRect;
    this.divider = divider;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.colorButton = colorButton;
    this.springSwitch = springSwitch;
    this.contentFrame = contentFrame;
    this.cardRoundRect = cardRoundRect;
    this.gridLines = gridLines;
    this.shapeImage = shapeImage;
    this.previewImage = previewImage;
    this.overlayImage = overlayImage;
    this.animationView = animationView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomFrame = bottomFrame;
    this.modeGroup = modeGroup;
    this.headerLayout = headerLayout;
    this.spacer = spacer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.pickerView = pickerView;
  }

  /**
   * The subclass decides how the listener is stored and applied to the views; this class never
   * calls this method itself.
   */
  public abstract void setClick(android.view.View.OnClickListener clickListener);

}
