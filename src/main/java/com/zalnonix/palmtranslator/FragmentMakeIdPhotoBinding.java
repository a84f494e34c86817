/*
 * Holds the ID-photo screen's views, each looked up once by id from the inflated root, and two
 * layout variables that are set through plain setters. setFragment gives one click listener to the
 * back button and the confirm button. setTitle writes the title bar text straight away. Nothing is
 * deferred, so the data-binding hooks at the end do no work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_make_id_photo: the title bar, the photo, the background colours, the size lines and the confirm button. */
public class FragmentMakeIdPhotoBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class TitleBar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * Searches the whole root rather than a separate included view, so the ids backButton and
         * titleText must each occur only once in the layout.
         */
        TitleBar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final TitleBar titleBar;
    public final ImageView photoView;
    public final RecyclerView colorList;
    public final TextView specName;
    public final TextView sizeText;
    public final TextView pixelText;
    public final TextView confirmButton;
    /**
     * Kept only so getFragment can return it; the listener itself lives on the two buttons.
     */
    private View.OnClickListener fragment;
    private String title;

    public FragmentMakeIdPhotoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleBar = new TitleBar(root);
        this.photoView = root.findViewById(R.id.photo_view);
        this.colorList = root.findViewById(R.id.color_list);
        this.specName = root.findViewById(R.id.spec_name);
        this.sizeText = root.findViewById(R.id.size_text);
        this.pixelText = root.findViewById(R.id.pixel_text);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        // Clears the root's plain tag, then setRootTag stores this binding on the root so the
        // data-binding library can find the binding from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getFragment() {
        return fragment;
    }

    /** The layout's fragment variable: back and confirm report their clicks to it. */
    public void setFragment(View.OnClickListener fragment) {
        // One listener serves both buttons, so it must tell them apart by the clicked view.
        // Passing null removes both callbacks, and a later call replaces them.
        this.fragment = fragment;
        titleBar.backButton.setOnClickListener(fragment);
        confirmButton.setOnClickListener(fragment);
    }

    public String getTitle() {
        return title;
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        this.title = title;
        // TextView.setText treats null as an empty string, so a null title shows as blank.
        titleBar.titleText.setText(title);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable id, so callers must use setFragment and setTitle
        // directly.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters change the views at once, so nothing is ever pending and executeBindings stays
        // empty.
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
