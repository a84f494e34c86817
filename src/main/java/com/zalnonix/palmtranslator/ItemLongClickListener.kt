package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.RCSearchPDFFragment
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import java.io.File

/** The action icon of a row in the PDF search list: opens the file with an app that shows it. */
class ItemLongClickListener(private val fragment: RCSearchPDFFragment) : FileListAdapter.OnItemActionListener {
    /**
     * The position i is ignored; only the entry's path decides which file is opened.
     */
    override fun onItemAction(fileEntry: LocalFileLoader.FileEntry, i: Int) {
        FileUtils.openFile(fragment.mActivity, File(fileEntry.path))
    }
}
