package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout pdf_merge: the title bar, the list of files to merge and the merge button. */
public class PdfMergeBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class TitleBar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * Views are looked up from the root passed in, so these ids must be unique in the whole
         * pdf_merge layout.
         */
        TitleBar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final TitleBar titleBar;
    public final RecyclerView recyclerView;
    public final TextView mergeButton;
    private String title;
    private View.OnClickListener eventHandler;

    public PdfMergeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleBar = new TitleBar(root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.mergeButton = root.findViewById(R.id.btn_merge);
        root.setTag(null);
        setRootTag(root);
    }

    public String getTitle() {
        return title;
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        this.title = title;
        // Only the view is updated; a null title shows empty text.
        titleBar.titleText.setText(title);
    }

    public View.OnClickListener getEventHandler() {
        return eventHandler;
    }

    /** The layout's eventHandler variable: the back and merge buttons report their clicks to it. */
    public void setEventHandler(View.OnClickListener eventHandler) {
        this.eventHandler = eventHandler;
        // One handler serves both buttons and must tell them apart by the clicked view. Null
        // leaves both without a listener.
        titleBar.backButton.setOnClickListener(eventHandler);
        mergeButton.setOnClickListener(eventHandler);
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
