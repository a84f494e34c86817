/*
 * Shows a list of strings one at a time in a ViewFlipper, sliding to the next on a timer. The
 * constructor reads styled attributes into the fields for timing, text style, gravity and the
 * in/out animation pair, then adds the flipper and starts timing. startFlipping posts the single
 * FlipRunnable. While running is true, that runnable loads the animations, shows the next child
 * and posts itself again; stopFlipping removes it. Window attach and detach set detached and start
 * or stop the timer, so the detached flag blocks restarts while the view is off-window. setDatas
 * builds one TextView per string through bindText, which applies the styled fields.
 */
package com.renvonex.invitesdk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalnonix.palmtranslator.BannerClickListener;
import com.zalnonix.palmtranslator.OnItemClickListener;
import com.renvonex.invitesdk.R.anim;
import com.renvonex.invitesdk.R.styleable;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    public List<String> texts;
    public boolean running;
    /**
     * Delay in milliseconds before the first flip; the gap between later flips also adds
     * animDuration.
     */
    public int interval = 3000;
    public boolean singleLine = false;
    public int textColor = Color.BLACK;
    /**
     * Stored in dp, because bindText applies it with COMPLEX_UNIT_DIP.
     */
    public int textSize = 11;
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public int gravityDefault = 0;
    public boolean hasDirection = false;
    /**
     * Values 0 to 3 pick an animation pair, but only when the attribute is present (hasDirection).
     */
    public int direction = 0;
    public int inAnimRes = anim.anim_right_in;
    public int outAnimRes = anim.anim_left_out;
    public int animDuration = 1500;
    public boolean detached;
    /**
     * After the constructor this holds Paint flags, not the raw attribute value.
     */
    public int textFlags = -1;
    public int typefaceStyle = 0;
    public ViewFlipper flipper;
    /**
     * One shared instance, so removeCallbacks in stopFlipping can cancel the pending post.
     */
    public FlipRunnable flipRunnable = new FlipRunnable();
    public OnItemClickListener itemClickListener;


    //<editor-fold desc="lifecycle">
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.TextBannerViewStyle, 0, 0);
        interval = a.getInteger(styleable.TextBannerViewStyle_setInterval, interval);
        singleLine = a.getBoolean(styleable.TextBannerViewStyle_setSingleLine, false);
        textColor = a.getColor(styleable.TextBannerViewStyle_setTextColor, textColor);
        if (a.hasValue(styleable.TextBannerViewStyle_setTextSize)) {
            // getDimension returns pixels, and dividing by density converts to dp. For example,
            // 33px at density 3.0 rounds to 11.
            textSize = Math.round(a.getDimension(styleable.TextBannerViewStyle_setTextSize, textSize)
                    / context.getResources().getDisplayMetrics().density);
        }

        // Gravity values outside 0 to 2 keep the field's left, center-vertical default.
        int gravityType = a.getInt(styleable.TextBannerViewStyle_setGravity, gravityDefault);
        switch (gravityType) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }
        a.hasValue(styleable.TextBannerViewStyle_setAnimDuration);
        animDuration = a.getInt(styleable.TextBannerViewStyle_setAnimDuration, animDuration);
        hasDirection = a.hasValue(styleable.TextBannerViewStyle_setDirection);
        direction = a.getInt(styleable.TextBannerViewStyle_setDirection, direction);
        // Without the attribute the pair is right-in and left-out, the same as the field defaults.
        if (hasDirection) {
            switch (direction) {
                case 0:
                    inAnimRes = anim.anim_bottom_in;
                    outAnimRes = anim.anim_top_out;
                    break;
                case 1:
                    inAnimRes = anim.anim_top_in;
                    outAnimRes = anim.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = anim.anim_right_in;
                    outAnimRes = anim.anim_left_out;
                    break;
                case 3:
                    inAnimRes = anim.anim_left_in;
                    outAnimRes = anim.anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            inAnimRes = anim.anim_right_in;
            outAnimRes = anim.anim_left_out;
        }


        textFlags = a.getInt(styleable.TextBannerViewStyle_setFlags, textFlags);
        // Attribute 0 adds strike-through and 1 adds underline. Any other value, including the
        // default -1, leaves anti-aliasing only.
        switch (textFlags) {
            case 0:
                textFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                textFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                textFlags = Paint.ANTI_ALIAS_FLAG;
        }
        typefaceStyle = a.getInt(styleable.TextBannerViewStyle_setTypeface, typefaceStyle);
        // Values other than 1 to 3 are kept as they are. The default 0 equals Typeface.NORMAL.
        switch (typefaceStyle) {
            case 1:
                typefaceStyle = Typeface.BOLD;
                break;
            case 2:
                typefaceStyle = Typeface.ITALIC;
                break;
            case 3:
                typefaceStyle = Typeface.BOLD_ITALIC;
                break;
        }

        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(flipper);
        // Sets running here, so the startFlipping call in onAttachedToWindow does nothing unless a
        // detach has stopped the timer in between.
        startFlipping();
        flipper.setOnClickListener(new BannerClickListener(this));
    }


    public void startFlipping() {
        // Both guards prevent a second pending post: a call while already running, or while
        // detached, does nothing.
        if (!running && !detached) {
            running = true;
            postDelayed(flipRunnable, interval);
        }
    }

    public void stopFlipping() {
        if (running) {
            removeCallbacks(flipRunnable);
            running = false;
        }
    }

    /**
     * Index of the child the flipper is showing now.
     */
    public int getPosition() {
        return flipper.getDisplayedChild();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        stopFlipping();
    }
    //</editor-fold>

    //<editor-fold desc="operation">
    public void setDatas(List<String> datas) {
        this.texts = datas;
        // A null or empty list replaces texts but leaves the existing views on screen.
        if (!(datas == null || datas.size() == 0)) {
            flipper.removeAllViews();
            for (int i = 0; i < texts.size(); i++) {
                TextView textView = new TextView(getContext());
                // bindText reads from texts, which is why texts is assigned before this loop.
                bindText(textView, i);
                flipper.addView(textView, i);
            }
        }
    }

    public void setItemOnClickListener(OnItemClickListener itemOnClickListener) {
        this.itemClickListener = itemOnClickListener;
    }

    public final void bindText(TextView textView, int position) {
        // The position must be a valid index in texts.
        textView.setText(texts.get(position));
        textView.setSingleLine(singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setGravity(gravity);
        // setFlags replaces every paint flag at once, which is why each textFlags value includes
        // ANTI_ALIAS_FLAG.
        textView.getPaint().setFlags(textFlags);
        textView.setTypeface(null, typefaceStyle);
    }
    //</editor-fold>

    //<editor-fold desc="inner class">
    public class FlipRunnable implements Runnable {

        @Override
        public void run() {
            if (running) {
                int in = inAnimRes;
                int out = outAnimRes;
                // Animations are reloaded on every flip, so later changes to the animation fields
                // or animDuration apply on the next flip.
                Animation inAnimation = AnimationUtils.loadAnimation(getContext(), in);
                inAnimation.setDuration(animDuration);
                flipper.setInAnimation(inAnimation);
                Animation outAnimation = AnimationUtils.loadAnimation(getContext(), out);
                outAnimation.setDuration(animDuration);
                flipper.setOutAnimation(outAnimation);
                flipper.showNext();
                // With the defaults, flips come every 3000 + 1500 = 4500 ms.
                postDelayed(this, interval + animDuration);
            } else {
                // Reached when running was cleared after this post. stopFlipping then does
                // nothing, because running is already false.
                stopFlipping();
            }
        }
    }
    //</editor-fold>
}
