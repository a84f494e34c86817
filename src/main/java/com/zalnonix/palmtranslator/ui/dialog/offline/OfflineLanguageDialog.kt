/*
 * Lets the user pick the source or target language for offline translation and start model
 * downloads for languages that are not ready yet. setTranTypeStatus builds the list for the active
 * side. It loads languages from the database and sorts them, groups them into letter sections with
 * header and footer rows, and puts a recently used group first. It then fills the letter index and
 * asks the translator manager for downloaded models through LanguageRefreshCallback.
 * offlineDownloadCallback adds each finished code to downloadedCodes, which onItemClick checks
 * before it accepts a pick. Touch handling lets the user drag the whole view down, fading it as it
 * goes, and hides it once it passes a third of the screen height.
 */
package com.zalnonix.palmtranslator.ui.dialog.offline

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.dialog.LanguageItemDecoration
import com.hd.trans.widgets.LetterSlideView
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.LanguageAdapter
import com.zalnonix.palmtranslator.LanguageComparator
import com.zalnonix.palmtranslator.LanguageItemAnimator
import com.zalnonix.palmtranslator.LanguageRefreshCallback
import com.zalnonix.palmtranslator.OfflineLanguageBinding
import com.zalnonix.palmtranslator.OnLanguageItemClickListener
import com.zalnonix.palmtranslator.ScrollSyncListener
import com.zalnonix.palmtranslator.SectionFooterItem
import com.zalnonix.palmtranslator.SectionHeaderItem
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.ActivityDialogHelper
import com.zalnonix.palmtranslator.ModelCallback
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.LetterSection
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.OcrLanguage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager

import java.util.Collections
import java.util.Locale

/**
 * fromLanguage and toLanguage are lateinit and are only set by the four-argument constructor, so a
 * dialog built with the no-argument constructor throws in initView when it reads them.
 */
internal class OfflineLanguageDialog() : AnimatedBindingFragment<OfflineLanguageBinding>(2131493015), View.OnClickListener, OnItemClickListener, View.OnTouchListener {
    lateinit var fromLanguage: SolneRoLanguage

    lateinit var toLanguage: SolneRoLanguage
    var isOcrMode = false
    var isFromMode = true
    /**
     * Called after a selection changes, with the new source, the new target and the row that was
     * tapped, in that order.
     */
    var selectionListener: ((SolneRoLanguage, SolneRoLanguage, SolneRoLanguage) -> Unit)? = null
    /**
     * Main-thread handler that delays hiding the letter hint after the index is touched.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Cleared and refilled on each setTranTypeStatus call, so it only ever holds the sections for
     * the side shown last.
     */
    var sectionItems = ArrayList<LetterSection>()

    var translatorManager: OfflineTranslatorManager? = null

    /**
     * Translate codes that were reported as downloaded; onItemClick refuses any language whose
     * code is not in this list.
     */
    val downloadedCodes = ArrayList<String>()

    val offlineDownloadCallback: ModelCallback<Void> = object : ModelCallback<Void> {
        override fun onResult(itemCode: String, e: Exception?) {
            // A failed download is ignored, so the row stays unmarked and cannot be picked.
            if (e != null) return
            downloadedCodes.add(itemCode)
            val language = DataBaseMgr.getInstance().getLanguageByTransCode(itemCode)
            // 找到对应position更新UI
            val position = languageAdapter.data.indexOf(language)
            if (position != -1) {
                languageAdapter.notifyItemChanged(position)
            }
        }
    }
    /**
     * Y of the last ACTION_DOWN; 0f means no drag start is recorded, and ACTION_UP resets it to
     * that value.
     */
    var touchStartY = 0f

    /**
     * 允许list区域滑动
     */
    var allowListDrag = false

    /**
     * Posted 500 ms after the last letter-index touch to hide the large letter hint.
     */
    val hideHintRunnable = Runnable { dataBinding.needRefreshOnResume.visibility = View.GONE }


