// Stand-in for NewbieGuide's GuideLayout (com.app.hubert.guide, not served): a dimmed layer over the screen with
// the page's layout, its lit-up views cut out; a click on a listed view (or anywhere, if the page allows) dismisses it.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.HighLight;
import com.zalnonix.palmtranslator.GuideController;
import com.zalnonix.palmtranslator.GuideHighlight;
import com.zalnonix.palmtranslator.GuidePageConfig;

public class GuideLayout extends FrameLayout {
    /**
     * The dim is always this fixed colour. NewbieGuide instead fills with the guide page's
     * background colour and uses this same value only when the page sets none.
     */
    private static final int DIM_COLOR = 0xB2000000;

    private final GuidePageConfig page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnGuideLayoutDismissListener dismissListener;

    public GuideLayout(Context context, GuidePageConfig page, GuideController controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(page.layoutRes, this, false);
            addView(view);
            if (page.clickIds != null) {
                for (int id : page.clickIds) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> dismiss());
                    }
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
        if (page.everywhereCancelable) {
            setOnClickListener(v -> dismiss());
        }
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DIM_COLOR);
        View target = (View) getParent();
        if (target == null) {
            return;
        }
        for (GuideHighlight highlight : page.highlights) {
            RectF rect = highlight.getRectF(target);
            if (highlight.getShape() == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
            } else if (highlight.getShape() == HighLight.Shape.OVAL) {
                canvas.drawOval(rect, clearPaint);
            } else if (highlight.getShape() == HighLight.Shape.ROUND_RECTANGLE) {
                canvas.drawRoundRect(rect, highlight.getRound(), highlight.getRound(), clearPaint);
            } else {
                canvas.drawRect(rect, clearPaint);
            }
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onGuideLayoutDismiss(this);
        }
    }

    public interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout guideLayout);
    }
}
