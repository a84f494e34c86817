package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of layout identification_specs: the title bar, the spec tabs and their pages, and the next button. */
public class IdentificationSpecsBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class Toolbar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * The title bar's ids are looked up from the page root, so each must be unique in the
         * whole layout.
         */
        Toolbar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView nextButton;
    private String title;
    private View.OnClickListener fragment;

    public IdentificationSpecsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.nextButton = root.findViewById(R.id.nextButton);
        root.setTag(null);
        setRootTag(root);
    }

    public String getTitle() {
        return title;
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        // The title is stored and shown at once; null leaves the title text empty.
        this.title = title;
        toolbar.titleText.setText(title);
    }

    public View.OnClickListener getFragment() {
        return fragment;
    }

    /** The layout's fragment variable: the back and next buttons report their clicks to it. */
    public void setFragment(View.OnClickListener fragment) {
        // Back and next share one listener, which must tell them apart by view id; the tabs and
        // pages get none.
        this.fragment = fragment;
        toolbar.backButton.setOnClickListener(fragment);
        nextButton.setOnClickListener(fragment);
    }

    /**
     * Every id is refused, so title and fragment reach the page only through their setters.
     */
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
