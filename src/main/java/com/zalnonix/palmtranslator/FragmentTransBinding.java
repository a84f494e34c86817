/*
 * Connects a document translation header to a DocumentTransListener. setListener gives a lambda
 * each to back, the two language names, the arrow and the upload text, while tvTransTitle only
 * shows text. The arrow asks for an animation rather than a direct language swap, so whatever
 * listens to that animation has to do the exchange. There are no data-binding variables, and the
 * binding never reports pending work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout fragment_trans: back, the page title, the two language names with the switch
 * arrow between them, and the upload button; their taps go to the listener.
 */
public class FragmentTransBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTransTitle;
    public final TextView tvFromLanguage;
    public final ImageView ivArrow;
    public final TextView tvToLanguage;
    public final TextView tvUpload;
    private DocumentTransListener listener;

    public FragmentTransBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTransTitle = root.findViewById(R.id.tv_trans_title);
        this.tvFromLanguage = root.findViewById(R.id.tv_from_language);
        this.ivArrow = root.findViewById(R.id.iv_arrow);
        this.tvToLanguage = root.findViewById(R.id.tv_to_language);
        this.tvUpload = root.findViewById(R.id.tv_upload);
        root.setTag(null);
        setRootTag(root);
    }

    public DocumentTransListener getListener() {
        return listener;
    }

    public void setListener(DocumentTransListener listener) {
        this.listener = listener;
        // Each lambda calls the listener passed here without a null check, so it must be non-null.
        ivBack.setOnClickListener(v -> listener.back());
        tvFromLanguage.setOnClickListener(v -> listener.onFromLanguageClick());
        // FromLabelAnimationListener, when attached to such an animation, exchanges the two
        // languages only in onAnimationEnd.
        ivArrow.setOnClickListener(v -> listener.startLanguageSwitchAnimation());
        tvToLanguage.setOnClickListener(v -> listener.onToLanguageClick());
        tvUpload.setOnClickListener(v -> listener.onUploadClick());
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
