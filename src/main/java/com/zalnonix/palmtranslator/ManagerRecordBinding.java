/*
 * Holds the record manager screen's views, each found by id once in the constructor, plus one
 * click listener shared by its buttons. setClick stores the listener and attaches it to the back,
 * select all, share, export and delete views, so the listener must tell them apart by the clicked
 * view. The header, list and empty views get no listener. No variables or observed fields exist,
 * so the ViewDataBinding overrides report nothing pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout manager_record: choosing records to delete, share or export. */
public class ManagerRecordBinding extends ViewDataBinding {
    public final View backView;
    public final TextView headerText;
    public final TextView selectAllText;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View shareLayout;
    public final View exportLayout;
    public final View deleteView;
    private View.OnClickListener click;

    /**
     * A missing id leaves its field null, and setClick then throws on that view.
     */
    public ManagerRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backView = root.findViewById(R.id.back_view);
        this.headerText = root.findViewById(R.id.header_text);
        this.selectAllText = root.findViewById(R.id.select_all_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.shareLayout = root.findViewById(R.id.share_layout);
        this.exportLayout = root.findViewById(R.id.export_layout);
        this.deleteView = root.findViewById(R.id.delete_view);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Passing null removes the listener from all five views.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        backView.setOnClickListener(click);
        selectAllText.setOnClickListener(click);
        shareLayout.setOnClickListener(click);
        exportLayout.setOnClickListener(click);
        deleteView.setOnClickListener(click);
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
