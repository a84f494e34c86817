package com.hd.trans.files.model

import com.hd.trans.files.sort.ISort

/** The sort modes offered by the file sort dialog. */
object FileSortModel {
    /**
     * Ids carried in ModeItem.mode. The list given to setModeName decides which modes are shown
     * and in what order.
     */
    const val MODE_CREATED_TIME_NEW_TO_OLD = 0
    const val MODE_CREATED_TIME_OLD_TO_NEW = 1
    const val MODE_NAME_A_TO_Z = 2
    const val MODE_NAME_Z_TO_A = 3

    /** One mode: its id, the name shown, whether it is chosen and the sort it stands for. */
    class ModeItem(val mode: Int, val name: String, var isSelected: Boolean, val method: ISort.SortMethod)

    /** The modes the next sort dialog shows. */
    var modes: List<ModeItem> = emptyList()
        private set

    @JvmStatic
    fun setModeName(list: List<ModeItem>) {
        // Replaces the whole list. The items themselves are shared with the dialog, which changes
        // their isSelected.
        modes = list
    }
}
