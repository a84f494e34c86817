/*
 * Zero-argument action that starts camera translation of type RCOcrType.ArTranslate from the held
 * activity. It does this only when LibraryFilesChecker reports that all the required library files
 * are present.
 */
package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.so.SoDownloadProgressDialog
import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction18(val activity: AppCompatActivity): Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        val type = RCOcrType.ArTranslate
        val context = activity
        // Without the required .so files, show the download dialog instead
        if(!LibraryFilesChecker.allFilesPresent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            SoDownloadProgressDialog(context).show()
            return Unit
        }
        // This line is reached only when the files check passed. CameraTranslateAction is built
        // and invoked at once, so no dialog is shown on this path.
        CameraTranslateAction(context, type).invoke()
        return Unit
    }
}
