/*
 * Covers two jobs of the PDF image preview page. One drives PdfWaterMarkSettingDialog, whose
 * callback receives the mask with a save flag and a close flag; the test records a copy each time
 * and follows opening, a colour change and confirm. The other builds a one-page record from a real
 * JPEG, remakes its PDF through `RecordViewModel.image2Pdf` with a repository whose every method
 * returns null, and counts the pages of the result.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import android.graphics.Bitmap
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import java.io.File
import java.lang.reflect.Proxy
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor
import com.zalnonix.palmtranslator.ui.dialog.PdfWaterMarkSettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalnonix.palmtranslator.themedActivity
import com.zalnonix.palmtranslator.startedApp

/** The PDF image preview page's jobs, through the parts it joins: the watermark dialog it opens from its menu, the PDF it remakes after each tool. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfImagePreviewJobsTest {

    @Test
    fun watermarkSetOnThePreviewIsHandedToThePageAndKeptOnConfirm() {
        startedApp()
        val activity = themedActivity()
        val calls = mutableListOf<Triple<RCMask?, Boolean, Boolean>>()
        // `copy()` keeps each recorded mask as it was at that call, even if the dialog goes on
        // changing the same object.
        val dialog = PdfWaterMarkSettingDialog(activity, 1.0f) { mask, save, close -> calls += Triple(mask?.copy(), save, close) }

        // Binding no mask opens the dialog, and its first callback reports save as false.
        dialog.bindMask(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(calls.first().second)

        // The click on this view is what switches the mask's text colour to RED, as the assertion
        // shows.
        dialog.binding.needRefreshOnResume.performClick()
        assertEquals(RCWaterMarkColor.RED, calls.last().first!!.textColor)

        dialog.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm reports save and close as true with the colour still RED, stores the colour in
        // AppPreferences and dismisses the dialog.
        assertEquals(Triple(true, true, RCWaterMarkColor.RED), Triple(calls.last().second, calls.last().third, calls.last().first!!.textColor))
        assertEquals(RCWaterMarkColor.RED, AppPreferences.waterMarkColor)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aToolAppliedOnThePageRemakesThePdfFromTheRecordsPages() {
        // `startedApp` returns the application, which supplies the cache directory for the page
        // image.
        val app = startedApp()
        val image = File(app.cacheDir, "page.jpg")
        // A real 60x80 JPEG that the PDF step can read.
        image.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val record = RCOcrRecordBean("scan", RCOcrType.PdfWatermark)
        record.ocrResult = listOf(RCOcrResultBean(recordId = record.id, originalFile = image.path))
        // Ad mask off, with a text watermark of "Draft" at half alpha and size 16.
        record.pdfConfig.haveAdMask = false
        record.pdfConfig.mask = RCMask(text = "Draft", alpha = 0.5f, textSize = 16f)
        // A dynamic proxy stands in for the repository; every method it is asked for returns null,
        // so no database is needed.
        val repository = Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, _, _ -> null } as LocalRepository
        var made: RCOcrRecordBean? = null

        // The callback receives the remade record, which `made` holds for the check.
        RecordViewModel(repository).image2Pdf(record) { made = it }
        // `image2Pdf` completes later, so the loop idles the main looper every 20 ms until the
        // callback fires or 20 seconds pass.
        val end = System.currentTimeMillis() + 20_000
        while (made == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // One page image in gives one page in the remade PDF at the record's `pdfPath`.
        assertEquals(1, LocalPicToPDF.getPageCount(made!!.pdfConfig.pdfPath, null))
    }
}
