/*
 * Lets the user pick a card or document type and turns captured photo paths into OCR request
 * beans. initArgs maps the incoming RCOcrType to a page index kept in pageType. initView builds a
 * grid from pageList, selects that index and shows its tips and frame image. toNextPage checks the
 * photo count, derives a centred crop quad from the frame's size inside the preview, crops
 * document-directory photos off the main thread and hands the beans to RouterUtils.navigate.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.PagesAdapter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RcPagesBinding
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPages
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RCPagesFragment : BaseBindingFragment<RcPagesBinding>() {

    /**
     * Also used as an adapter position, so it must be a valid index into pageList.
     */
    var pageType = 0  // 0身份证正面, 1银行卡, 2营业执照, 3护照, 4驾驶证, 5行驶证
    lateinit var pagesAdapter: PagesAdapter
    lateinit var quickToast: QuickToast
    /**
     * Must be assigned and non-empty before initView; its size sets the grid span count, and
     * GridLayoutManager rejects a span count below one.
     */
    lateinit var pageList: ArrayList<RCPages>

    override fun getLayoutId(): Int = R.layout.rc_pages


    fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun needShowStatus(): Boolean = false

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing argument falls back to RCOcrType.PapersIdForeground.
        val ocrType = args.getSerializable(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )) as RCOcrType? ?: RCOcrType.PapersIdForeground
        // Maps by enum ordinal: ordinals 6 to 10 become pages 1 to 5 (ordinal 8 gives 3), and
        // every other ordinal gives 0.
        pageType = when (ocrType.ordinal) {
            6 -> 1
            7 -> 2
            8 -> 3
            9 -> 4
            10 -> 5
            else -> 0
        }
    }

    override fun initView(binding: RcPagesBinding) {
        // One column per page, so all pages sit in a single row.
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, pageList.size)
        pagesAdapter = PagesAdapter(pageList.size)
        binding.recyclerView.adapter = RecordAdapter(pagesAdapter)
        pagesAdapter.setData(pageList)

        updateTipsForType(pageType)

        // Selection only happens when the adapter has an item at pageType; otherwise the default
        // selection stays.
        val page = pagesAdapter.getItem(pageType)
        if (page != null) {
            val oldPosition = pagesAdapter.selectedPosition
            pagesAdapter.selectedPosition = pageType
            pagesAdapter.notifyItemChanged(pageType)
            // Both new and previous positions are refreshed so the old highlight clears; if they
            // are equal the row is rebound twice.
            pagesAdapter.notifyItemChanged(oldPosition)
            binding.ivDemo.setImageResource(page.demoIcon)
        }

        // A click updates pageType, the highlight and the demo image, but not the tips or frame
        // set by updateTipsForType.
        pagesAdapter.setOnItemClickListener { item, p, _ ->
            pageType = p
            val oldPosition = pagesAdapter.selectedPosition
            pagesAdapter.selectedPosition = p
            pagesAdapter.notifyItemChanged(p)
            pagesAdapter.notifyItemChanged(oldPosition)
            binding.ivDemo.setImageResource(item.demoIcon)

            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = item.title, module = item.title)
        }

    }

    // 切换身份证正反面的提示文字和示例图
    fun showIdCardSide(back: Boolean) {
        if (back) {
            mDataBinding.tvTips.setText(2131821564)
            mDataBinding.ivImage.setImageResource(2131623998)
        } else {
            mDataBinding.tvTips.setText(R.string.rc_source_2)
            mDataBinding.ivImage.setImageResource(R.mipmap.rc_identification_back)
        }
    }

    fun updateTipsForType(type: Int) {
        // getItem must return a page for type; a null result throws NullPointerException here.
        val page = pagesAdapter.getItem(type)!!

        // Branches on the page's RCOcrType ordinal, not its position: ordinals 0 to 3 use the
        // small frame, 4 and 5 the tall one, and any other ordinal leaves the views unchanged.
        when (page.type.ordinal) {
            0 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_2)
                applySmallCardLayout()
                mDataBinding.ivImage.setImageResource(R.mipmap.rc_identification_back)
            }

            1 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_4)
                applySmallCardLayout()
                mDataBinding.ivImage.setImageResource(R.mipmap.rc_bank_card_front)
            }

            2 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_8)
                applySmallCardLayout()
                mDataBinding.ivImage.setImageResource(R.mipmap.rc_bank_card_front)
            }

            3 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_g)
                applySmallCardLayout()
                mDataBinding.ivImage.setImageResource(R.mipmap.rc_bank_card_front)
            }

            4 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_5)
                applyLargeCardLayout()
            }

            5 -> {
                mDataBinding.tvTips.setText(R.string.rc_source_e)
                applyLargeCardLayout()
            }
        }
    }

    fun applySmallCardLayout() {
        // 90% of screen width with height 0.629 times that; a 1080 px screen gives 972 x 611.
        val width = DensityUtils.screenWidth * 0.9f
        val lp = mDataBinding.ivImage.layoutParams
        lp.width = width.toInt()
        lp.height = (width * 0.629f).toInt()
        mDataBinding.ivImage.layoutParams = lp

    }

    fun applyLargeCardLayout() {
        // 70% of screen width and 1.36 times as tall; at 1080 px that is 756 x 1028.
        val width = DensityUtils.screenWidth * 0.7f
        val lp = mDataBinding.ivImage.layoutParams
        lp.width = width.toInt()
        lp.height = (width * 1.36f).toInt()
        mDataBinding.ivImage.layoutParams = lp
        mDataBinding.ivImage.setImageResource(R.mipmap.rc_bank_card)
    }

    fun toNextPage(photoList: ArrayList<String>, context: Activity, fromCamera: Boolean) {
        // ID mode needs two photos, front and back; other modes need at least one, checked next.
        if (isPaperIdMode() && photoList.size < 2) {
            quickToast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (photoList.size < 1) {
            val string = getString(R.string.rc_source_s6_3)
            MismatchMessageBuilder.showQuickToast(byteArrayOf(), byteArrayOf(), string, quickToast, string, 0, 2)
            return
        }

        lifecycleScope.launch {
            // Inverse of the initArgs mapping: page index back to the type given to the first
            // photo.
            val type = when (pageType) {
                0 -> RCOcrType.PapersIdForeground
                1 -> RCOcrType.PagersBankCard
                2 -> RCOcrType.PagersBusiness
                3 -> RCOcrType.PagersPassport
                4 -> RCOcrType.PagersDriver
                5 -> RCOcrType.PagersDriving
                else -> RCOcrType.PapersIdForeground

            }

            val ocrResultBeans = arrayListOf<RCOcrResultBean>()
            // Measured on the main thread before switching dispatchers; zero if the views have not
            // been laid out.
            val scanW = mDataBinding.rlPreview.measuredWidth
            val scanH = mDataBinding.rlPreview.measuredHeight
            val boxW = mDataBinding.ivImage.measuredWidth
            val boxH = mDataBinding.ivImage.measuredHeight
            val percentW = 1.0f * boxW / scanW
            val percentH = 1.0f * boxH / scanH

            // The frame is centred, so each margin is half the leftover fraction; preview 1000 x
            // 1500 and frame 900 x 566 give left 0.05, top about 0.311, right 0.95, bottom about
            // 0.689.
            val fLeft = (1.0f - percentW) / 2
            val fTop = (1.0f - percentH) / 2
            val fRight = 1 - fLeft
            val fBottom = 1 - fTop

            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringBuilder().apply {
                MismatchMessageBuilder.appendDecodedInt(byteArrayOf(), byteArrayOf(), this, scanW)
                MismatchMessageBuilder.appendDecodedInt(byteArrayOf(), byteArrayOf(), this, scanH)
                MismatchMessageBuilder.appendDecodedInt(byteArrayOf(), byteArrayOf(), this, boxW)
                MismatchMessageBuilder.appendDecodedInt(byteArrayOf(), byteArrayOf(), this, boxH)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(percentW); append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(percentH)
            }.toString())
            // Clockwise from top-left, as fractions of the preview; the same list is reused for
            // every photo.
            val voxel = arrayListOf<PointF>().apply {
                add(PointF(fLeft, fTop))
                add(PointF(fRight, fTop))
                add(PointF(fRight, fBottom))
                add(PointF(fLeft, fBottom))
            }

            withContext(Dispatchers.Default) {
                // Photos go in order; the first gets the selected type and each later one
                // PapersIdBackground.
                photoList.forEachIndexed { i, s ->
                    val build = RCOcrResultBean(if (i == 0) type else RCOcrType.PapersIdBackground, recordId = "", originalFile = s)
                    val bitmap = BitmapUtils.getBitmapFromPath(s)
                    // Only files under the document directory are cropped to the quad, and
                    // getCropPoints must return non-null for them; other paths stay uncropped with
                    // an empty point list.
                    if (s.startsWith(FileUtils.getDocumentDirectory().absolutePath)) {
                        val bean = BitmapUtils.getCropPoints(bitmap, false, voxel)
                        val bitmap1 = BitmapUtils.cropBitmap(bitmap, bean!!)
                        // If saving returns null, the original path becomes the crop file.
                        build.cropFile = FileUtils.saveBitmap(bitmap = bitmap1) ?: s
                        build.points = voxel
                    } else {
                        build.cropFile = s
                        build.points = arrayListOf()
                    }
                    ocrResultBeans.add(build)

                }
            }
            // Runs after withContext returns, so every bean is listed, in photo order.
            RouterUtils.navigate(context, ocrResultBeans, fromCamera)
        }

    }

    /**
     * Page 0 is the ID card page that needs two photos in toNextPage.
     */
    fun isPaperIdMode(): Boolean = pageType == 0

}
