/*
 * Holds the offline language picker's views, found by id once, plus one click listener that the
 * page hands in through setClick. Because setVariable accepts nothing, setClick is the only way
 * the listener reaches the views; it wires the same listener to both the source and target
 * language labels, and the listener tells them apart by the clicked view. The other views are
 * filled by the page directly, since no expressions are bound.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.LetterSlideView;

/** The views of layout offline_language: the title, the source/target tabs, the language list, its letter index and the letter hint. */
public class OfflineLanguageBinding extends ViewDataBinding {
    public final LinearLayout languageContainer;
    public final TextView countDownTimer;
    public final TextView fromLanguageView;
    public final TextView toLanguageView;
    public final RecyclerView recyclerView;
    public final LetterSlideView letterSlideView;
    public final TextView needRefreshOnResume;
    /**
     * Kept only so getClick can return the listener last passed to setClick; it starts as null.
     */
    private View.OnClickListener click;

    public OfflineLanguageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.languageContainer = root.findViewById(R.id.language_container);
        this.countDownTimer = root.findViewById(R.id.count_down_timer);
        this.fromLanguageView = root.findViewById(R.id.from_language_view);
        this.toLanguageView = root.findViewById(R.id.to_language_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.letterSlideView = root.findViewById(R.id.letter_slide_view);
        this.needRefreshOnResume = root.findViewById(R.id.need_refresh_on_resume);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Both labels get the same listener object, so a later call replaces it on both at once, and
     * passing null removes their click handling.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        fromLanguageView.setOnClickListener(click);
        toLanguageView.setOnClickListener(click);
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