    /**
     * Runs two 300 ms animations side by side: one slides the root down by the screen height and
     * one fades it to alpha 0. Only the fade's end calls dismissDialog, so a cancelled fade leaves
     * the dialog in place.
     */
    fun hideLanguageDialog() {
        ObjectAnimator.ofFloat(
            dataBinding.root,
            View.TRANSLATION_Y.name,
            DensityUtils.screenHeight.toFloat()
        ).setDuration(300).start()
        val animator = ObjectAnimator.ofFloat(dataBinding.root, View.ALPHA.name, 0f).setDuration(
            300
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                this@OfflineLanguageDialog.dismissDialog()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val context: Context? = getContext()
        // Without a context no manager is attached, translatorManager stays null, and the later ?.
        // calls skip both downloads and the downloaded-model query.
        if (context != null) {
            if (OfflineTranslatorManager.instance == null) {
                // Double-checked creation of the shared manager instance, so concurrent callers
                // create it only once.
                synchronized(OfflineTranslatorManager::class.java) {
                    if (OfflineTranslatorManager.instance == null) {
                        OfflineTranslatorManager.instance =
                            OfflineTranslatorManager(context)
                    }
                }
            }
            val manager = OfflineTranslatorManager.instance!!
            translatorManager = manager
            // Replaces the manager's callback, so download results go to the dialog that was
            // initialized most recently.
            manager.downloadCallback = offlineDownloadCallback
        }
        //翻译语言列表绑定Click事件
        dataBinding.click = this

        val binding = dataBinding
        val linearLayoutManager = LinearLayoutManager(getContext())
        languageAdapter = LanguageAdapter()
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.itemAnimator = LanguageItemAnimator()
        binding.recyclerView.addItemDecoration(
            LanguageItemDecoration(
                DensityUtils.dpToPx(
                    0.0f
                )
            )
        )
        binding.fromLanguageView.text = fromLanguage.getName()
        binding.toLanguageView.text = toLanguage.getName()
        binding.recyclerView.adapter = languageAdapter
        languageAdapter.setOnItemClickListener(this)
        binding.recyclerView.setOnScrollChangeListener(
            ScrollSyncListener(
                linearLayoutManager,
                this
            )
        )
        // Must run after languageAdapter is created, because it sets the adapter's selected item
        // and the letter index.
        setTranTypeStatus(isFromMode)
        // The container and the list both send touches to onTouch, so a drag on either one can
        // pull the dialog down.
        dataBinding.languageContainer.setOnTouchListener(this)
        dataBinding.recyclerView.setOnTouchListener(this)
        languageAdapter.onLanguageItemClickListener = object : OnLanguageItemClickListener {
            override fun onItemClick(view: View, item: SolneRoLanguage, position: Int) {
                // The download only starts inside this block, which runs when
                // ActivityDialogHelper.ensureAgreed lets it.
                ActivityDialogHelper.ensureAgreed(
                    mActivity!!
                ) {
                    languageAdapter.notifyItemChanged(position)
                    var sourceLang: String = item.getTranslateCode()
                    // Two particular translate codes are mapped to other codes before downloading;
                    // every other code is passed through unchanged.
                    when (sourceLang) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> sourceLang =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())

                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> sourceLang =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    translatorManager?.downloadModel(sourceLang)
                }
            }
        }
        binding.letterSlideView.setOnTouchingChangedListener(
            LetterTouchListener(
                dataBinding,
                this
            )
        )
    }

