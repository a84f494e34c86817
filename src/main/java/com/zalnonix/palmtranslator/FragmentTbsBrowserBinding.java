/*
 * Holds the views of a file-opening page and pushes two values into them directly. setFileName
 * writes the name into tvFileName, and setClick gives one listener to both the included title's
 * back icon and the open-file text. No variable passes through the data-binding machinery:
 * setVariable refuses every id, and the binding never reports pending work. So both setters act at
 * once, on the thread that calls them.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_tbs_browser: title bar, the file's icon and name, and the open button. */
public class FragmentTbsBrowserBinding extends ViewDataBinding {
    public final View layoutTop;
    public final TitleBinding includeTitle;
    public final ImageView ivFileIcon;
    public final TextView tvFileName;
    public final TextView tvOpenFile;
    private String fileName;
    private View.OnClickListener click;

    /** The included title bar: its back button. */
    public static class TitleBinding {
        public final ImageView ivBack;

        TitleBinding(View root) {
            this.ivBack = root.findViewById(R.id.iv_back);
        }
    }

    public FragmentTbsBrowserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutTop = root.findViewById(R.id.layout_top);
        // The title bar is its own included root, so its back icon is looked up inside that root
        // rather than the page root; TitleBinding expects the include_title id to be present in
        // the layout.
        this.includeTitle = new TitleBinding(root.findViewById(R.id.include_title));
        this.ivFileIcon = root.findViewById(R.id.iv_file_icon);
        this.tvFileName = root.findViewById(R.id.tv_file_name);
        this.tvOpenFile = root.findViewById(R.id.tv_open_file);
        // Clears the plain tag the layout left on the root; setRootTag then attaches this binding
        // to the root view so it can be found from that view.
        root.setTag(null);
        setRootTag(root);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        tvFileName.setText(fileName);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // The same listener serves the back icon and the open text, so it has to tell them apart
        // by the clicked view; passing null removes the click from both.
        includeTitle.ivBack.setOnClickListener(click);
        tvOpenFile.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is refused, so the file name and click can only reach the views through the
        // typed setters above.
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
