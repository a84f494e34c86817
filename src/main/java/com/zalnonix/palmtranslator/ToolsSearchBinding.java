/*
 * Looks up the views of the tools search page once, by id, in the constructor and exposes them as
 * final fields. Two of the fields are second names for views already held by other fields, and the
 * binding has no variables and nothing pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout tools_search: the tools search page (input, hot tools, searched words, matching tools). */
public class ToolsSearchBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final View backButton;
    public final View clearButton;
    public final View clearIcon;
    public final View overlay;
    public final LinearLayout hotLayout;
    public final RecyclerView hotRecycler;
    public final RelativeLayout emptyHistoryLayout;
    public final View emptyHintLayout;
    public final View clearHistoryText;
    public final RecyclerView searchRecycler;
    public final LinearLayout searchResultLayout;
    public final RecyclerView historyRecycler;
    public final LinearLayout historyLayout;

    public ToolsSearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById infers its type from each field, so a view whose class does not match its
        // field throws ClassCastException here, and a missing id leaves the field null.
        this.searchInput = root.findViewById(R.id.search_input);
        this.backButton = root.findViewById(R.id.back_button);
        this.clearButton = root.findViewById(R.id.clear_button);
        // clearIcon is the same view object as clearButton, not a separate child, so a change made
        // through either name shows in both.
        this.clearIcon = this.clearButton;
        this.overlay = root.findViewById(R.id.overlay);
        this.hotLayout = root.findViewById(R.id.hot_layout);
        this.hotRecycler = root.findViewById(R.id.hot_recycler);
        this.emptyHistoryLayout = root.findViewById(R.id.empty_history_layout);
        // emptyHintLayout likewise holds the same view as emptyHistoryLayout, so hiding one hides
        // the other.
        this.emptyHintLayout = this.emptyHistoryLayout;
        this.clearHistoryText = root.findViewById(R.id.clear_history_text);
        this.searchRecycler = root.findViewById(R.id.search_recycler);
        this.searchResultLayout = root.findViewById(R.id.search_result_layout);
        this.historyRecycler = root.findViewById(R.id.history_recycler);
        this.historyLayout = root.findViewById(R.id.history_layout);
        // Clears the layout tag and stores this binding on the root through setRootTag.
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
