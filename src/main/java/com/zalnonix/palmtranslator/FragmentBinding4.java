/*
 * Gives the video-to-audio result page typed fields for its views, found once by id in the
 * inflated root. setClick stores one listener, which getClick returns, and sets it on the five
 * action views, so the listener tells taps apart by view. The binding overrides are empty, and
 * nothing is bound from layout variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;
import com.zalnonix.palmtranslator.ui.view.CustomVideoPlayer;

/** The views of layout fragment_video_to_audio_result: the record's name, the audio/video tabs and players, and the actions. */
public class FragmentBinding4 extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etRecordName;
    public final TextView tvEdit;
    public final ImageView ivShare;
    /**
     * The toggle, the name field and both players receive no listener from setClick.
     */
    public final CustomToggleButton tbGoFromAudio;
    public final CustomAudioPlayer jzAudioPlayer;
    public final CustomVideoPlayer jzVideoPlayer;
    public final TextView tvTranslate;
    public final TextView tvRetry;
    /**
     * Kept only so getClick can return the last listener set.
     */
    private View.OnClickListener click;

    public FragmentBinding4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.etRecordName = root.findViewById(R.id.et_record_name);
        this.tvEdit = root.findViewById(R.id.tv_edit);
        this.ivShare = root.findViewById(R.id.iv_share);
        this.tbGoFromAudio = root.findViewById(R.id.tb_go_from_audio);
        this.jzAudioPlayer = root.findViewById(R.id.jz_audio_player);
        this.jzVideoPlayer = root.findViewById(R.id.jz_video_player);
        this.tvTranslate = root.findViewById(R.id.tv_translate);
        this.tvRetry = root.findViewById(R.id.tv_retry);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Back, edit, share, translate and retry share the listener. A later call replaces it on all
     * five, and null clears it.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        ivBack.setOnClickListener(click);
        tvEdit.setOnClickListener(click);
        ivShare.setOnClickListener(click);
        tvTranslate.setOnClickListener(click);
        tvRetry.setOnClickListener(click);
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

    /**
     * Empty because there are no expressions to evaluate, which is why hasPendingBindings always
     * reports false.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
