/*
 * Gathers the views of a translation result page, which holds result text, an image switcher and
 * audio and video players. It routes the taps of its buttons to one View.OnClickListener. setClick
 * loops over a fixed array of eighteen views and puts the same listener on each, so the receiver
 * has to tell them apart by the clicked view. Views outside the array, such as tabToggle,
 * rvTransResult, tvHint and the players, get no click from this binding. setVariable refuses all
 * ids, and no bindings are ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;
import com.zalnonix.palmtranslator.ui.view.CustomVideoPlayer;

/** The views of layout fragment_translation_result (the translation result page); the click variable goes to its buttons. */
public class FragmentTranslationResultBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * Declared only as View, like the other rc_tp views, so callers reach nothing beyond View
     * methods without a cast.
     */
    public final View rcTpTranslate;
    public final CustomToggleButton tabToggle;
    public final TextView tvHint;
    public final TextView tvFromLanguage;
    public final TextView tvToLanguage;
    public final RecyclerView rvTransResult;
    public final View rrvImage;
    public final FrameLayout rcTpImageChild;
    public final ImageSwitcher swImage;
    public final TextView tvImageTip;
    public final CustomAudioPlayer audioPlayer;
    public final CustomVideoPlayer videoPlayer;
    public final TextView tvSourceText;
    public final VoicePlayView voiceSource;
    public final ImageView icCopySource;
    public final ImageView icShareText;
    public final TextView tvTranslatedText;
    public final VoicePlayView voiceTranslated;
    public final ImageView icCopyTranslated;
    public final ImageView icShareTranslated;
    public final View rcTpFlow;
    public final View rcTpCopyWhole;
    public final View rcTpShareWhole;
    public final View rcTpDownload;
    public final View rcTpShare;
    /**
     * Stored only so getClick can return it; the views hold their own reference once setClick has
     * run.
     */
    private View.OnClickListener click;

    public FragmentTranslationResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        rcTpTranslate = root.findViewById(R.id.rc_tp_translate);
        tabToggle = root.findViewById(R.id.tab_toggle);
        tvHint = root.findViewById(R.id.tv_hint);
        tvFromLanguage = root.findViewById(R.id.tv_from_language);
        tvToLanguage = root.findViewById(R.id.tv_to_language);
        rvTransResult = root.findViewById(R.id.rv_trans_result);
        rrvImage = root.findViewById(R.id.rrv_image);
        rcTpImageChild = root.findViewById(R.id.rc_tp_image_child);
        swImage = root.findViewById(R.id.sw_image);
        tvImageTip = root.findViewById(R.id.tv_image_tip);
        audioPlayer = root.findViewById(R.id.audioPlayer);
        videoPlayer = root.findViewById(R.id.videoPlayer);
        tvSourceText = root.findViewById(R.id.tv_source_text);
        voiceSource = root.findViewById(R.id.voice_source);
        icCopySource = root.findViewById(R.id.ic_copy_source);
        icShareText = root.findViewById(R.id.ic_share_text);
        tvTranslatedText = root.findViewById(R.id.tv_translated_text);
        voiceTranslated = root.findViewById(R.id.voice_translated);
        icCopyTranslated = root.findViewById(R.id.ic_copy_translated);
        icShareTranslated = root.findViewById(R.id.ic_share_translated);
        rcTpFlow = root.findViewById(R.id.rc_tp_flow);
        rcTpCopyWhole = root.findViewById(R.id.rc_tp_copy_whole);
        rcTpShareWhole = root.findViewById(R.id.rc_tp_share_whole);
        rcTpDownload = root.findViewById(R.id.rc_tp_download);
        rcTpShare = root.findViewById(R.id.rc_tp_share);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The layout's click variable: every button of the page reports to it. */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        // The array is built on each call from the final fields; if any of these ids is missing
        // from the layout, its field is null and the loop throws NullPointerException, so all
        // eighteen must exist.
        for (View view : new View[]{ivBack, rcTpTranslate, tvFromLanguage, tvToLanguage, swImage, tvSourceText, voiceSource,
                icCopySource, icShareText, tvTranslatedText, voiceTranslated, icCopyTranslated, icShareTranslated, rcTpFlow,
                rcTpCopyWhole, rcTpShareWhole, rcTpDownload, rcTpShare}) {
            // setOnClickListener also marks each view clickable, so plain views such as the rc_tp
            // containers start taking taps; passing null clears the listener from all eighteen.
            view.setOnClickListener(click);
        }
    }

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
