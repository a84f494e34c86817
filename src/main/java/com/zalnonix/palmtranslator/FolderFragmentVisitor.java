/*
 * Callback contract for code that must act on an RCFolderFragment handed to it.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCFolderFragment;

public interface FolderFragmentVisitor {
    void visitFolderFragment(RCFolderFragment folderFragment);
}
