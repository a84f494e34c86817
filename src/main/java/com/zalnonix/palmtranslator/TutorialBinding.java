/*
 * Finds the tutorial's pager and page indicator by id once in the constructor. With no layout
 * variables, the binding methods do nothing and report nothing pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylavio.wenldbanner.DefaultPageIndicator;

/** The binding of layout activity_tutorial: the pages and their dots. */
public class TutorialBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final DefaultPageIndicator indicator;

    public TutorialBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        pager = root.findViewById(R.id.pager);
        indicator = root.findViewById(R.id.indicator);
        // Clears the layout tag and records this binding on the root through setRootTag, so the
        // view can lead back to it.
        root.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
