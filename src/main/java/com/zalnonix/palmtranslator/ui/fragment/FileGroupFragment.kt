/*
 * Lists local files for a chosen PDF or OCR task and turns a tapped file into that task. It checks
 * the path and file type, probes PDFs to see if they open, and asks for a password when they
 * don't, then checks the page count and routes the file. The host is set as taskCallback through
 * TaskHost; it supplies the task type, output settings and in-place execution, and must be
 * assigned before any item is tapped. showFiles fills the adapter and swaps the loading view for
 * the list or the empty view. processFile is the shared end point for both the password dialog and
 * direct taps.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FileActionListener
import com.zalnonix.palmtranslator.FileCheckHelper
import com.zalnonix.palmtranslator.FileGroupBinding
import com.zalnonix.palmtranslator.FileListAdapter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.isImageTranslate
import com.zalnonix.palmtranslator.isSingleClick
import com.zalnonix.palmtranslator.isTranslate
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.singleClick
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.InputPwdDialog
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File

class FileGroupFragment : BaseBindingFragment<FileGroupBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created in initView, so it must not be used before the view is built.
     */
    lateinit var quickToast: QuickToast
    /**
     * Read with !! during click handling and in processFile, so a null host at that point throws.
     */
    var taskCallback: TaskHost? = null
    private var adapter: FileListAdapter? = null
    /**
     * Resolved on first access from the fragment arguments; a missing or null argument falls back
     * to Pdf2Word.
     */
    private val ocrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
        )) as RCOcrType?
                ?: RCOcrType.Pdf2Word
    }

    override fun initView(binding: FileGroupBinding) {
        quickToast = QuickToast(mActivity)
        mDataBinding.run {
            lottieView.run {
                imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Loops the loading animation until showFiles hides its layout.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            adapter = FileListAdapter(mActivity)
            recyclerView.run {
                layoutManager = LinearLayoutManager(mActivity)
                // Qualified with the fragment so the recycler gets the fragment's adapter rather
                // than its own adapter property.
                adapter = this@FileGroupFragment.adapter
            }
            adapter?.clickListener = object : FileListAdapter.OnItemClickListener {
                override fun onItemClick(entry: LocalFileLoader.FileEntry, position: Int) {
                    // Drops rapid repeat taps so one file isn't processed twice.
                    if (!isSingleClick()) return

                    if (TextUtils.isEmpty(entry.path)) {
                        quickToast.showText(R.string.tips_file_path_error)
                        return
                    }

                    val file = File(entry.path)
                    if (!file.exists()) {
                        quickToast.showText(R.string.tips_file_path_error)
                        return
                    }
                    // A non-null message means the file doesn't suit the host's task type; the
                    // message is shown and the tap ends.
                    FileCheckHelper.checkFile(entry.path, taskCallback!!.ocrType).messageResId?.let {
                        quickToast.showText(it)
                        return
                    }

                    // 打不开的 PDF 视为加密，需要输入密码
                    var needPwd = false
                    // Opening the file with iText is only a probe: any failure, not just a bad
                    // password, sets needPwd, so an unreadable PDF also leads to the password
                    // dialog.
                    if (FileUtils.isPdfFile(entry.path)) {
                        try {
                            val reader = PdfReader(entry.path)
                            val pdfDocument = PdfDocument(reader)
                            try {
                                pdfDocument.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: BadPasswordException) {
                            needPwd = true
                            e.printStackTrace()
                        } catch (e: Exception) {
                            needPwd = true
                            e.printStackTrace()
                        }
                    }

                    if (needPwd) {
                        // The dialog's confirm hands the typed password to processFile, so
                        // processing waits until then.
                        InputPwdDialog().apply {
                            this.confirmCallback = {
                                processFile(entry.path, it)
                            }
                            this.show(this@FileGroupFragment.mActivity.supportFragmentManager, null)
                        }
                        return
                    }

                    // Non-PDFs and PDFs that opened without a password go on with an empty
                    // password.
                    processFile(entry.path, "")
                }
            }
            adapter?.actionListener = FileActionListener(this@FileGroupFragment)
            textCopy.singleClick {
                Router2.build(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                )).navigation(mActivity)
            }
        }
    }

    /**
     * The loading view is hidden in both branches; the empty view shows only for an empty list,
     * e.g. zero entries makes emptyLayout VISIBLE.
     */
    fun showFiles(list: List<LocalFileLoader.FileEntry>) {
        adapter?.let {
            it.fileList = list
            it.notifyDataSetChanged()
        }
        mDataBinding.run {
            if (!list.isNullOrEmpty()) {
                loadingLayout.visibility = View.GONE
                emptyLayout.visibility = View.GONE
            } else {
                loadingLayout.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    fun processFile(filePath: String, pwd: String) {
        // PDF 解密必须输入密码
        if (taskCallback?.ocrType == RCOcrType.PdfDecryption) {
            if (TextUtils.isEmpty(pwd)) {
                getString(R.string.input_pdf_pwd_hint).run {
                    quickToast.show(this)
                }
                return
            }
        }
        val tempRes: Int
        try {
            // Only BadPasswordException is caught; other errors from reading the page count
            // propagate to the caller.
            tempRes = LocalPicToPDF.getPageCount(filePath, pwd)
        } catch (e: BadPasswordException) {
            getString(R.string.wrong_password).run {
                quickToast.show(this)
            }
            return
        }

        //pdf 拆分 仅当页数大于 1 的时候
        if (taskCallback?.ocrType == RCOcrType.PdfSplit && tempRes <= 1) {
            getString(R.string.pdf_split_unnumbers_tip).run {
                quickToast.show(this)
            }
            return
        }

        // Translation kinds skip the VIP gate and usage counting and open the task page at once.
        if (taskCallback!!.ocrType.isTranslate() || taskCallback!!.ocrType.isImageTranslate() || taskCallback!!.ocrType == RCOcrType.DocumentsTranslate) {
            RouterUtils.toTaskPage(mActivity, ocrType = taskCallback?.ocrType!!, filePath = filePath, filePassword = pwd, outputName = taskCallback?.outputName, outputDir = taskCallback?.outputDir)
        } else {
            // The callback runs once the VIP gate lets the user through; autoOpen is true when
            // Config still has usage left for this type.
            RouterUtils.openVipIntercept(mActivity, taskCallback!!.ocrType, autoOpen = Config.instance.hasUsage(taskCallback!!.ocrType), callback = {
                if (RCOcrType.PdfMerge != taskCallback!!.ocrType && RCOcrType.PdfSign != taskCallback!!.ocrType) {
                    Config.instance.decrementUsage(taskCallback!!.ocrType)
                }

                if (taskCallback!!.ocrType == RCOcrType.PdfSplit) {
                    RouterUtils.toPdfSplit(mActivity, filePath, pwd)
                } else if (taskCallback!!.ocrType == RCOcrType.PdfMerge) {
                    //如果是合并
                    mActivity.setResult(Activity.RESULT_OK, Intent().apply {
                        this.putExtra(StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        ), PdfOptionsBean(File(filePath).name, filePath, pwd, File(filePath).length()))
                    })
                    mActivity.finish()
                } else if (taskCallback!!.ocrType == RCOcrType.PdfWatermark || taskCallback!!.ocrType == RCOcrType.PdfSign
                        || taskCallback!!.ocrType == RCOcrType.PdfCompress || taskCallback!!.ocrType == RCOcrType.PdfEncrypt
                        || taskCallback!!.ocrType == RCOcrType.PdfDirection || taskCallback!!.ocrType == RCOcrType.PdfSize) {
                    // These edits are carried out by the host rather than on a new page.
                    taskCallback!!.execute(filePath, pwd, ocrType = taskCallback!!.ocrType)
                } else {
                    RouterUtils.toTaskPage(mActivity, ocrType = taskCallback?.ocrType!!, filePath = filePath, filePassword = pwd, outputName = taskCallback?.outputName, outputDir = taskCallback?.outputDir)
                }
            })
        }
    }

    /**
     * Implemented by the hosting screen; ocrType drives every branch in processFile, and outputDir
     * and outputName are passed on to the task page.
     */
    interface TaskHost {
        val ocrType: RCOcrType
        fun execute(filePath: String, pwd: String, ocrType: RCOcrType)
        val outputDir: String?
        val outputName: String?
    }
    override fun getLayoutId(): Int {
        return R.layout.file_group
    }

    override fun needShowStatus(): Boolean {
        return false
    }
}
