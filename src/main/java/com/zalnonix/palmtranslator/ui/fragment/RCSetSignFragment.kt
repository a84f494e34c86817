/*
 * Hosts a screen for stamping saved signature images onto the pages of an OCR record and saving
 * the result. initArgs loads the record, initView wires two lists (page previews with an add row,
 * and a horizontal strip of signatures) and observes the record and signature streams from
 * activity-scoped view models. Tapping a signature adds it to the page at currentPageIndex through
 * PagePreviewAdapter, which tracks one page in edit mode via editPosition and payload refreshes.
 * Any tap on the screen's own buttons first leaves delete and edit modes. Saving goes through a
 * VIP check, persists via SetSignViewModel, then either opens the PDF preview or returns
 * RESULT_OK.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ActivitySetAndPreviewSignBinding
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.ItemPagePreviewEditBinding
import com.zalnonix.palmtranslator.ItemSignAddBinding
import com.zalnonix.palmtranslator.ItemSignUseBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SignScrollListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.SignLongClickListener
import com.zalnonix.palmtranslator.SignDeleteCallback
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfDirection
import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.model.bean.RCSignBean
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.view.sign.SignView
import com.zalnonix.palmtranslator.ui.viewmodel.BaseSignViewModel
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.QuickToast
import com.zalnonix.palmtranslator.utils.ScrollControlLinerLayoutManager

@Route(path = "/app/setSign")
class RCSetSignFragment : BaseDataBindingFragment() {

    /**
     * Page ids passed under a decoded argument key; an empty list when there are no arguments or
     * the key is absent, and handed to getRecordById in initView.
     */
    private val listIds by lazy {
        arguments?.getStringArrayList(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: arrayListOf()
    }

    /**
     * Built on first use and captures the layoutManager value current at that moment, so it must
     * not be touched before initView assigns layoutManager, or the adapter keeps null and scroll
     * locking is silently skipped.
     */
    val pagePreviewAdapter by lazy {
        PagePreviewAdapter(layoutManager = layoutManager).apply {
            // Tapping a page (not a signature on it) leaves signature edit mode.
            setOnItemClickListener { _, _, _ -> exitEdit() }
        }
    }

    /**
     * 保存后是否跳转到PDF预览
     */
    private val toPdfPreview by lazy {
        arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    /**
     * Shared with the host activity, so record updates survive and are seen by other fragments of
     * that activity.
     */
    private val recordViewModel by activityViewModels<RecordViewModel>()

    /**
     * Set after a successful rename so the back button reports RESULT_OK to the caller even
     * without a save.
     */
    private var isResultReady = false

    private val signAdapter by lazy {
        SignAdapter().apply {
            // The position argument is the remaining item count, not an index: SignAdapter passes
            // items.size after removal. With 20 left the add button stays dimmed at 0.6; at 19 it
            // returns to 1.0, which re-enables adding in onViewClick.
            onDeleteSign = { position, sign ->
                this@RCSetSignFragment.setSignViewModel.deleteSign(sign)
                (mDataBinding as ActivitySetAndPreviewSignBinding).tvEmptySign.setVisible(itemCount() == 0)
                (mDataBinding as ActivitySetAndPreviewSignBinding).llAddSign.alpha = if (position >= 20) 0.6F else 1.0F
            }
            // Adds the tapped signature to the page currently in view; does nothing when
            // currentPageIndex is outside the page list.
            setOnItemClickListener { _, index, _ ->
                val data = items[index] as RCSign
                // Guards the indexing into record.ocrResult below; currentPageIndex can be stale
                // while the page list is empty or reloading.
                if (currentPageIndex in 0 until pagePreviewAdapter.itemCount()) {
                    val record = record.ocrResult[currentPageIndex]
                    if (record.canAddSign()) {
                        // Duplicate signatures on one page are refused with a toast rather than
                        // added twice.
                        if (record.containsSign(data.id)) {
                            toast.show(getString(R.string.same_sign))
                        } else {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            // 退出其它页的编辑状态，并把签名加到当前页
                            val adapter = pagePreviewAdapter
                            // Same steps as selectSign, but the new sign keeps its own edit flag
                            // rather than being forced into edit mode.
                            val position = currentPageIndex
                            adapter.clearEditState()
                            // The previously edited page is told to drop edit state only when it
                            // differs from the target, since the target gets a full refresh below
                            // anyway.
                            if (adapter.editPosition != position) {
                                adapter.notifyItemChanged(adapter.editPosition,
                                    PagePreviewAdapter.PAYLOAD_EXIT_EDIT)
                            }
                            adapter.editPosition = position
                            // Vertical scrolling is locked while a page is being edited so drags
                            // move the signature, not the list; exitEdit unlocks it.
                            adapter.layoutManager?.verticalScrollEnabled = false
                            (adapter.items[position] as RCOcrResultBean).addSign(data)
                            adapter.notifyItemChanged(position, PagePreviewAdapter.PAYLOAD_REFRESH)
                        }
                    } else {
                        toast.show(getString(R.string.no_more_sign))
                    }
                }
            }
            // Each SignAdapter holder gets the same listener instance; it receives this fragment.
            onItemLongClickListener = SignLongClickListener(this)
        }
    }

    /**
     * Activity-scoped so loadSigns, deleteSign and saveRecord share one signature list across the
     * activity.
     */
    private val setSignViewModel by activityViewModels<SetSignViewModel>()

    override fun initArgs(bundle: Bundle) {
        // Falls back to an empty RCOcrRecordBean when the argument is missing, so record is always
        // initialized before initView reads it.
        record = bundle.getParcelable<RCOcrRecordBean>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_and_preview_sign
    }

    override fun initView(viewDataBinding: ViewDataBinding) {
        with(viewDataBinding as ActivitySetAndPreviewSignBinding) {
            // Resize mode lets the rename dialog's keyboard shrink the layout instead of covering
            // it.
            mActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setClick(this@RCSetSignFragment)
            tvRecordName.text = record.recordName
            // The VIP badge shows only for non-VIP users with no remaining PdfSign usage; user
            // must be assigned before this line.
            ivVip.setVisible(!user.value.isVip
                    && !Config.instance.hasUsage(RCOcrType.PdfSign))

            observe(user) {
                ivVip.setVisible(!it.isVip && !Config.instance.hasUsage(
                    RCOcrType.PdfSign))
            }

            // Every record emission replaces record and rebinds all pages, discarding unsaved
            // in-memory sign placements.
            observe(recordViewModel.recordData) { currentRecordUpdate(this, it) }
            observe(setSignViewModel)
            observe(setSignViewModel.signs) {
                rvSigns.setVisible(it.isNotEmpty())
                tvEmptySign.setVisible(it.isEmpty())
                // 20 signatures is the cap; the dimmed alpha doubles as the limit flag checked in
                // onViewClick.
                llAddSign.alpha = if (it.size >= 20) 0.6F else 1.0F
                // An empty list leaves the previous adapter items in place; only the visibility
                // toggles change.
                if (it.isNotEmpty()) {
                    signAdapter.setItems(it)
                }
            }
            // Must be created before pagePreviewAdapter is first read, because the lazy adapter
            // captures this value.
            layoutManager = ScrollControlLinerLayoutManager(mActivity)
            rvPages.layoutManager = layoutManager
            val addSignAdapter = AddSignAdapter().apply {
                // One placeholder item makes the add row render once after the pages; its contents
                // are never read.
                items.add(Any())
                setOnItemClickListener { _, _, _ -> pagePreviewAdapter.exitEdit() }
            }
            rvPages.adapter = RecordAdapter(pagePreviewAdapter,
                addSignAdapter)
            rvPages.addOnScrollListener(SignScrollListener(this,
                this@RCSetSignFragment))
            rvSigns.layoutManager = LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL, false)
            rvSigns.adapter = RecordAdapter(signAdapter)

            // Loads the record asynchronously; results arrive through the recordData observer
            // above.
            recordViewModel.getRecordById(record.id, true, listIds)
            this@RCSetSignFragment.setSignViewModel.loadSigns()
        }
    }

    private fun currentRecordUpdate(viewDataBinding: ActivitySetAndPreviewSignBinding,
        it: RCOcrRecordBean) {
        // The fresh record replaces the one used by save, rename and sign placement.
        record = it
        pagePreviewAdapter.pdfConfig = record.pdfConfig
        pagePreviewAdapter.setItems(record.ocrResult)
        // The page count label ends with the number of pages now in the adapter.
        viewDataBinding.tvPageCount.text = MismatchMessageBuilder.newBuilderForAppCompatView(byteArrayOf(), byteArrayOf(),
            viewDataBinding.tvPageCount)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(pagePreviewAdapter.itemCount())
            .toString()
    }

    /**
     * Index of the page treated as current when a signature is tapped; public and JvmField so
     * other classes can read and update it directly.
     */
    @JvmField
    var currentPageIndex = 0

    @JvmField
    var layoutManager: ScrollControlLinerLayoutManager? = null

    private lateinit var record: RCOcrRecordBean

    lateinit var toast: QuickToast

    lateinit var user: RCLiveUser

    /**
     * Any RESULT_OK reloads signatures, whatever the request code; request 100 comes from the
     * add-sign navigation below.
     */
    override fun onActivityResult(requestCode: Int,
        resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setSignViewModel.loadSigns()
        }
    }

    override fun onViewClick(view: View) {
        // Every button click first leaves signature delete mode and page edit mode, so a save
        // never captures a half-edited state flag.
        signAdapter.showDelete = false
        signAdapter.refresh()
        pagePreviewAdapter.exitEdit()
        with(mDataBinding as ActivitySetAndPreviewSignBinding) {
            when (view) {
                tvRecordName, ivEditName -> {
                    // The callback marks the result ready and shows the new name.
                    RenameDialog2(mActivity, record, recordViewModel) {
                        isResultReady = true
                        tvRecordName.text = record.recordName
                    }.show()
                }

                ivBack -> {
                    // isResultReady is cleared before finishing so a repeated back press cannot
                    // set the result twice.
                    if (isResultReady) {
                        isResultReady = false
                        mActivity.setResult(Activity.RESULT_OK)
                        mActivity.finish()
                    } else {
                        leftClick()
                    }
                }

                llAddSign -> {
                    // Alpha 1.0 means fewer than 20 signatures; any other value shows the limit
                    // toast.
                    if (llAddSign.alpha == 1.0F) {
                        Router2.build(
                            StringDecoder.decode(byteArrayOf(),
                                byteArrayOf())).navigation(mActivity, 100)
                    } else {
                        toast.show(getString(R.string.sign_limit))
                    }
                }

                tvSave -> {
                    // The save work runs only inside the VIP interception callback.
                    RouterUtils.openVipIntercept(mActivity, record.ocrType) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(),
                                byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(),
                                byteArrayOf()))
                        // The callback runs after the save completes; one PdfSign usage is
                        // consumed per save.
                        setSignViewModel.saveRecord(
                            record,
                            record.ocrResult) {
                            Config.instance.decrementUsage(RCOcrType.PdfSign)
                            if (toPdfPreview) {
                                // Page ids in current order, so the preview opens the same pages.
                                val idList =
                                    ArrayList<String>().apply {
                                        record.ocrResult.forEach {
                                            add(it.id)
                                        }
                                    }
                                RouterUtils.openPdfPreview(
                                    mActivity, record,
                                    false,
                                    idList,
                                    false,
                                    true)
                                mActivity.finish()
                            } else {
                                mActivity.setResult(
                                    Activity.RESULT_OK)
                                mActivity.finish()
                            }

                            // Posted after finish(); finish only schedules the activity's
                            // teardown, so this still runs and announces the points spent.
                            val ocrType = record.ocrType
                            LiveEventBus.get<RCEvent.PointConsumption>(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()))
                                .post(RCEvent.PointConsumption(ocrType.points,
                                    ocrType.des))
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds nothing to BaseSignViewModel; exists as a distinct type so activityViewModels keys it
     * separately.
     */
    class SetSignViewModel(mLocalRepository: LocalRepository)
        : BaseSignViewModel(mLocalRepository)

    /**
     * Renders the single add row under the pages; binding needs no data.
     */
    class AddSignAdapter : BindingAdapter(R.layout.item_sign_add) {

        override fun bindItem(binding: ViewDataBinding, bean: Any?,
            bindingPosition: Int, listPosition: Int) {
            binding as ItemSignAddBinding
        }
    }

    /**
     * Shows saved signatures; showDelete toggles the delete icon on every item at once.
     */
    class SignAdapter : BindingAdapter(R.layout.item_sign_use) {
        // 是否显示删除按钮
        var showDelete = false

        var onDeleteSign: ((Int, RCSign) -> Unit)? = null

        var onItemLongClickListener: View.OnLongClickListener? = null

        override fun bindItem(binding: ViewDataBinding, bean: Any?,
            bindingPosition: Int, listPosition: Int) {
            binding as ItemSignUseBinding
            val data = bean as RCSign

            ImageLoader.with(binding.ivSign).asBitmap()
                .dontAnimate().load(data.path)
                .into(binding.ivSign)

            binding.ivDelete.setVisible(showDelete)
            binding.root.setOnLongClickListener(onItemLongClickListener)

            // Deleting removes the signature locally, leaves delete mode, reports the remaining
            // count and rebinds all items.
            binding.ivDelete.onClick {
                items.remove(data)
                showDelete = false
                onDeleteSign?.invoke(items.size, data)
                refresh()
            }
        }
    }

    /**
     * Renders each page scaled to the screen width with up to five overlay SignViews, and tracks
     * which page is being edited.
     */
    class PagePreviewAdapter(
        var pdfConfig: RCPdfConfig = RCPdfConfig(),
        val layoutManager: ScrollControlLinerLayoutManager?)
        : BindingAdapter(R.layout.item_page_preview_edit),
        SignView.ElvProvider {

        /**
         * Decoded image bounds per crop file path, so each file is read once per adapter lifetime.
         */
        private val sizeCache = mutableMapOf<String, PageSize2>()
        /**
         * Screen width minus ui16 on both sides; e.g. 1080 px with ui16 = 48 px gives 984 px.
         */
        private var pageWidth: Int

        /**
         * Shared across all pages, so signatures on any page keep rising above earlier ones.
         */
        var elevation = 0F

        init {
            pageWidth = (DensityUtils.screenWidth -
                    ViewUtils.application.resources
                        .getDimensionPixelOffset(R.dimen.ui16) * 2)
        }

        /**
         * Page last put into edit mode; starts at 0, so a first exit refreshes page 0.
         */
        var editPosition = 0

        companion object {
            // 刷新页面上的签名
            @JvmField
            val PAYLOAD_REFRESH = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            // 退出页面上签名的编辑状态
            @JvmField
            val PAYLOAD_EXIT_EDIT = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())

            /**
             * Puts one sign in or out of edit mode: clears flags on every page, sets this sign,
             * tells the old page to drop edit state, and locks scrolling only while isEdit is
             * true.
             */
            @JvmStatic
            fun PagePreviewAdapter.selectSign(position: Int,
                sign: RCSignBean, isEdit: Boolean) {
                clearEditState()
                sign.isEdit = isEdit
                if (editPosition != position) {
                    notifyItemChanged(editPosition, PAYLOAD_EXIT_EDIT)
                }
                editPosition = position
                layoutManager?.verticalScrollEnabled = !isEdit
                notifyItemChanged(position, PAYLOAD_REFRESH)
            }
        }

        /**
         * Each call returns one more than the last, starting at 1.0 for a new adapter.
         */
        override fun nextElevation(): Float {
            elevation++
            return elevation
        }

        override fun bindItem(binding: ViewDataBinding, bean: Any?,
            bindingPosition: Int, listPosition: Int) {
            binding as ItemPagePreviewEditBinding
            val data = bean as RCOcrResultBean

            var size = sizeCache[data.cropFile]
            if (size == null) {
                val cropFileUrl = data.cropFile
                try {
                    // inJustDecodeBounds reads only the width and height, not the pixels, keeping
                    // binding cheap.
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }.apply {
                        BitmapFactory.decodeFile(cropFileUrl, this)
                        size = PageSize2(outWidth, outHeight)
                    }
                } catch (e: Exception) {
                    // Exceptions fall back to a 200x200 square, which later yields a square page
                    // in Auto size.
                    size = PageSize2(200, 200)
                }
                sizeCache[data.cropFile] = size!!
            }

            with(binding) {
                val layoutParams =
                    rlPage.layoutParams
                layoutParams.width = pageWidth
                // Auto follows the image's aspect: a 1000x1500 crop at pageWidth 984 gives
                // 984*1500/1000 = 1476. Multiplying before dividing keeps integer precision.
                if (pdfConfig.size == RCPdfSize.Auto) {
                    layoutParams.height =
                        pageWidth * size!!.height / size!!.width
                } else if (pdfConfig.direction
                    == RCPdfDirection.Horizontal) {
                    layoutParams.height = pageWidth *
                            pdfConfig.size.width / pdfConfig.size.height
                } else if (pdfConfig.direction
                    == RCPdfDirection.Vertical) {
                    layoutParams.height = pageWidth *
                            pdfConfig.size.height / pdfConfig.size.width
                } else {
                    // With no set direction, orientation comes from the image: wider than tall
                    // uses the Horizontal formula.
                    if (size!!.width > size!!.height) { //横屏
                        layoutParams.height = pageWidth *
                                pdfConfig.size.width / pdfConfig.size.height
                    } else {
                        layoutParams.height = pageWidth *
                                pdfConfig.size.height / pdfConfig.size.width
                    }
                }
                rlPage.layoutParams = layoutParams
                // Caches are skipped so an edited crop file at the same path is reloaded instead
                // of showing a stale bitmap.
                ImageLoader.with(ivPage)
                    .load(data.cropFile).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivPage)

                // Only five overlay views exist, so signs beyond index 4 are never drawn; unused
                // views stay INVISIBLE to keep layout stable.
                listOf(signView1, signView2,
                    signView3, signView4, signView5).forEachIndexed { index, signView ->

                    signView.setElvProvider(this@PagePreviewAdapter)

                    if (index < data.signs.size) {
                        val sign = data.signs[index]
                        // Signs record the page's pixel size so their placement can be related to
                        // the page dimensions.
                        sign.pageWidth = layoutParams.width.toFloat()
                        sign.pageHeight = layoutParams.height.toFloat()

                        signView.setData(sign)

                        signView.setInEdit(sign.isEdit)

                        signView.setOperationListener(SignDeleteCallback(
                            sign, this@PagePreviewAdapter, layoutParams,
                            data, binding, bindingPosition))
                        signView.visibility = View.VISIBLE
                    } else {
                        signView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        /**
         * Only the first payload is examined; the keys compare by string equality against the
         * decoded constants.
         */
        override fun bindItemPayloads(binding: ViewDataBinding,
            bean: Any?,
            bindingPosition: Int,
            listPosition: Int, payloads: MutableList<Any>) {
            binding as ItemPagePreviewEditBinding
            val data = bean as RCOcrResultBean
            val layoutParams = binding.rlPage.layoutParams
            val signViews = listOf(binding.signView1,
                binding.signView2, binding.signView3,
                binding.signView4, binding.signView5)
            when (payloads[0]) {
                PAYLOAD_REFRESH -> {
                    // Rebinds sign overlays without reloading the page image or recomputing its
                    // height.
                    signViews.forEachIndexed { index, signView ->
                        signView.setElvProvider(this)
                        if (index < data.signs.size) {
                            val sign = data.signs[index]
                            signView.setData(sign)

                            sign.pageWidth = layoutParams.width.toFloat()
                            sign.pageHeight = layoutParams.height.toFloat()

                            signView.setInEdit(sign.isEdit)

                            signView.setOperationListener(SignDeleteCallback(
                                sign, this, layoutParams, data,
                                binding, bindingPosition))
                        } else {
                            signView.visibility = View.INVISIBLE
                        }
                    }
                }

                // Only flips views that are editing; the model flags are expected to be cleared by
                // clearEditState beforehand.
                PAYLOAD_EXIT_EDIT -> {
                    signViews.forEach {
                        it as SignView
                        if (it.isEditing) {
                            it.setInEdit(false)
                        }
                    }
                }
            }
        }

        /**
         * Clears all edit flags, restores scrolling, and refreshes only the last edited page,
         * since only it can show edit state.
         */
        fun exitEdit() {
            clearEditState()
            layoutManager?.verticalScrollEnabled = true
            notifyItemChanged(editPosition, PAYLOAD_REFRESH)
        }

        /**
         * Touches model flags only; callers must notify the affected pages themselves.
         */
        fun clearEditState() {
            items.forEach {
                (it as RCOcrResultBean).signs.forEach {
                    it.isEdit = false
                }
            }
        }

        /**
         * Mutable width and height; changing them on an instance already used as a map key would
         * break lookups.
         */
        class PageSize2(var width: Int, var height: Int) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return if (other is PageSize2) {
                    width == other.width && height == other.height
                } else false
            }

            override fun hashCode(): Int {
                // e.g. 3 by 4 hashes to 3*31+4 = 97, consistent with equals.
                return width * 31 + height
            }

            override fun toString(): String {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf())).append(width)
                    .append(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()))
                    .append(height)
                return builder.append(StringDecoder.decode(byteArrayOf(46),
                    byteArrayOf())).toString()
            }

        }
    }
}
