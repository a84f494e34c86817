/*
 * Shows the offline translation package screen: one list of downloaded language models and one of
 * pending models, each with a title row, all in a single RecyclerView. In initView the fragment
 * registers itself with the shared OfflineTranslatorManager as download callback and state
 * listener, copies the manager's queue into selectedLanguages, then loads both model lists. The
 * loaded lists are posted to the activity-scoped ListViewModel and observed back into the
 * adapters. Download callbacks post their UI changes through mainHandler, and onDestroyView
 * detaches the callbacks and clears the shared maps.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.zalnonix.palmtranslator.AdapterContext
import com.zalnonix.palmtranslator.AppPreferences
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.DeleteResultListener
import com.zalnonix.palmtranslator.DownloadStateListener
import com.zalnonix.palmtranslator.FragmentOfflineTranslateBinding
import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.LanguageDialogBuilder
import com.zalnonix.palmtranslator.ListViewModel
import com.zalnonix.palmtranslator.ModelDeleteCallback
import com.zalnonix.palmtranslator.ModelDeleteFailureListener
import com.zalnonix.palmtranslator.ModelDeleteSuccessListener
import com.zalnonix.palmtranslator.ModelDownloadCallback
import com.zalnonix.palmtranslator.PackageLoadListener
import com.zalnonix.palmtranslator.PendingPackageModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RefreshTitleRunnable
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SetTextRunnable
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.OfflineFileSize
import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService

@Route(path = "/app/PATH_OFFLINE_TRANSLATE_PKG")
@SuppressLint("NotifyDataSetChanged")
class OfflineTranslateFragment : BaseDataBindingFragment() {
    /**
     * Codes of languages already queued for download, shared with PendingPackageModel; a present
     * key makes the start-download action skip that language, and the key is removed once its
     * download succeeds.
     */
    private val selectedLanguages = HashMap<String, String>()
    /**
     * Model name to displayed total-size string, shared with AdapterContext; filled from saved
     * preferences in loadLanguageList and from the first progress callback of each model.
     */
    private val sizeStrings = HashMap<String, String>()
    /**
     * Progress text views keyed by model name; cleared in onDestroyView so views of a destroyed
     * layout are not kept.
     */
    @JvmField internal val textViews = HashMap<String, TextView>()
    /**
     * Title row texts keyed by title string; the translate-package entry switches between the
     * start-download and downloading labels.
     */
    internal val titleTexts = HashMap<String, String>()
    /**
     * Main-looper handler used to carry UI updates out of the download callbacks; onDestroyView
     * removes all of its pending posts.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private val offlineViewModel: ListViewModel by activityViewModels()

    internal val titleDVm by lazy { TitleDVmLazy(this).invoke() }


    /**
     * Title row of the pending section; the first line seeds its label before the builder reads
     * titleTexts.
     */
    internal val titleNVm by lazy {
        titleTexts[getString(R.string.translate_package)] = getString(R.string.start_download)
        LanguageDialogBuilder(getString(R.string.translate_package), titleTexts).apply {
            onActionClick = {
                if (!downloading) {
                    offlinePkgNVm.getItemList().forEachIndexed { index, language ->
                        if (!selectedLanguages.containsKey(language.code)) {
                            downloadLanguage(language, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter data for downloaded models, which reads sizeStrings; delete clicks go to
     * OfflinePkgClickHandler.
     */
    internal val offlinePkgDVm by lazy {
        AdapterContext(sizeStrings).apply {
            onDeleteClick = OfflinePkgClickHandler(this@OfflineTranslateFragment)
        }
    }

    /**
     * Adapter data for pending models, which reads selectedLanguages to tell queued rows apart;
     * download clicks and progress-view binding are handled by separate handlers.
     */
    internal val offlinePkgNVm by lazy {
        PendingPackageModel(selectedLanguages).apply {
            onDownloadClick = OfflinePkgDownloadHandler(this@OfflineTranslateFragment)
            onBindProgressView = OfflinePkgViewBinder(this@OfflineTranslateFragment)
        }
    }

    /**
     * Mirrors the manager's downloading state into the downloading flag and the title label; the
     * title refresh is posted through mainHandler so the adapter is notified on the main thread.
     */
    private val downloadStateListener = object : DownloadStateListener {
        override fun onDownloadingChanged(downloading: Boolean) {
            this@OfflineTranslateFragment.downloading = downloading
            if (downloading) {
                titleTexts[getString(R.string.translate_package)] = getString(R.string.downloading)
            } else {
                titleTexts[getString(R.string.translate_package)] = getString(R.string.start_download)
            }
            mainHandler.post(object : Runnable {
                override fun run() {
                    titleNVm.notifyItemChanged(DEFAULT_INDEX)
                }

            })
        }
    }

    private val downloadCallback = object : ModelDownloadCallback<Void> {
        override fun onSuccess(pkgLanguage: String, obj: Void?) {
            val language = OfflineConstant.getLanguageInfo(pkgLanguage)
            // Acts only if the finished language is still in the pending list; otherwise the
            // success is ignored.
            val indexOfDownloaded = offlinePkgNVm.getItemList().indexOf(language)
            if (indexOfDownloaded >= 0) {
                offlinePkgDVm.let {
                    // Appends at the end of the downloaded list: with 3 downloaded rows, the new
                    // one goes in at index 3.
                    val index = it.getItemCount()
                    it.languages.add(index, language)
                    it.notifyItemRangeInserted(index, 1)
                }
                offlinePkgNVm.removeItem(language)
                offlinePkgNVm.notifyItemRemoved(
                    indexOfDownloaded,
                    offlinePkgDVm.getItemCount()
                )
                // Drops the queued mark now that the model is downloaded.
                selectedLanguages.remove(language.code)
                // When no pending language is left, the title goes back to the start-download
                // label.
                if (offlinePkgNVm.getItemList().isEmpty()) {
                    titleTexts[getString(R.string.translate_package)] =
                        getString(R.string.start_download)
                    mainHandler.post(RefreshTitleRunnable(this@OfflineTranslateFragment))
                }
                // The title is marked as having items only when there are more than one downloaded
                // rows, so a count of 1 gives false.
                titleDVm.hasItems = offlinePkgDVm.getItemCount() > 1
                titleDVm.notifyItemChanged(DEFAULT_INDEX)
            }
        }

        override fun onFailure(modelName: String, e: Exception?) {
        }

        override fun onProgress(
            modelName: String, loaded: Long, sumSize: Long
        ) {
            // Byte counts are shown in MiB by dividing by 1024 twice: 5242880 bytes gives 5.0.
            val loadedStr =
                String.format(Locale.ROOT, StringDecoder.decode(byteArrayOf(), byteArrayOf()), loaded * 1.0 / 1024 / 1024)
            val sizeStr =
                String.format(Locale.ROOT, StringDecoder.decode(byteArrayOf(), byteArrayOf()), sumSize * 1.0 / 1024 / 1024)
            // Only the first progress callback of a model records its total size, both in
            // preferences and in sizeStrings, so later loads can show the size without downloading
            // again.
            if (!sizeStrings.containsKey(modelName)) {
                val list: ArrayList<OfflineFileSize> = AppPreferences.offlineFileSizes
                val offlineFileSize = OfflineFileSize(sumSize, modelName)
                list.add(offlineFileSize)
                // The list is read, extended and then assigned back, and that assignment is what
                // stores it.
                AppPreferences.offlineFileSizes = list
                sizeStrings[modelName] = offlineFileSize.sizeStr
            }
            val sb =  StringBuilder()
            // Progress text starts with a full-width opening parenthesis, followed by the loaded
            // size, a separator and the total; it is posted to set the text of that model's row.
            sb.append('（')
            sb.append(loadedStr)
            sb.append(StringDecoder.decode(byteArrayOf(30, 39), byteArrayOf())).append(sizeStr)
            val progressText = sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            mainHandler.post(SetTextRunnable(this@OfflineTranslateFragment, modelName, progressText))
        }
    }

    private val mLayoutManager by lazy {
        LinearLayoutManager(mActivity)
    }

    override fun getLayoutId() = R.layout.fragment_offline_translate

    override fun getStatusBarColor() = getColor(R.color.statusBar)

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(R.mipmap.black_back, resources.getString(R.string.offline_translate_package)).build()
    }

    internal var openedFromMain = false
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        openedFromMain = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    internal lateinit var translatorManager: OfflineTranslatorManager
    internal var executor: ExecutorService? = null
    override fun initView(binding: ViewDataBinding) {
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The shared manager's queue is copied into selectedLanguages, so languages queued before
        // this view opened show as queued again.
        translatorManager = OfflineTranslatorManager.getInstance(mActivity).apply {
            downloadCallback = this@OfflineTranslateFragment.downloadCallback
            listener = downloadStateListener
            queue.forEach {
                selectedLanguages[it] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        (mDataBinding as FragmentOfflineTranslateBinding).apply {

            // results feeds the downloaded list and history feeds the pending list, matching what
            // loadLanguageList posts.
            observe(offlineViewModel)
            observe(offlineViewModel.results, PackageListUpdateHandler(this@OfflineTranslateFragment))
            observe(offlineViewModel.history, PackageListLoadedHandler(this@OfflineTranslateFragment))

            recyclerView.apply {
                layoutManager = mLayoutManager
                // Sections are ordered as downloaded title, downloaded rows, pending title and
                // pending rows.
                adapter = RecordAdapter(
                    titleDVm,
                    offlinePkgDVm,
                    titleNVm,
                    offlinePkgNVm
                )
            }

            val toHighLight = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val text = tvHighlight.text.toString()
            val startIndex = text.indexOf(toHighLight)
            val endIndex = startIndex + toHighLight.length
            // The span is applied only if the substring is found and does not end at the end of
            // the text; for example, a 4-character match at index 5 in 20 characters is styled
            // from 5 to 9.
            if (startIndex > -1 && endIndex < text.length) {
                val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.size_18))
                val ssb = SpannableStringBuilder(text)
                ssb.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    ForegroundColorSpan(getColor(R.color.colorPrimary)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvHighlight.text = ssb
            }

            // Called last, after the manager callbacks and observers are in place.
            loadLanguageList()
        }
    }

    /**
     * 加载已下载列表
     */
    internal fun loadLanguageList() {
        // Saved sizes are restored before the lists load, so downloaded rows can show their sizes.
        AppPreferences.offlineFileSizes.forEach {
            sizeStrings[it.key] = it.sizeStr
        }
        translatorManager.getDownloadedModels(object : PackageLoadListener {
            override fun onSuccess(downloaded: List<ItemData>, pending: List<ItemData>) {
                // Both lists are sorted by name and posted with postValue, so this listener may
                // run off the main thread.
                val downloadedModels = downloaded.sortedBy { it.name }
                val pendingModels = pending.sortedBy { it.name }
                offlineViewModel.mutableResults.postValue(downloadedModels)
                offlineViewModel.mutableHistory.postValue(pendingModels)
            }

            override fun onError(modelName: String, e: Exception?) {
            }
        })
    }


    internal var downloading = false



    /**
     * Detaches all four manager callbacks so the shared manager stops calling into this fragment,
     * then clears the shared maps and pending handler posts so no queued runnable touches
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        translatorManager.let {
            it.downloadCallback = null
            it.loadCallback = null
            it.modelListener = null
            it.listener = null
            selectedLanguages.clear()
            sizeStrings.clear()
            textViews.clear()
            titleTexts.clear()
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Marks the language as queued, refreshes its row and starts downloading its model.
     */
    fun downloadLanguage(language: ItemData, position: Int) {
        // Marks the language as queued before any refresh, so the redrawn row shows its queued
        // state.
        selectedLanguages[language.code] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A negative position skips the row refresh but still starts the download.
        if (position >= 0) {
            offlinePkgNVm.notifyItemChanged(position)
        }
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            language.name,
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        translatorManager.downloadModel(language.code, downloadCallback)
    }

    internal fun removeLanguageModel(language: ItemData, listener: DeleteResultListener) {
        // The row position is taken before deletion and handed to ModelDeleteCallback; it is -1 if
        // the language is not in the downloaded list.
        val pos = offlinePkgDVm.getItemList().indexOf(language)
        val deleteCallback = ModelDeleteCallback(this, pos, language, listener)
        translatorManager.let {
            val modelName = language.code
            // The delete callback is registered as the manager's loadCallback before deletion
            // starts, replacing any earlier one.
            it.loadCallback = deleteCallback
            val modelManager = it.manager
            // Builds the local translator model for the language code and deletes it; the success
            // and failure listeners receive the manager and the model name.
            val model = MLLocalTranslatorModel.Factory(modelName).create()
            modelManager.deleteModel(model)
                .addOnSuccessListener(ModelDeleteSuccessListener(it, modelName))
                .addOnFailureListener(ModelDeleteFailureListener(it, modelName))
        }
    }

    companion object {

        /**
         * Position of the single title row within each title adapter.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
