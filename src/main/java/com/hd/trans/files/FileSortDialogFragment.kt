/*
 * Shows a single-choice alert built from FileSortModel.modes and marks the mode whose method
 * equals the current sort. A tap passes that mode item to the listener and closes the dialog. The
 * list is whatever setModeName last stored, so an empty list gives an empty dialog.
 */
package com.hd.trans.files

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.hd.trans.files.model.FileSortModel
import com.hd.trans.files.sort.ISort

/** Lets the user pick one of [FileSortModel]'s modes; the current one is checked; a pick goes to the listener. */
class FileSortDialogFragment : DialogFragment() {
    /**
     * Set only through setFileSortListener and not kept in arguments. If the fragment is
     * recreated, both fields are null: nothing is checked and a pick reaches no listener.
     */
    private var current: ISort.SortMethod? = null
    private var listener: ((FileSortModel.ModeItem) -> Unit)? = null

    fun setFileSortListener(current: ISort.SortMethod?, listener: (FileSortModel.ModeItem) -> Unit) {
        this.current = current
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val modes = FileSortModel.modes
        // Changes the shared ModeItem objects in place, so their isSelected flags keep the last
        // dialog's choice.
        modes.forEach { it.isSelected = it.method == current }
        // indexOfFirst gives -1 when nothing matches, which leaves every item unchecked.
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(modes.map { it.name }.toTypedArray(), modes.indexOfFirst { it.isSelected }) { dialog, which ->
                listener?.invoke(modes[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance() = FileSortDialogFragment()
    }
}