    /**
     * Consumes the back press and animates the dialog out instead of closing it at once.
     */
    override fun onBackPressed(): Boolean {
        hideLanguageDialog()
        return true
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Switching sides rebuilds the whole list through setTranTypeStatus, because the source
        // and target sides can show different languages.
        if (v == dataBinding.fromLanguageView) {
            setTranTypeStatus(true)
        } else if (v == dataBinding.toLanguageView) {
            setTranTypeStatus(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val `object` = languageAdapter.getItem(position)
        // Header, footer and section rows are not SolneRoLanguage, so taps on them do nothing.
        if (`object` is SolneRoLanguage) {
            // A language that is not downloaded shows a toast and keeps the dialog open.
            if (!downloadedCodes.contains(`object`.getTranslateCode())) {
                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            val changeLanguage = `object`
            //触发了当前已选中的item，不处理
            if (`object` != languageAdapter.selectedItem) {
                if (isFromMode) {
                    // Picking the current target as the source would make both sides the same. If
                    // the source has one particular code, the target is reset to one of two fixed
                    // database languages, depending on the new pick's code. Otherwise the two
                    // sides swap: from=A, to=B, tap B gives from=B, to=A.
                    if (`object` == toLanguage) {
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == fromLanguage.getTranslateCode()) {
                            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == changeLanguage.getTranslateCode()) {
                                toLanguage = DataBaseMgr.getInstance()
                                    .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            } else {
                                toLanguage = DataBaseMgr.getInstance()
                                    .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        } else {
                            toLanguage = fromLanguage
                        }
                    }
                    fromLanguage = changeLanguage
                } else {
                    // In target mode, picking the current source swaps them, so the old target
                    // becomes the source.
                    if (`object` == fromLanguage) {
                        fromLanguage = toLanguage //互转
                    }
                    toLanguage = changeLanguage
                }
                selectionListener?.invoke(fromLanguage, toLanguage, `object`)
                // Every new pick is saved as a recent language record except the one whose code
                // matches this decoded value.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != changeLanguage.getTranslateCode()) {
                    DataBaseMgr.getInstance().addLanguageRecord(changeLanguage, false)
                }
            }

            dismissDialog()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // ACTION_DOWN records the start; ACTION_MOVE moves the dialog; ACTION_UP either dismisses
        // it or springs it back.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            touchStartY = event.y
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val currentY = event.y
            if (v is RecyclerView) {
                //是否允许列表滚动
                if (!allowListDrag || touchStartY == 0f) {
                    touchStartY = currentY
                }
            }
            // Example: translationY 0, start 100, current Y 160 gives a translation of 60; with a
            // screen height of 1800, alpha becomes 1 - 60/1800, about 0.97.
            val translation = dataBinding.root.translationY + (currentY - touchStartY)
            // Only downward offsets from the resting place are applied; a drag that would push the
            // view above 0 is ignored.
            if (dataBinding.root.translationY >= 0 && translation >= 0) {
                if (allowListDrag || v !is RecyclerView) {
                    dataBinding.root.translationY = translation
                    val screenFactor =
                        dataBinding.root.translationY / DensityUtils.screenHeight.toFloat()
                    if (screenFactor <= 1) {
                        dataBinding.root.alpha = 1 - screenFactor
                    }
                    // The move is consumed only when the dialog itself moved.
                    return true
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            // The threshold uses integer division: a screen height of 1800 gives 600, so a release
            // at 600 or more hides the dialog.
            if (dataBinding.root.translationY >= DensityUtils.screenHeight / 3) {
                hideLanguageDialog()
            } else if (dataBinding.root.translationY > 0) { //上滑
                ObjectAnimator.ofFloat(dataBinding.root, View.TRANSLATION_Y.name, 0f)
                    .setDuration(300).start()
                ObjectAnimator.ofFloat(dataBinding.root, View.ALPHA.name, 1f).setDuration(300)
                    .start()
            }
            touchStartY = 0f
        }
        // Returning false lets the view handle the event itself, so the list can still scroll.
        return false
    }

    fun setTranTypeStatus(isFromPage: Boolean) {
        dataBinding.fromLanguageView.isSelected = isFromPage
        dataBinding.toLanguageView.isSelected = !isFromPage
        isFromMode = isFromPage
        val languageAdapter = languageAdapter
        val selectedLanguage = if (isFromPage) fromLanguage else toLanguage
        // Compares by reference and only assigns when a different object would be selected.
        if (languageAdapter.selectedItem !== selectedLanguage) {
            languageAdapter.selectedItem = selectedLanguage
        }
        if (isFromPage) {
            dataBinding.countDownTimer.text = getString(R.string.offline_language_from_title)
        } else {
            dataBinding.countDownTimer.text = getString(R.string.offline_language_to_title)
        }
        val allLanguages: MutableList<SolneRoLanguage> = ArrayList()
        // The source side in OCR mode only lists languages from the OCR code mapping; every other
        // case uses the keys of ALL_LANGUAGES_MAP. Codes with no database entry are skipped.
        if (isOcrMode && isFromMode) {
            val supportCodes: List<String> = OcrLanguage.ZH.getAllCodesMapping()
            for (code in supportCodes) {
                val language = DataBaseMgr.getInstance().getLanguageByTransCode(code)
                if (language == null) {
                    // unsupported code, skipped
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    continue
                }
                allLanguages.add(language)
            }
        } else {
            for (item in OfflineConstant.ALL_LANGUAGES_MAP.entries) {
                val language: SolneRoLanguage? =
                    DataBaseMgr.getInstance().getLanguageByTransCode(item.key)
                if (language == null) {
                    // unsupported code, skipped
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    continue
                }
                allLanguages.add(language)
            }
        }
        // Sorting before grouping fixes both the order of the sections, taken from each letter's
        // first appearance, and the order of the languages inside each section.
        Collections.sort(allLanguages, LanguageComparator())
        // Languages whose name equals either decoded name are kept out of the letter sections.
        // They stay in allLanguages, so they can still appear in the recent group.
        val unWantedLangs: MutableList<String> = ArrayList()
        unWantedLangs.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        unWantedLangs.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val originalGroups = ArrayList<LetterSection>()
        for (language in allLanguages) {
            var skip = false
            for (unWantedLang in unWantedLangs) {
                if (language.getName() == unWantedLang) {
                    skip = true
                    break
                }
            }
            if (skip) {
                continue
            }
            val section = LetterSection(language.getFirstLetter())
            // Finds an existing section through LetterSection equality; when none matches, the new
            // section is added and gets its first child.
            val index = originalGroups.indexOf(section)
            if (index == -1) {
                originalGroups.add(section)
                if (section.childNodes == null) {
                    section.childNodes = ArrayList<BaseNode>()
                }
                section.childNodes!!.add(language)
            } else {
                val exist = originalGroups[index]
                if (exist.childNodes == null) {
                    exist.childNodes = ArrayList<BaseNode>()
                }
                exist.childNodes!!.add(language)
            }
        }


        // Recent records for text translation on the active side; only those also in allLanguages
        // are kept, which drops languages this list cannot show.
        val originalRecordList = DataBaseMgr.getInstance()
            .getCommonRecordLanguages(LanguageDialogType.TEXT, isFromMode)
        val recordList = ArrayList<SolneRoLanguage>()
        for (language in originalRecordList) { //去掉不支持或者本设备已不支持的语言
            if (allLanguages.contains(language)) {
                recordList.add(language)
            }
        }
        val recordCopy = ArrayList<BaseNode>(recordList)

        //原始分组最前面插入索引首字母（什么字母都可以）
        val indexLetters = ArrayList<String>()
        for (item in originalGroups) {
            // Only section titles that match the decoded pattern go into the index, and each title
            // goes in only once.
            if (item.title.matches(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex()) && !indexLetters.contains(item.title)) {
                indexLetters.add(item.title)
            }
        }
        // The index gets an extra first entry, matching the recent group that may be put at the
        // top.
        indexLetters.add(0, StringDecoder.decode(byteArrayOf(), byteArrayOf())) //头部插入
        dataBinding.letterSlideView.setLetterList(indexLetters)
        // The recent group is only added when it has records, and it always goes first.
        if (recordCopy.size > 0) {
            val commonGroup =
                LetterSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commonGroup.childNodes = recordCopy
            originalGroups.add(0, commonGroup)
        }
        // Each section's children are framed by a header row at the start and a footer row at the
        // end.
        for (section in originalGroups) {
            if (section.childNodes != null) {
                section.childNodes!!.add(0, SectionHeaderItem())
            }
            if (section.childNodes != null) {
                section.childNodes!!.add(SectionFooterItem())
            }
        }
        sectionItems.clear()
        sectionItems.addAll(originalGroups)
        // The adapter's data is not set here; the refresh is left to LanguageRefreshCallback,
        // which is given this dialog. With no manager the call is skipped.
        translatorManager?.getDownloadedModels(LanguageRefreshCallback(this))
    }


    /**
     * Taps outside do not dismiss; the dialog closes through back, a drag past the threshold, or a
     * selection.
     */
    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Scrolls the list to the section whose title matches the touched index letter, and briefly
     * shows that letter as a hint.
     */
    class LetterTouchListener(
        binding: OfflineLanguageBinding,
        dialog: OfflineLanguageDialog
    ) :
        LetterSlideView.OnTouchingChangedListener {
        private val binding: OfflineLanguageBinding
        private val dialog: OfflineLanguageDialog

        init {
            this.binding = binding
            this.dialog = dialog
        }

        override fun onTouchingChanged(letter: String) {
            // Linear scan of the adapter data for a LetterSection with the same title. If a
            // section titled B sits at index 7, touching B scrolls to 7; with no match, i falls
            // back to 0.
            var i = 0
            val len: Int = dialog.languageAdapter.data.size
            while (true) {
                // no matching section: scroll to the top
                if (i >= len) {
                    i = 0
                    break
                }
                val item: BaseNode = dialog.languageAdapter.data.get(i)
                if (item is LetterSection && letter == item.title) {
                    break
                }
                i++
            }
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                i, 0
            )
            binding.needRefreshOnResume.text = letter
            binding.needRefreshOnResume.visibility = View.VISIBLE
            // Removing the pending hide first restarts the 500 ms timer, so the hint stays visible
            // while the finger keeps moving across letters.
            dialog.handler.removeCallbacks(dialog.hideHintRunnable)
            dialog.handler.postDelayed(dialog.hideHintRunnable, 500)
        }
    }

    /**
     * The usual way to build the dialog, because it fills the lateinit languages; isFrom picks
     * which side is active first, and isOcrSystem switches the source list to the OCR languages.
     */
    constructor(
        from: SolneRoLanguage,
        to: SolneRoLanguage,
        isFrom: Boolean,
        isOcrSystem: Boolean
    ) : this() {
        this.fromLanguage = from
        this.toLanguage = to
        isFromMode = isFrom
        isOcrMode = isOcrSystem
    }

    companion object {
        const val NONE: Int = 0
    }
}
