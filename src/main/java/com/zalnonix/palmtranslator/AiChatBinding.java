/*
 * Holds the fragment_ai_chat views as public final fields, each found once by id in the
 * constructor. No listener or variable is wired here: callers set listeners and texts on the
 * fields themselves. Because setVariable, executeBindings and the other hooks do nothing,
 * executePendingBindings leaves the views as they are.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_ai_chat: the AI chat's list, model choice, text input bar and hold-to-talk bar. */
public class AiChatBinding extends ViewDataBinding {
    public final View actionBar;
    public final View btnClean;
    public final View aiChatHistory;
    public final LinearLayout aiModelLayout;
    public final ImageView ivAiModel;
    public final TextView tvAiModel;
    public final ImageView ivStatus;
    public final RecyclerView aiRecyclerview;
    public final View guideArrow;
    public final LinearLayout inputLayout;
    public final ImageView selectInputIcon;
    public final EditText inputText;
    public final ImageView ivClear;
    public final TextView trackInput;
    public final ImageView takePhoto;
    public final LinearLayout recordLayout;
    public final ImageView trackVoiceInput;
    public final TextView qhVoiceTip;
    public final ImageView voiceTip;
    public final LinearLayout recordButton;
    public final ImageView recordIcon;
    public final ImageView camera;

    /**
     * Passes 0 local fields, so no observable field is registered for onFieldChange to react to.
     */
    public AiChatBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionBar = root.findViewById(R.id.actionBar);
        this.btnClean = root.findViewById(R.id.btnClean);
        this.aiChatHistory = root.findViewById(R.id.aiChatHistory);
        this.aiModelLayout = root.findViewById(R.id.aiModelLayout);
        this.ivAiModel = root.findViewById(R.id.ivAiModel);
        this.tvAiModel = root.findViewById(R.id.tvAiModel);
        this.ivStatus = root.findViewById(R.id.ivStatus);
        this.aiRecyclerview = root.findViewById(R.id.aiRecyclerview);
        this.guideArrow = root.findViewById(R.id.guideArrow);
        // The text bar's views (inputLayout through takePhoto) and the hold-to-talk bar's
        // (recordLayout through recordIcon) are held side by side; nothing here switches between
        // them.
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.selectInputIcon = root.findViewById(R.id.selectInputIcon);
        this.inputText = root.findViewById(R.id.inputText);
        this.ivClear = root.findViewById(R.id.ivClear);
        this.trackInput = root.findViewById(R.id.trackInput);
        this.takePhoto = root.findViewById(R.id.takePhoto);
        this.recordLayout = root.findViewById(R.id.recordLayout);
        this.trackVoiceInput = root.findViewById(R.id.trackVoiceInput);
        this.qhVoiceTip = root.findViewById(R.id.qhVoiceTip);
        this.voiceTip = root.findViewById(R.id.voiceTip);
        this.recordButton = root.findViewById(R.id.recordButton);
        this.recordIcon = root.findViewById(R.id.recordIcon);
        this.camera = root.findViewById(R.id.camera);
        // Clears the root's plain tag; setRootTag then stores this binding on root, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted; the layout's state is set directly on the fields.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // false: there is never pending binding work, so executePendingBindings has nothing to
        // run.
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
