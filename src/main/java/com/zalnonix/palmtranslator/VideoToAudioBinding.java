/*
 * Looks up the video-to-audio screen's views by id once, at construction, and keeps the one click
 * listener the screen supplies. Until setClick is called, the back, preview and convert views have
 * no listener from this binding. The layout has no variables, so the data-binding overrides do
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_video_to_audio: title bar, the chosen video, the progress and the buttons. */
public class VideoToAudioBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvFileName;
    public final TextView tvPreview;
    public final View llProgress;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final TextView tvConvert;
    private View.OnClickListener click;

    public VideoToAudioBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvFileName = root.findViewById(R.id.tv_file_name);
        this.tvPreview = root.findViewById(R.id.tv_preview);
        this.llProgress = root.findViewById(R.id.ll_progress);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.tvProgress = root.findViewById(R.id.tv_progress);
        this.tvConvert = root.findViewById(R.id.tv_convert);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * The same listener goes to all three tappable views, so it has to tell them apart by the view
     * it is handed. Passing null removes their listeners, and calling again replaces the earlier
     * listener on each view.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        ivBack.setOnClickListener(click);
        tvPreview.setOnClickListener(click);
        tvConvert.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false because no variable id is known, so every setVariable call is refused.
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
