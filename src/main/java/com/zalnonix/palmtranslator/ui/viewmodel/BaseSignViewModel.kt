package com.zalnonix.palmtranslator.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.ui.view.GraffitiView
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/** The signature pages' model: signatures are PNG files kept in the app's files, listed in the database. */
open class BaseSignViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

    /** The saved signatures, as [loadSigns] last read them. */
    val signs = MutableLiveData<List<RCSign>>()

    fun loadSigns() {
        launch {
            call { repository.getSigns() }.onSuccess { signs.value = it }
        }
    }

    fun deleteSign(sign: RCSign) {
        launch { call { repository.deleteSign(sign) } }
    }

    /** Saves what is drawn on [view] as a new signature, then runs [block]. An empty pad saves nothing. */
    fun insertSign(view: GraffitiView, block: () -> Unit) {
        // An empty or not yet laid-out pad saves nothing, and block is not run.
        if (view.paths.isNullOrEmpty() || view.width == 0 || view.height == 0) return
        // The pad is drawn into the bitmap before launching; only the file write is inside withIO.
        // ARGB_8888 keeps the undrawn area transparent in the PNG.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        launch {
            call(true) {
                val file = ViewUtils.withIO {
                    val dir = File(FileUtils.getFilesDirectory(), "sign").apply { mkdirs() }
                    // A random name keeps signatures from overwriting each other.
                    File(dir, UUID.randomUUID().toString() + ".png").also { file ->
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
                // The stored width and height are the pad's pixel size; block runs only if the
                // save succeeds.
                repository.saveSign(RCSign(path = file.absolutePath, width = bitmap.width, height = bitmap.height))
            }.onSuccess { block() }
        }
    }
}
