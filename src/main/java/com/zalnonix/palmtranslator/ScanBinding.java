/*
 * Looks up the scan page's four views once, when the binding is built. One click listener is wired
 * to both the back view and the pick-a-file button. The tabs and the pager are left for the page
 * to fill.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonix.palmtranslator.ui.view.WidthTabLayout;

/** The views of layout fragment_scan: the file kinds' tabs, their pages, back and the pick-a-file button. */
public class ScanBinding extends ViewDataBinding {
    public final View backView;
    public final WidthTabLayout tabLayout;
    public final ViewPager viewPager;
    public final View startButton;
    /**
     * This field is kept only so that getClick can hand the last listener back; the views hold
     * their own reference to it.
     */
    private View.OnClickListener click;

    public ScanBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backView = root.findViewById(R.id.back_view);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.startButton = root.findViewById(R.id.start_button);
        // The root's plain tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Both views share one listener, so it must tell them apart by the view it receives. Passing
     * null clears the listener on both.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        backView.setOnClickListener(click);
        startButton.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The listener arrives through setClick, not setVariable, so every variable id is refused.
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
        // The super call passes 0 local fields, so no observed change ever needs a rebind.
        return false;
    }
}
