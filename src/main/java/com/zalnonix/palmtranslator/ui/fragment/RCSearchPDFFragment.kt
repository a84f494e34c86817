/*
 * Lists local files that the current operation accepts, lets the user filter them by typed text,
 * and routes a tapped file to the matching PDF operation. initView sets up the adapter's tap
 * handling, observes the view model's search results to fill or hide the list, and starts the file
 * load. A tap passes an existence check, a file check, a password probe for PDFs, and then
 * openFile. openFile checks the password and page count for some operations, then hands off to the
 * VIP gate, whose callback spends one use and dispatches by ocrType.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FileCheckHelper
import com.zalnonix.palmtranslator.FileListAdapter
import com.zalnonix.palmtranslator.ItemLongClickListener
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SearchPdfFragmentBinding
import com.zalnonix.palmtranslator.SearchTextWatcher4
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.isSingleClick
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.InputPwdDialog
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.LocalFileLoader
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/searchPDF")
class RCSearchPDFFragment : BaseBindingFragment<SearchPdfFragmentBinding>() {

    /**
     * Taken from the activity's store, so its search results and record clicks are shared with
     * other fragments of the same activity.
     */
    val viewModel: SearchPDFViewModel by activityViewModels()
    /**
     * Created in initView; the safe calls below skip their work while it is still null.
     */
    private var adapter: FileListAdapter? = null
    /**
     * Declared lateinit, so reading it before assignment throws; every error message in this class
     * is shown through it.
     */
    lateinit var quickToast: QuickToast
    /**
     * Read once on first use. A missing argument or a null arguments bundle falls back to
     * Pdf2Word, while a stored value of another type makes the cast throw.
     */
    private val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                as RCOcrType? ?: RCOcrType.Pdf2Word
    }
    /**
     * May be null; both languages are only passed on to the task page in openFile's last branch.
     */
    private val preDocumentTranslateLanguage by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    private val postDocumentTranslateLanguage by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: SearchPdfFragmentBinding) {
        mDataBinding.also {
            it.setClick(this)
        }

        observe(viewModel)
        observe(viewModel.recordClickLive) {
            RouterUtils.openRecordDefault(mActivity, it, false)
        }
        adapter = FileListAdapter(mActivity)
        mDataBinding.recyclerList.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerList.adapter = adapter
        adapter?.clickListener = object : FileListAdapter.OnItemClickListener {
            override fun onItemClick(fileEntry: LocalFileLoader.FileEntry, position: Int) {
                // Returns early unless isSingleClick reports a single click, which keeps repeated
                // taps from starting the flow twice.
                if (!isSingleClick()) return

                // The file may have been deleted after the list was loaded, so its path is checked
                // again when it is tapped.
                if (!File(fileEntry.path).exists())
                    return quickToast.showText(R.string.file_not_exist)

                if (!File(fileEntry.path).exists())
                    return quickToast.showText(R.string.file_not_exist)

                // A non-null messageResId means the file does not suit this ocrType, so the
                // message is shown and the tap stops here.
                FileCheckHelper.checkFile(fileEntry.path, ocrType).let {
                    if (it.messageResId != null)
                        return quickToast.showText(it.messageResId)
                }

                if (FileUtils.isPdfFile(fileEntry.path)) {
                    // Only PDFs are probed; any other file goes straight to openFile with an empty
                    // password.
                    val needPwd = isPdfNeedPassword(fileEntry.path)
                    if (needPwd) {
                        // The dialog's callback passes the typed password to openFile; the return
                        // keeps the empty-password call below from running as well.
                        InputPwdDialog().apply {
                            confirmCallback = {
                                openFile(fileEntry.path, it)
                            }
                        }.show(mActivity.supportFragmentManager, null)
                        return
                    }
                }
                openFile(fileEntry.path, "")
            }
        }
        adapter?.actionListener = ItemLongClickListener(this)

        // An empty result does not clear the adapter's old items; updateEmptyState(true) only
        // hides the list.
        observe(viewModel.searchResultsLive) {
            val searchResult = it
            if (searchResult.size > 0) {
                adapter?.let {
                    it.fileList.clear()
                    it.fileList.addAll(searchResult)
                    it.notifyDataSetChanged()
                }
                updateEmptyState(false)
            } else {
                updateEmptyState(true)
            }
        }

        binding.inputEdit.addTextChangedListener(SearchTextWatcher4(this))

        // After viewModel.getLocalFiles returns, waits 60 ms and then hides the keyboard from the
        // search field; the job is cancelled if the fragment's lifecycle ends first.
        lifecycleScope.launch {
            viewModel.getLocalFiles(ocrType)
            delay(60)
            ViewUtils.hideKeyboard(mDataBinding.inputEdit)
        }
    }

    // A PDF that cannot be opened without a password is treated as protected
    private fun isPdfNeedPassword(path: String): Boolean {
        // Starts as true, so any failure to open the file counts as needing a password, and only a
        // successful open clears it. For example, a damaged file throws, the flag stays true, and
        // the user is asked for a password.
        var needPwd = true
        var document: PdfDocument? = null
        try {
            document = PdfDocument(PdfReader(path))
            needPwd = false
        } catch (e: BadPasswordException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing has its own try block, so a failure while closing cannot change the result
            // already decided above.
            try {
                document?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return needPwd
    }

    /**
     * Called with an empty password for unprotected files and with the typed password from the
     * dialog. Each failed check shows a toast and returns before the VIP gate is reached.
     */
    fun openFile(path: String, pwd: String) {
        // Decryption needs a password, so an empty one stops here.
        if (ocrType == RCOcrType.PdfDecryption
            && TextUtils.isEmpty(pwd)
        ) {
            val message = getString(R.string.enter_password)
            return MismatchMessageBuilder.showQuickToast(
                byteArrayOf(),
                byteArrayOf(),
                message,
                quickToast,
                message,
                0,
                2
            )
        }
        // A wrong password shows up here as BadPasswordException; other exceptions from
        // getPageCount are not caught and leave this method.
        val pageCount = try {
            LocalPicToPDF.getPageCount(path, pwd)
        } catch (e: BadPasswordException) {
            val message = getString(R.string.wrong_password)
            return MismatchMessageBuilder.showQuickToast(
                byteArrayOf(),
                byteArrayOf(),
                message,
                quickToast,
                message,
                0,
                2
            )
        }

        // Splitting needs at least two pages. A file with pageCount 1 is rejected, while a
        // three-page file passes.
        if (ocrType == RCOcrType.PdfSplit && pageCount <= 1) {
            val message = getString(R.string.pdf_split_unnumbers_tip)
            return MismatchMessageBuilder.showQuickToast(
                byteArrayOf(),
                byteArrayOf(),
                message,
                quickToast,
                message,
                0,
                2
            )
        }

        // autoOpen is true while Config reports uses left for this ocrType. The callback spends
        // one use before acting, whichever branch follows.
        RouterUtils.openVipIntercept(mActivity, ocrType, autoOpen = Config.instance.hasUsage(ocrType)) {
            Config.instance.decrementUsage(ocrType)
            // Merge returns the chosen file to the calling activity as a PdfOptionsBean holding
            // its name, path, password and size in bytes, then closes that activity.
            if (ocrType == RCOcrType.PdfMerge) {
                mActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        PdfOptionsBean(
                            FileUtils.getNameFromPath(path),
                            path,
                            pwd,
                            File(path).length()
                        )
                    )
                )
                mActivity.finish()
            } else if (ocrType == RCOcrType.PdfSplit) {
                RouterUtils.toPdfSplit(mActivity, path, pwd)
            } else if (ocrType == RCOcrType.PdfWatermark
                || ocrType == RCOcrType.PdfSign
                || ocrType == RCOcrType.PdfCompress
                || ocrType == RCOcrType.PdfEncrypt
                || ocrType == RCOcrType.PdfDirection
                || ocrType == RCOcrType.PdfSize
            ) {
                // These single-file edits go to the view model instead of opening a new page.
                viewModel.edit(path, pwd, ocrType)
            } else
                RouterUtils.toTaskPage(
                    mActivity,
                    ocrType,
                    path,
                    pwd,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                )
        }
    }

    /**
     * Shows the list only when there are results, and passes the same flag to
     * MismatchMessageBuilder together with the bottom bar.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        ViewUtils.setViewVisible(mDataBinding.recyclerList, !isEmpty)
        MismatchMessageBuilder.setLinearLayoutPair(
            byteArrayOf(),
            byteArrayOf(),
            mDataBinding.bottomBar,
            mDataBinding.bottomBar,
            isEmpty
        )
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Tapping the status text finishes the whole activity, not just this fragment.
        if (view == mDataBinding.statusText) {
            mActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_pdf_fragment
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
