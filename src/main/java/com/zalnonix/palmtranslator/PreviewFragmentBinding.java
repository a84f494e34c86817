/*
 * Finds the page's views and, through setSelf, forwards the back, name and share taps to one
 * PdfPreviewCallbacks object. Each tap calls a different method on it, so nothing has to branch on
 * the view. The page list gets no wiring here.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout preview_fragment: back, the record's name (tap to rename), share, and the page images. */
public class PreviewFragmentBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView nameText;
    public final ImageView shareImage;
    public final RecyclerView recyclerView;

    private PdfPreviewCallbacks self;

    public PreviewFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backImage = root.findViewById(R.id.back_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.shareImage = root.findViewById(R.id.share_image);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }

    public PdfPreviewCallbacks getSelf() {
        return self;
    }

    /**
     * The lambdas capture the argument, so a null self is accepted here and fails only when a view
     * is tapped. Calling this again replaces all three listeners.
     */
    public void setSelf(PdfPreviewCallbacks self) {
        this.self = self;
        backImage.setOnClickListener(v -> self.back());
        nameText.setOnClickListener(v -> self.editName());
        shareImage.setOnClickListener(v -> self.share());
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
