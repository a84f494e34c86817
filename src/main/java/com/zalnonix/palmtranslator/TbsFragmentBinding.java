/*
 * Declares the page's view fields and stores them. An implementation finds each view and passes it
 * to the constructor, which assigns it once to a public final field, so callers reach views by
 * field rather than by id. The three base arguments go to ViewDataBinding unchanged. Click wiring
 * goes through setClick, whose body each implementation supplies; this class attaches no listeners
 * itself. ActivityLauncher is the only field that is not final, and the constructor never sets it,
 * so it starts null.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.ChildViewPager;
import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;
import com.zalnonix.palmtranslator.ui.view.CustomVideoPlayer;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding of the office file preview page (layout fragment_office_preview); Layout127Binding is its Impl. */
public abstract class TbsFragmentBinding extends ViewDataBinding {
    public final CustomAudioPlayer audioPlayer;
    /** Tagged click views: back, edit title, open with other app, and the edit/copy/result list/images/share buttons. */
    public final AppCompatImageView back;
    public final AppCompatImageView contentLayout;
    public final AppCompatTextView needRefreshOnResume;
    public final LinearLayout countDownTimer;
    public final LinearLayout mineViewModel;
    public final LinearLayout userInfo;
    public final LinearLayout liveOrder;
    public final LinearLayout closeButton;
    public final ConstraintLayout titleLayout;
    public final AppCompatEditText etContent;
    public final FrameLayout leftFrame;
    public final FrameLayout textPanel;
    public final AppCompatImageView ivOfficeType;
    public final RoundRectView originCard;
    public final RoundRectView resultCard;
    public final RoundRectView editCard;
    public final ScrollView scrollSubtitle;
    public final CustomToggleButton toggleTab;
    public final AppCompatTextView tvFileName;
    public final TextView tvPageIndex;
    public final TextView subtitleText;
    public final AppCompatTextView tvTip;
    public final TextView tvTitle;
    public final CustomVideoPlayer videoPlayer;
    public final LinearLayout layoutFileInfo;
    public final ChildViewPager imagePager;
    /**
     * Left null by the constructor and read nowhere in this class, so any user of it must assign
     * it first.
     */
    public View.OnClickListener ActivityLauncher;

    /**
     * Arguments bind by position in this parameter order, which differs from the field order
     * above: after the base three come audioPlayer, then the LinearLayouts mineViewModel,
     * countDownTimer, closeButton, userInfo and liveOrder, and back only follows the two
     * FrameLayouts. Six parameters are LinearLayouts and three are AppCompatImageViews, so
     * swapping two of one type compiles and silently puts one view in the other's field.
     */
    protected TbsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                 CustomAudioPlayer audioPlayer, LinearLayout mineViewModel, LinearLayout countDownTimer,
                                 LinearLayout closeButton, LinearLayout userInfo, LinearLayout liveOrder,
                                 ConstraintLayout titleLayout, AppCompatEditText etContent, FrameLayout leftFrame,
                                 FrameLayout textPanel, AppCompatImageView back, AppCompatImageView contentLayout,
                                 AppCompatImageView ivOfficeType, RoundRectView originCard, RoundRectView resultCard,
                                 RoundRectView editCard, ScrollView scrollSubtitle, CustomToggleButton toggleTab,
                                 AppCompatTextView tvFileName, AppCompatTextView needRefreshOnResume, TextView tvPageIndex,
                                 TextView subtitleText, AppCompatTextView tvTip, TextView tvTitle,
                                 CustomVideoPlayer videoPlayer, LinearLayout layoutFileInfo, ChildViewPager imagePager) {
        super(bindingComponent, root, localFieldCount);
        // No argument is checked, so a null passed in stays null in its field.
        this.audioPlayer = audioPlayer;
        this.mineViewModel = mineViewModel;
        this.countDownTimer = countDownTimer;
        this.closeButton = closeButton;
        this.userInfo = userInfo;
        this.liveOrder = liveOrder;
        this.titleLayout = titleLayout;
        this.etContent = etContent;
        this.leftFrame = leftFrame;
        this.textPanel = textPanel;
        this.back = back;
        this.contentLayout = contentLayout;
        this.ivOfficeType = ivOfficeType;
        this.originCard = originCard;
        this.resultCard = resultCard;
        this.editCard = editCard;
        this.scrollSubtitle = scrollSubtitle;
        this.toggleTab = toggleTab;
        this.tvFileName = tvFileName;
        this.needRefreshOnResume = needRefreshOnResume;
        this.tvPageIndex = tvPageIndex;
        this.subtitleText = subtitleText;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.layoutFileInfo = layoutFileInfo;
        this.imagePager = imagePager;
    }

    /**
     * One listener serves all of the page's click views, so it must tell the views apart itself,
     * for example by id.
     */
    public abstract void setClick(View.OnClickListener click);
}
