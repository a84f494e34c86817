/*
 * Shows a screen that sorts local files into three tabs, each backed by its own FileGroupFragment
 * page in a view pager. initView builds the tabs and pages, registers observers on a ScanViewModel
 * shared with the host activity, then starts loading files for ocrType. Each of the three file
 * lists updates its tab's count and is posted through mHandler as a tab task. OCR results route to
 * a record page chosen by type ordinal. As TaskHost, the fragment supplies ocrType and the output
 * values from its arguments and forwards execute to viewModel.edit.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.FileGroupPagerAdapter
import com.zalnonix.palmtranslator.FirstTabTask
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScanBinding
import com.zalnonix.palmtranslator.ScanTabListener
import com.zalnonix.palmtranslator.SecondTabTask
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ThirdTabTask
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.view.WidthTabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 文件分类
@Route(path = "/app/scanFile")
class ScanFragment : BaseDataBindingFragment(), FileGroupFragment.TaskHost {
    /**
     * Scoped to the activity's viewModelStore, so every fragment in the same activity gets this
     * same ScanViewModel instance.
     */
    val viewModel: ScanViewModel by createViewModelLazy(ScanViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    /**
     * Receives the tab tasks posted by the list observers.
     */
    private val mHandler: Handler by lazy { Handler() }

    /**
     * Assigned only while initView inflates the tab views, so they stay null until then and the
     * observers' safe calls skip the title update.
     */
    private var firstTabTitle: TextView? = null
    private var secondTabTitle: TextView? = null
    private var thirdTabTitle: TextView? = null

    /**
     * Pages for tabs 0, 1 and 2, in that order. Each is created in initView with this fragment as
     * its taskCallback.
     */
    var firstFileGroupFragment: FileGroupFragment? = null
    var secondFileGroupFragment: FileGroupFragment? = null
    var thirdFileGroupFragment: FileGroupFragment? = null

    /**
     * Read once from the arguments. Falls back to Pdf2Word when there are no arguments or the
     * entry is absent.
     */
    override val ocrType: RCOcrType by lazy {
        (arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?)
                ?: RCOcrType.Pdf2Word
    }

    /**
     * Null when there are no arguments or the key is missing. Exposed as outputName.
     */
    private val preDocumentTranslateLanguage: String? by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    /**
     * Null when there are no arguments or the key is missing. Exposed as outputDir.
     */
    private val postDocumentTranslateLanguage: String? by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as ScanBinding

        // The page name is the mapped OCR type followed by a fixed suffix.
        SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.click = this

        // 设置tab指示器宽度和高度
        (mDataBinding as ScanBinding).tabLayout.setTabIndicatorWidth(70)
        (mDataBinding as ScanBinding).tabLayout.setSelectedIndicatorHeight(6)

        val tabTitleImageIds = intArrayOf(R.mipmap.ic_all_file_tab_check, R.mipmap.ic_tx_file_tab_check, R.mipmap.ic_wx_file_tab_check)

        // 初始化TabLayout的标题
        for (index in tabTitleImageIds.indices) {
            // One custom view per icon, so the three icons decide how many tabs exist.
            val titleView = View.inflate(mActivity, R.layout.item_tab_file_classify, null)
            val tab = (mDataBinding as ScanBinding).tabLayout.newTab()
            tab.customView = titleView
            tab.prepare()
            when (index) {
                DEFAULT_INDEX -> {
                    firstTabTitle = titleView.findViewById(R.id.titleView)
                    firstTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                1 -> {
                    secondTabTitle = titleView.findViewById(R.id.titleView)
                    secondTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                2 -> {
                    thirdTabTitle = titleView.findViewById(R.id.titleView)
                    thirdTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            titleView.findViewById<ImageView>(R.id.titleIcon).setImageResource(tabTitleImageIds[index])
            val tabLayout = (mDataBinding as ScanBinding).tabLayout
            // The second argument is true only on the first pass, so only tab 0 starts out
            // selected.
            tabLayout.addTab(tab, tabLayout.tabs.isEmpty())
        }
        // 监听TabLayout的Tab改变
        (mDataBinding as ScanBinding).tabLayout.addOnTabSelectedListener(ScanTabListener(this))

        // The list order must match the tab order, because pager page i and tab i show the same
        // group.
        val fragments = ArrayList<FileGroupFragment>(4)
        firstFileGroupFragment = FileGroupFragment()
        firstFileGroupFragment!!.taskCallback = this
        fragments.add(firstFileGroupFragment!!)
        secondFileGroupFragment = FileGroupFragment()
        secondFileGroupFragment!!.taskCallback = this
        fragments.add(secondFileGroupFragment!!)
        thirdFileGroupFragment = FileGroupFragment()
        thirdFileGroupFragment!!.taskCallback = this
        fragments.add(thirdFileGroupFragment!!)

        // The page limit equals the page count, which keeps all three pages alive while the user
        // swipes.
        val fileGroupPagerAdapter = FileGroupPagerAdapter(mActivity.supportFragmentManager, fragments)
        (mDataBinding as ScanBinding).viewPager.offscreenPageLimit = fragments.size
        (mDataBinding as ScanBinding).viewPager.adapter = fileGroupPagerAdapter
        val scanBinding = mDataBinding as ScanBinding
        // Moves the tab indicator as the pager is swiped.
        scanBinding.viewPager.addOnPageChangeListener(WidthTabLayout.PageListener(scanBinding.tabLayout))

        // Sets the third tab's title to a prefix, the formatted count and a closing parenthesis,
        // for example prefix + "12" + ")". It then posts the list for delivery to the page.
        observe(viewModel.weChatFiles) { refreshList ->
            thirdTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    formatFileCount(refreshList.size) + ")"
            mHandler.post(ThirdTabTask(this, refreshList))
        }

        // Same pattern as above, for the second tab.
        observe(viewModel.qqFiles) { refreshList ->
            secondTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    formatFileCount(refreshList.size) + ")"
            mHandler.post(SecondTabTask(this, refreshList))
        }

        // Same pattern as above, for the first tab.
        observe(viewModel.allFiles) { allFiles ->
            firstTabTitle?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    formatFileCount(allFiles.size) + ")"
            mHandler.post(FirstTabTask(this, allFiles))
        }

        observe(viewModel)

        // Ordinals 29 and 31 to 34 open the record with the default flag set to false, and ordinal
        // 30 opens the detail page. Any other ordinal is ignored.
        observe(viewModel.ocrResult) { ocr ->
            when (ocr.ocrType.ordinal) {
                29, 31, 32, 33, 34 -> {
                    RouterUtils.openRecordDefault(mActivity, ocr, false)
                }
                30 -> {
                    RouterUtils.toRecordDetailPage(mActivity, ocr)
                }
            }
        }

        // Loading starts 60 ms after initView, once all observers are registered. Because it runs
        // on lifecycleScope, it is cancelled if the lifecycle ends first.
        lifecycleScope.launch {
            delay(60)
            viewModel.getLocalFiles(ocrType)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches only request 200 with RESULT_OK (-1) and non-null data. The result is passed
        // through to the activity, which then closes.
        if (requestCode == 200 && resultCode == -1 && data != null) {
            mActivity.setResult(-1, data)
            mActivity.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_scan

    /**
     * Buttons are matched against the binding's views by identity.
     */
    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as ScanBinding).backView -> {
                mActivity.finish()
            }
            (mDataBinding as ScanBinding).startButton -> {
                RouterUtils.startSelector(mActivity, ocrType)
            }
        }
    }

    /**
     * Counts above 99 become a fixed string, so 100 shows that string, while 42 shows "42".
     */
    private fun formatFileCount(count: Int): String {
        return if (count > 99) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            "$count"
        }
    }

    companion object {
        // 第一个TAB
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Returns the same lazily read value as ocrType.
     */
    fun getTaskOcrType(): RCOcrType {
        return ocrType
    }

    override val outputName: String?
        get() = preDocumentTranslateLanguage

    override val outputDir: String?
        get() = postDocumentTranslateLanguage

    /**
     * Child pages call this through taskCallback, and the work is delegated to the shared view
     * model.
     */
    override fun execute(path: String, pwd: String, type: RCOcrType) {
        viewModel.edit(path, pwd, type)
    }
}
