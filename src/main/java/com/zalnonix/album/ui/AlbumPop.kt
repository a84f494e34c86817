/*
 * Dialog listing albums vertically; tapping a row reports the album through onAlbumSelected, moves
 * the highlighted position, redraws the old and new rows and closes. Opening and closing are
 * reported through onStateChanged as true and false.
 */
package com.zalnonix.album.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.R
import com.zalnonix.album.bean.Album
import com.zalnonix.palmtranslator.AlbumItemBinder
import com.zalnonix.palmtranslator.AlbumPopBinding
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.RecordAdapter

/**
 * 用于选择图库Pop
 */
class AlbumPop(context: Context,val mediaOptions: MediaOptions) :
    BaseDialog<AlbumPopBinding>(
        context, LayoutInflater.from(context).inflate(
            R.layout.album_pop, null
        ), true
    ) {

    var onStateChanged: ((Boolean) -> Unit)? = null
    var onAlbumSelected: ((Album) -> Unit)? = null
    var albumModel: AlbumItemBinder

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        albumModel = AlbumItemBinder(mediaOptions)
        binding.recyclerView.adapter = RecordAdapter(albumModel)
        albumModel.setOnItemClick { t, position, type ->
            onAlbumSelected?.invoke(t)
            // The old position is read before selectedPosition is overwritten, so both the
            // previous row and the newly chosen row can be refreshed.
            val lastIndex = albumModel.selectedPosition
            albumModel.selectedPosition = position
            albumModel.refresh(lastIndex)
            albumModel.refresh(albumModel.selectedPosition)
            dismiss()
        }
        // This fires on every dismissal, including the one after an album tap, so listeners see
        // false whatever closed the dialog.
        setOnDismissListener {
            onStateChanged?.invoke(false)
        }
    }

    override fun show() {
        // Reports true on opening; the dismiss listener reports false once the dialog is gone.
        onStateChanged?.invoke(true)
        super.show()
    }
}
