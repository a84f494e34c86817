/*
 * Finds twelve views of fragment_ai_writer by id and keeps them as final fields. Only the five
 * views given to setClick get a tap listener from the binding. The title, tip text, model icon and
 * name, status icon and container get no listener here and are changed by callers. No variables or
 * observed fields exist, so setVariable refuses every id and executeBindings does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_ai_writer: the AI writer's inputs, model choice, tip and generate button. */
public class FragmentAiWriterBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvAiTeacher;
    /**
     * flTip is typed as a plain View, so callers can show or hide it but need a cast to use it as
     * a layout.
     */
    public final View flTip;
    public final TextView tvTip;
    public final ImageView ivCloseTip;
    public final LinearLayout llAiModel;
    public final ImageView ivAiModel;
    public final TextView tvAiModel;
    public final ImageView ivStatus;
    public final LinearLayout llContainer;
    public final TextView tvGenerate;
    /**
     * Held for getClick; each setClick replaces it together with the five listeners.
     */
    private View.OnClickListener click;

    public FragmentAiWriterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvAiTeacher = root.findViewById(R.id.tvAiTeacher);
        this.flTip = root.findViewById(R.id.flTip);
        this.tvTip = root.findViewById(R.id.tvTip);
        this.ivCloseTip = root.findViewById(R.id.ivCloseTip);
        this.llAiModel = root.findViewById(R.id.llAiModel);
        this.ivAiModel = root.findViewById(R.id.ivAiModel);
        this.tvAiModel = root.findViewById(R.id.tvAiModel);
        this.ivStatus = root.findViewById(R.id.ivStatus);
        this.llContainer = root.findViewById(R.id.llContainer);
        this.tvGenerate = root.findViewById(R.id.tvGenerate);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The listener of the back, close-tip, model, teacher and generate views. */
    public void setClick(View.OnClickListener click) {
        // One listener serves all five views, so its handler must switch on the clicked view.
        this.click = click;
        ivBack.setOnClickListener(click);
        ivCloseTip.setOnClickListener(click);
        llAiModel.setOnClickListener(click);
        tvAiTeacher.setOnClickListener(click);
        tvGenerate.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused with false.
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
        // The constructor passes a field count of 0, so no field change is ever handled.
        return false;
    }
}
