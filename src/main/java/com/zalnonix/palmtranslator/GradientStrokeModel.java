/*
 * Holds the fixed, animatable settings of a Lottie gradient stroke (gradient colours and geometry,
 * line styling, dashes and a hidden flag), all set once in the constructor. The model does no
 * drawing itself. toContent turns it into a GradientStrokeContent bound to a given render context
 * and layer, passing the model along so that content can read its settings.
 */
package com.zalnonix.palmtranslator;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

public class GradientStrokeModel implements ContentModel {
  public final String name;
  public final GradientType gradientType;
  public final GradientColor gradientColor;
  public final AnimatableIntegerValue opacity;
  public final AnimatableSize startPoint;
  public final AnimatableSize endPoint;
  public final AnimatableFloatValue width;
  public final ShapeStroke.LineCapType lineCap;
  public final ShapeStroke.LineJoinType lineJoin;
  public final float miterLimit;
  /**
   * The list is kept as passed, not copied, so later changes by the caller show through.
   */
  public final List<AnimatableFloatValue> dashPattern;
  public final AnimatableFloatValue dashOffset;
  public final boolean hidden;

  public GradientStrokeModel(String name, GradientType gradientType, GradientColor gradientColor,
      AnimatableIntegerValue opacity, AnimatableSize startPoint, AnimatableSize endPoint,
      AnimatableFloatValue width, ShapeStroke.LineCapType lineCap, ShapeStroke.LineJoinType lineJoin, float miterLimit,
      List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset,
      boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.width = width;
    this.lineCap = lineCap;
    this.lineJoin = lineJoin;
    this.miterLimit = miterLimit;
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  /**
   * Each call builds a new GradientStrokeContent from this model, so no content object is shared
   * between calls.
   */
  @Override public Content toContent(RenderContext renderContext, BaseLayer layer) {
    return new GradientStrokeContent(renderContext, layer, this);
  }
}
