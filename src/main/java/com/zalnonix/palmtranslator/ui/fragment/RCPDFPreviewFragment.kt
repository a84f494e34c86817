/*
 * Shows a generated PDF file in a scrolling viewer and offers conversion to Word, PPT or Excel,
 * sharing, and an upgrade entry, with paid features gated on the current user's VIP flag.
 * Arguments supply the file path, the OCR record and the image paths; initView then loads the PDF
 * and asks the activity-scoped view model for the record's latest data. Updates from that view
 * model replace the record, and the record later feeds conversions and PDF rebuilding. Each
 * onResume re-checks VIP status, rebuilds the PDF if an upgrade was started from the close button,
 * and hides the non-VIP views once the user is VIP.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.pdfkits.pdfviewer.listener.OnPageChangeListener
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ExitDialog
import com.zalnonix.palmtranslator.PdfViewerBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.viewmodel.picToPdfBean
import java.io.File

@SuppressLint("NonConstantResourceId")
@Route(path = "/app/pdfPreview")
class RCPDFPreviewFragment : BaseDataBindingFragment(), OnPageChangeListener {

    companion object {
        const val defaultFlag = 0
    }

    override fun getLayoutId() = R.layout.pdf_viewer

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its live data.
     */
    val pdfPreViewViewModel by activityViewModels<PDFPreviewViewModel>()

    lateinit var filePath: String

    lateinit var record: RCOcrRecordBean

    // Set when the user is sent to the VIP page; the PDF is rebuilt on return once VIP is active.
    var needRefresh = false

    lateinit var imagePaths: ArrayList<String>

    override fun getStatusBarColor() = getColor(R.color.white)

    override fun getTitleConfig(): TitleConfig? {
        // The title is only the file name, so "/a/b/scan.pdf" shows as "scan.pdf".
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, File(filePath).name).build()
    }

    /**
     * Returns true at once for VIP users. Otherwise it reports a page view and a cashier event,
     * opens the cashier and returns false. It does not set needRefresh, so returning from this
     * path updates view visibility but does not rebuild the PDF.
     */
    fun ensureVip(buttonName: String): Boolean {
        if (AppPreferences.currentUser.isVip) return true
        SensorsReporter.trackView(pageName =
            SensorsReporter.buildPageName(
                SensorsReporter.defaultPage,
                buttonName
            )
        )
        SensorsReporter.trackCashier(name = SensorsReporter.defaultCategory)
        RouterUtils.openCashier(mActivity, "")
        return false
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        filePath = bundle.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // The record must be present in the bundle, or the non-null assertion throws here.
        record = bundle.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        imagePaths = bundle.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
    }

    override fun initView(dataBind: ViewDataBinding) {
        dataBind as PdfViewerBinding
        dataBind.setClick(this)
        // Observers are registered before getRecordById runs below, so its results reach them.
        observe(pdfPreViewViewModel)
        observe(pdfPreViewViewModel.recordResult) { result ->
            RouterUtils.openRecord(mActivity, result)
        }
        // The replaced record is the one that collectDisplayImages and the rebuild in onResume
        // later read.
        observe(pdfPreViewViewModel.recordDataLive) { updated ->
            record = updated
        }
        loadPdf()
        pdfPreViewViewModel.getRecordById(
            record.id,
            listIds = imagePaths
        )
    }

    /**
     * The viewer scrolls pages vertically, with double-tap zoom off, no password and no scroll
     * handle. The method is called again with the new filePath after a rebuild.
     */
    fun loadPdf() {
        (mDataBinding as PdfViewerBinding).pdfView.fromFile(File(filePath))
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(false)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(10)
            .load()
    }

    /**
     * Shows the page number and count exactly as the viewer passes them, for example "2/5".
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        (mDataBinding as PdfViewerBinding).pageIndicator.text = "$page/$pageCount"
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh && AppPreferences.currentUser.isVip) {
            // The flag is cleared before the asynchronous rebuild starts, so a later resume does
            // not start a second rebuild.
            needRefresh = false
            pdfPreViewViewModel.picToPdfBean(record) { pdfPath ->
                filePath = pdfPath
                loadPdf()
            }
        }
        val dataBinding = mDataBinding as PdfViewerBinding
        // These checks run on every resume, so the five views hide as soon as a returning user has
        // become VIP.
        ViewUtils.setVisible(dataBinding.contentLayout, !AppPreferences.currentUser.isVip)
        ViewUtils.setVisible(dataBinding.closeButton, !AppPreferences.currentUser.isVip)
        ViewUtils.setVisible(dataBinding.shareButton, !AppPreferences.currentUser.isVip)
        ViewUtils.setVisible(dataBinding.settingsButton, !AppPreferences.currentUser.isVip)
        ViewUtils.setVisible(dataBinding.menuButton, !AppPreferences.currentUser.isVip)
    }

    /**
     * Keeps the order of record.ocrResult and adds one entry per item. The list is empty when the
     * record has no OCR results.
     */
    fun collectDisplayImages(): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in record.ocrResult) {
            result += item.displayImage
        }
        return result
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.pdfToWord -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // All three conversion buttons follow the same pattern. Each reports the click,
                // and only a VIP user starts pdfToOffice with the current file and display images.
                if (ensureVip(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    pdfPreViewViewModel.pdfToOffice(
                        filePath,
                        RCToPDFFileType.WORD,
                        collectDisplayImages()
                    )
                }
            }

            R.id.pdfToPPT -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                if (ensureVip(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    pdfPreViewViewModel.pdfToOffice(
                        filePath,
                        RCToPDFFileType.PPT,
                        collectDisplayImages()
                    )
                }
            }

            R.id.pdfToExcel -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                if (ensureVip(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    pdfPreViewViewModel.pdfToOffice(
                        filePath,
                        RCToPDFFileType.EXCEL,
                        collectDisplayImages()
                    )
                }
            }

            R.id.shareButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // A VIP user shares the file directly. Anyone else gets the exit dialog for the
                // same path instead.
                if (AppPreferences.currentUser.isVip) {
                    ViewUtils.shareFile(mActivity, filePath)
                } else {
                    ExitDialog(mActivity, filePath).show()
                }
            }

            R.id.closeButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                SensorsReporter.trackView(pageName =
                    SensorsReporter.buildPageName(
                        SensorsReporter.defaultPage,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
                SensorsReporter.trackCashier(name = SensorsReporter.defaultCategory)
                // Set before the cashier opens, so the next onResume rebuilds the PDF if the user
                // is VIP by then.
                needRefresh = true
                RouterUtils.openCashier(mActivity, "")
            }
        }
    }
}
