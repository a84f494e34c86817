/*
 * An animator update listener that drives zooming on a ZoomRecyclerView. On every animation frame
 * it reads a scale and two translation offsets from named animated properties and writes them onto
 * the view. It then asks the view to redraw.
 */
package com.zalnonix.palmtranslator;

import android.animation.ValueAnimator;

import com.zalnonix.palmtranslator.ui.view.ZoomRecyclerView;

public class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final  ZoomRecyclerView zoomView;

    public ZoomAnimatorUpdateListener(ZoomRecyclerView zoomRecyclerView){
        this.zoomView = zoomRecyclerView;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
       // 绑定插值数据，在RecyclerView执行缩放
        zoomView.scaleFactor = (Float) animation.getAnimatedValue(StringDecoder.decode(new byte[]{},new byte[]{}));
      float translateX = (Float) animation.getAnimatedValue(StringDecoder.decode(new byte[]{},new byte[]{}));
      float translateY = (Float) animation.getAnimatedValue(StringDecoder.decode(new byte[]{},new byte[]{}));
      // All three values are read before any offset is written, so the view receives one
      // consistent frame's values.
      zoomView.translateX = translateX;
      zoomView.translateY = translateY;

      // Without invalidate, the new fields would not take effect until some other event caused a
      // redraw.
      zoomView.invalidate();// 重绘
    }

}
