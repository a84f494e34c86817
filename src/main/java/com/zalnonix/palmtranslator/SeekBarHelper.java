/*
 * Tick marks are drawn in drawTickMarks, evenly spaced across the seek bar's padded width with one
 * mark per step from 0 to max. loadFromAttributes reads the thumb, tick drawable, tint mode and
 * tint from the AppCompatSeekBar styleable, then calls applyTickTint. The has* flags record
 * whether a tint or mode was set, so a null tint can still count as set.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Draws tick marks on a SeekBar and applies the tick mark tint and tint mode.
 */
public class SeekBarHelper extends ProgressBarHelper {

    public final SeekBar seekBar;
    /**
     * Replaced in loadFromAttributes; the current drawable has the seek bar as its callback.
     */
    public Drawable tickMark;

    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Separate flags let an explicitly set null tint list differ from no tint at all.
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            final int count = seekBar.getMax();
            // A max of 0 or 1 draws no marks at all.
            if (count > 1) {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size, which Drawable uses for "no intrinsic size", falls
                // back to a 2 by 2 box around the origin.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 220, paddings 10 and 10, max 4 give 200 / 4 = 50, so marks land
                // at 0, 50, 100, 150 and 200, which is max + 1 marks.
                final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight()) / (float) count;
                // Saving first lets restoreToCount undo all the translations done in the loop.
                final int saveCount = canvas.save();
                // Origin moves to the left padding edge at the vertical middle, so each mark is
                // centred on the track.
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * Applies the tick mark tint and tint mode, if any were set.
     */
    public final void applyTickTint() {
        if (tickMark != null && (hasTickTint || hasTickTintMode)) {
            // mutate gives this drawable its own state, so the tint doesn't spread to other
            // drawables loaded from the same resource.
            tickMark = tickMark.mutate();

            if (hasTickTint) {
                tickMark.setTintList(tickTintList);
            }

            if (hasTickTintMode) {
                tickMark.setTintMode(tickTintMode);
            }

            // The drawable (or one of its children) may not have been
            // stateful before applying the tint, so let's try again.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        Context context = seekBar.getContext();
        StyledAttributes a = StyledAttributes.obtain(context, attrs, androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        ViewCompatHelper.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), androidx.appcompat.R.styleable.AppCompatSeekBar,
                attrs, a.typedArray, defStyleAttr, 0);

        final Drawable drawableThumb = a.getDrawableIfKnown(androidx.appcompat.R.styleable.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }
        Drawable tickMark = a.getDrawable(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark);
        // The old drawable is detached so it no longer invalidates the seek bar.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            // Matching the seek bar's layout direction lets the drawable mirror itself in
            // right-to-left layouts.
            tickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // This call uses whatever tint was set before these attributes were read; the call at
            // the end applies the tint parsed below.
            applyTickTint();
        }
        seekBar.invalidate();

        if (a.hasValue(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // The current mode is passed to the parser as the fallback value.
            tickTintMode = TintModeParser.parseTintMode(a.getInt(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode, -1),
                    tickTintMode);
            hasTickTintMode = true;
        }

        if (a.hasValue(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tickTintList = a.getColorStateList(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint);
            hasTickTint = true;
        }
        // Recycling comes after the last read, since a recycled TypedArray must not be read again.
        a.typedArray.recycle();

        applyTickTint();
    }
}
