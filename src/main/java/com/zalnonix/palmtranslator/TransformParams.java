/*
 * Bundles nine animation properties in final fields that the constructor sets once. As Content it
 * yields no drawable content, so its values are reached only through the public fields.
 */
package com.zalnonix.palmtranslator;

import android.graphics.PointF;

/**
 * 表示动画的变换参数，包括锚点、位置、缩放、旋转、斜切角度、透明度等属性。
 */
public class TransformParams implements Content {
    public final AnchorValue anchor;             // 锚点
    public final AnimatableValue<PointF, PointF> position; // 位置动画
    public final KeyframeAnimator scale;           // 缩放动画
    public final AnimatableFloatValue rotation;  // 旋转动画
    public final AnimatableIntegerValue skew;    // 斜切角度动画
    public final AnimatableFloatValue opacity;   // 不透明度动画
    public final AnimatableFloatValue startOpacity; // 开始不透明度动画
    public final AnimatableFloatValue endOpacity;   // 结束不透明度动画
    public final AnimatableFloatValue shape;        // 形状动画

    // 构造方法，初始化所有动画参数
    public TransformParams() {
        // Every field ends up null here, so any reader of an instance made this way has to handle
        // null for all nine properties.
        this(null, null, null, null, null, null, null, null, null);
    }
    /**
     * Arguments are stored as given with no null checks, so any property may be absent.
     */
    public TransformParams(AnchorValue anchor,
                           AnimatableValue<PointF, PointF> position,
                           KeyframeAnimator scale,
                           AnimatableFloatValue rotation,
                           AnimatableIntegerValue skew,
                           AnimatableFloatValue opacity,
                           AnimatableFloatValue startOpacity,
                           AnimatableFloatValue endOpacity,
                           AnimatableFloatValue shape) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.shape = shape;
    }

    // 不生成具体内容，直接返回 null
    @Override
    public DrawableContent createContent(RenderContext renderContext, LayerData layerData) {
        return null;
    }
}
