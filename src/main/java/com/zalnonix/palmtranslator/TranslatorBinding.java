/*
 * Declares the data-binding base class for a translator screen layout. It holds final references
 * to the layout's views plus a click-listener variable, and leaves setting that listener to a
 * concrete subclass. The constructor receives the views in the exact order the generated binder
 * passes them. It hands the binding component, the root view and the observed-field count to
 * ViewDataBinding, then stores the view references in fields. Code that drives the screen reads
 * these fields directly instead of calling findViewById.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.frame.views.title.ImageTextView;

public abstract class TranslatorBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this is not final, so setClick can replace it at any time after
     * construction.
     */
    public View.OnClickListener clickListener;
    /**
     * View references are final: they are fixed when the layout is bound and never reassigned
     * afterward.
     */
    public final ImageTextView sourceButton;
    public final RecyclerView resultList;
    public final AppCompatImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageView speakIcon;
    public final ImageView copyIcon;
    public final AppCompatImageButton targetButton;
    public final ImageTextView favoriteButton;
    public final ImageTextView shareButton;
    public final FrameLayout overlayFrame;
    public final ImageView closeIcon;
    public final ImageView playIcon;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    /**
     * Three LottieAnimationView fields; each is a separate view that can be played or hidden
     * independently of the other two.
     */
    public final LottieAnimationView listeningAnimation;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;
    public final LinearLayout inputRow;
    public final LinearLayout outputRow;
    public final ImageView swapIcon;
    public final ImageView historyIcon;
    public final RelativeLayout dividerPanel;
    public final Switch autoSwitch;
    /**
     * A Chronometer counts elapsed time on its own once started, so it needs no timer code in this
     * class.
     */
    public final Chronometer durationChronometer;
    public final LinearLayout langPanel;
    public final LinearLayout langRow;
    public final TextView sourceLabel;
    public final TextView targetLabel;
    public final RecyclerView historyList;
    public final TextView statusText;
    public final TextView countText;
    public final ImageView badgeIcon;

    /**
     * The parameter order must match the order in which the generated binder passes views.
     * Swapping two parameters of the same type still compiles but silently binds the wrong view.
     */
    public TranslatorBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                             final ImageTextView sourceButton,
                             final RecyclerView resultList,
                             final AppCompatImageButton backButton,
                             final FrameLayout contentFrame,
                             final ImageView speakIcon,
                             final ImageView copyIcon,
                             final AppCompatImageButton targetButton,
                             final ImageTextView favoriteButton,
                             final ImageTextView shareButton,
                             final FrameLayout overlayFrame,
                             final ImageView closeIcon,
                             final LinearLayout extraRow,
                             final ImageView extraIcon,
                             final ImageView playIcon,
                             final ImageView extraIcon2,
                             final RelativeLayout topPanel,
                             final RelativeLayout extraPanel,
                             final RelativeLayout bottomPanel,
                             final LottieAnimationView listeningAnimation,
                             final LottieAnimationView loadingAnimation,
                             final LottieAnimationView successAnimation,
                             final LinearLayout extraRow2,
                             final LinearLayout inputRow,
                             final LinearLayout outputRow,
                             final ImageView swapIcon,
                             final ImageView historyIcon,
                             final RelativeLayout dividerPanel,
                             final RelativeLayout extraPanel2,
                             final Switch autoSwitch,
                             final Chronometer durationChronometer,
                             final LinearLayout langPanel,
                             final LinearLayout langRow,
                             final TextView sourceLabel,
                             final TextView targetLabel,
                             final RecyclerView historyList,
                             final TextView statusText,
                             final TextView extraLabel,
                             final TextView countText,
                             final TextView extraLabel2,
                             final ImageView badgeIcon) {
        // This call must come first, as Java requires. ViewDataBinding keeps the root view and
        // uses the local field count to size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given with no null check, so a view that is absent from a
        // layout variant stays null here.
        this.sourceButton = sourceButton;
        this.resultList = resultList;
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.speakIcon = speakIcon;
        this.copyIcon = copyIcon;
        this.targetButton = targetButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.overlayFrame = overlayFrame;
        this.closeIcon = closeIcon;
        this.playIcon = playIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.listeningAnimation = listeningAnimation;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.inputRow = inputRow;
        this.outputRow = outputRow;
        this.swapIcon = swapIcon;
        this.historyIcon = historyIcon;
        this.dividerPanel = dividerPanel;
        this.autoSwitch = autoSwitch;
        this.durationChronometer = durationChronometer;
        this.langPanel = langPanel;
        this.langRow = langRow;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.historyList = historyList;
        this.statusText = statusText;
        this.countText = countText;
        this.badgeIcon = badgeIcon;
    }

    /**
     * Abstract, so each concrete binding decides which views receive the listener and when it is
     * applied.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}
