/*
 * A BaseDialog over folder_menu that routes each of its four item taps to one RecordCallback
 * method. showMenu must run first: it stores the record and its position, sets the share label and
 * shows or hides the move row before showing the dialog; onViewClick then dismisses and passes
 * that pair on.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/** The actions on a file record: rename, share (or save), delete and, where allowed, move into a folder. */
class FileMenuDialog(context: Context, private val listener: RecordCallback) :
    BaseDialog<FolderMenuBinding>(context, LayoutInflater.from(context).inflate(R.layout.folder_menu, null), true) {
    /**
     * Null until the first showMenu, so a tap before then is ignored.
     */
    private var record: RCOcrRecordBean? = null
    private var position = 0

    init {
        binding.firstItem.setOnClickListener(this)
        binding.secondItem.setOnClickListener(this)
        binding.thirdItem.setOnClickListener(this)
        binding.moveItem.setOnClickListener(this)
    }

    fun showMenu(canMove: Boolean, record: RCOcrRecordBean, shareText: String, pos: Int) {
        this.record = record
        position = pos
        binding.secondItem.text = shareText
        ViewUtils.setVisible(binding.moveItem, canMove)
        showDialog()
    }

    override fun onViewClick(view: View) {
        // With no record yet the tap returns before dismissing, so the dialog stays open.
        val item = record ?: return
        // The dialog closes before the when, so even a view that matches none of the four branches
        // closes it.
        dismiss()
        when (view) {
            binding.firstItem -> listener.onRecordUpdated(item, position)
            binding.secondItem -> listener.onRecordSelected(item, position)
            binding.thirdItem -> listener.onRecordDeleted(item, position)
            binding.moveItem -> listener.onRecordMoved(item, position)
        }
    }
}
