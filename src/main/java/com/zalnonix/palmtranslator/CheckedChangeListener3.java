/*
 * The fragment keeps a stack of folders, and the path-bar RadioGroup has one button per folder
 * whose view id is the folder's id. Checking a button cuts both the stack and the group back to
 * that folder, clears the file list and loads the folder's path.
 */
package com.zalnonix.palmtranslator;

import android.widget.RadioGroup;

import com.zalnonix.palmtranslator.model.bean.RCFileBean;
import com.zalnonix.palmtranslator.ui.fragment.RCFileManagerFragment;

/** The file manager's path bar: checking a folder's button goes back to that folder and drops the folders after it. */
public final class CheckedChangeListener3 implements RadioGroup.OnCheckedChangeListener {
    private final RCFileManagerFragment fragment;

    public CheckedChangeListener3(RCFileManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The loop assumes the group's child at index i is the button for the stack's entry at i.
        // An id that matches no folder leaves everything unchanged.
        for (int i = 0; i < fragment.getPathStack().size(); i++) {
            RCFileBean folder = fragment.getPathStack().get(i);
            if (folder.getId() == checkedId) {
                // With the stack [root, a, b, c] and a checked (i = 1), index 2 is removed twice.
                // That leaves [root, a] and the first two buttons.
                while (fragment.getPathStack().size() > i + 1) {
                    fragment.getPathStack().remove(i + 1);
                    group.removeViewAt(i + 1);
                }
                // The list is emptied before loading, so the checked folder's entries do not end
                // up after the old ones.
                fragment.getFiles().clear();
                fragment.loadDirectory(folder.getPath());
                return;
            }
        }
    }
}
