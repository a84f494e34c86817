/*
 * Holds the views of one conversion result page and routes six of them to a ResultActions object.
 * The constructor looks every view up once and attaches the binding to the root. setActions then
 * maps back, the record name, the result file, the progress text, share and save to back,
 * editName, openFile, startProgressAnimation, share and save. The tabs, file icon, status text,
 * finish text and image list get no listeners here.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/**
 * The views of layout fragment_quick_transform_result_decrpytion: back, the record's name (tap to rename),
 * the result / original tabs, the result file (tap to open), its progress, and share and save.
 */
public class ResultBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView tvRecordName;
    public final CustomToggleButton toggleTab;
    public final View layoutResult;
    public final ImageView ivFileType;
    public final TextView tvFileName;
    public final TextView tvStatus;
    public final TextView tvProgress;
    public final TextView tvFinish;
    public final View layoutOrigin;
    public final RecyclerView rvImages;
    public final TextView shareText;
    public final TextView saveText;

    /**
     * Kept only for getActions; the listeners call the object passed to setActions directly.
     */
    private ResultActions actions;

    public ResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backImage = root.findViewById(R.id.back_image);
        this.tvRecordName = root.findViewById(R.id.tv_record_name);
        this.toggleTab = root.findViewById(R.id.toggle_tab);
        this.layoutResult = root.findViewById(R.id.layout_result);
        this.ivFileType = root.findViewById(R.id.iv_file_type);
        this.tvFileName = root.findViewById(R.id.tv_file_name);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvProgress = root.findViewById(R.id.tv_progress);
        this.tvFinish = root.findViewById(R.id.tv_finish);
        this.layoutOrigin = root.findViewById(R.id.layout_origin);
        this.rvImages = root.findViewById(R.id.rv_images);
        this.shareText = root.findViewById(R.id.share_text);
        this.saveText = root.findViewById(R.id.save_text);
        root.setTag(null);
        setRootTag(root);
    }

    public ResultActions getActions() {
        return actions;
    }

    public void setActions(ResultActions actions) {
        // Each lambda captures this argument, so passing null leads to a NullPointerException on
        // the first click. A later call to setActions replaces all six listeners.
        this.actions = actions;
        // The ResultActions methods default to doing nothing, so a page that overrides only some
        // of them leaves the other buttons silent.
        backImage.setOnClickListener(v -> actions.back());
        tvRecordName.setOnClickListener(v -> actions.editName());
        layoutResult.setOnClickListener(v -> actions.openFile());
        tvProgress.setOnClickListener(v -> actions.startProgressAnimation());
        shareText.setOnClickListener(v -> actions.share());
        saveText.setOnClickListener(v -> actions.save());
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
