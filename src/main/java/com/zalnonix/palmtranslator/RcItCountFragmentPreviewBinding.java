/*
 * Holds direct references to the views of one inflated count-result layout and wires a single
 * click listener to its buttons. The constructor looks each view up once under the root, sets the
 * labels of the toggle's two tabs, and then attaches itself to the root. setClick later sends the
 * clicks of back, rename, preview, copy and save to one listener, which tells them apart by view.
 * No layout variables or observable fields are bound, so the data-binding hooks below all do
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/**
 * The views of layout rc_it_count_fragment_preview (an object count's result): back, the record's name and
 * rename, the result / picture tabs with their images, the count text, and the copy, save and preview actions.
 */
public class RcItCountFragmentPreviewBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRecordName;
    public final View btnRename;
    public final CustomToggleButton toggleButton;
    public final View flLeftContent;
    public final ImageView ivDownload;
    public final View flRightContent;
    public final ImageView ivDisplay;
    public final TextView tvResult;
    public final View btnPreview;
    public final View llCopy;
    public final View llSave;
    private View.OnClickListener click;

    public RcItCountFragmentPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvRecordName = root.findViewById(R.id.tv_record_name);
        this.btnRename = root.findViewById(R.id.btn_rename);
        this.toggleButton = root.findViewById(R.id.toggle_button);
        this.flLeftContent = root.findViewById(R.id.fl_left_content);
        this.ivDownload = root.findViewById(R.id.iv_download);
        this.flRightContent = root.findViewById(R.id.fl_right_content);
        this.ivDisplay = root.findViewById(R.id.iv_display);
        this.tvResult = root.findViewById(R.id.tv_result);
        this.btnPreview = root.findViewById(R.id.btn_preview);
        this.llCopy = root.findViewById(R.id.ll_copy);
        this.llSave = root.findViewById(R.id.ll_save);
        // The tab labels are set in code from string resources, read through the root's context.
        toggleButton.setLeftText(root.getContext().getString(R.string.count_tab_result));
        toggleButton.setRightText(root.getContext().getString(R.string.count_tab_picture));
        // Clears any plain tag on the root; setRootTag then attaches this binding to the root, so
        // the binding can be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The layout's click variable: back, rename, preview, copy and save report their clicks to it. */
    public void setClick(View.OnClickListener click) {
        // The listener is kept for getClick. The toggle, the download icon and the content panes
        // get no listener here. Each of the five views must be found in the layout, because a null
        // field makes this throw a NullPointerException.
        this.click = click;
        ivBack.setOnClickListener(click);
        btnRename.setOnClickListener(click);
        btnPreview.setOnClickListener(click);
        llCopy.setOnClickListener(click);
        llSave.setOnClickListener(click);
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
