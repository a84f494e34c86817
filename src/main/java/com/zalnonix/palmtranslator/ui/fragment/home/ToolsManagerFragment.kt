/*
 * Lets the user edit which tools are selected, starting from the list passed in the arguments, and
 * saves the result before leaving. The screen is one four-column grid whose adapter is built from
 * section headers, section adapters and spacing decorations, and one selectedMenus list is handed
 * to the tips adapter, the editable selection adapter and every category view model. Tapping a
 * tool in a category goes through mBlock, which appends it to both the selection adapter and
 * selectedMenus. Removing a tool in the selection adapter refreshes that tool's cell in each
 * category. Any edit sets hasChanges, so leaving by back or by the title shows a confirm dialog,
 * while the subtitle click stores the selection and opens another route.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.EditToolsAdapter
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TipsAdapter
import com.zalnonix.palmtranslator.ToolItemViewModel
import com.zalnonix.palmtranslator.ToolsManagerBinding
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

/**
 * ARouter registers this fragment under this path, so other code can create it from the path
 * string without a class reference.
 */
@Route(path = "/app/TOOLS_MANAGER_FRAGMENT")
class ToolsManagerFragment :
    BaseBindingFragment<ToolsManagerBinding>() {
    /**
     * Filled from the arguments in initArgs. The same list instance is passed to TipsAdapter,
     * EditToolsAdapter and every ToolItemViewModel, and mBlock and mBlockDisplacement change it in
     * place, so it must be set before any of those lazy values is first read.
     */
    lateinit var selectedMenus: ArrayList<HomeItemMenu>
    /**
     * The outer grid adapter is assigned in initView and read by mBlock, the commonVm callback and
     * onResume. Any of them would throw UninitializedPropertyAccessException if it ran first.
     */
    private lateinit var adapter: RecordAdapter

    override fun needShowStatus(): Boolean {
        return false
    }

    /**
     * Built on the first back press that finds unsaved changes.
     */
    private val mTipsDialog by lazy {
        val leftClick: () -> Unit = {
            mActivity.finish()
        }
        val rightClick: () -> Unit = {
            mDataBinding.subtitleText.performClick()
        }
        CommonTitleTipDialog(
            mActivity,
            title = "",
            content = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            leftText = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            rightText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            // The handlers are crossed. The dialog's left action runs the subtitle click, which is
            // the save-and-navigate path, and its right action closes the activity without saving.
            onLeftClickAction = rightClick
            onRightClickAction = leftClick
        }
    }

    /**
     * Index of the next header that nextMenuTitle hands out. It only grows, so the header list is
     * consumed once, in call order.
     */
    private var menuCursor = 0

    // Returns the header of the next section
    private fun nextMenuTitle(): HeaderItem {
        // This throws IndexOutOfBoundsException once menuCursor reaches the list size, so initView
        // must not call this more times than the chosen list has headers.
        val title = mMenuTitleVmList[menuCursor]
        menuCursor++
        return title
    }

    private val mMenuTitleVmList by lazy {
        // Uses the same AI condition as initView and commonVm. The AI list holds 12 headers, with
        // the extra one third in order to sit beside aiVm, and the other list holds 11. Each count
        // is matched by exactly as many nextMenuTitle calls in the matching initView branch.
        if ((!FeatureFlags.hideAiTools && AppPreferences.aiToolsEnabled)) {
            arrayListOf(
                HeaderItem(2131820941),
                HeaderItem(2131821143),
                HeaderItem(R.string.menu_title_char_tr),
                HeaderItem(2131821526),
                HeaderItem(2131822496),
                HeaderItem(2131822490),
                HeaderItem(2131822501),
                HeaderItem(2131821856),
                HeaderItem(2131822504),
                HeaderItem(2131821622),
                HeaderItem(2131821291),
                HeaderItem(2131821051),
            )
        } else {
            arrayListOf(
                HeaderItem(2131820941),
                HeaderItem(2131821143),
                HeaderItem(2131821526),
                HeaderItem(2131822496),
                HeaderItem(2131822490),
                HeaderItem(2131822501),
                HeaderItem(2131821856),
                HeaderItem(2131822504),
                HeaderItem(2131821622),
                HeaderItem(2131821291),
                HeaderItem(2131821051),
            )
        }
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Kotlin's cast of a null result to the non-null ArrayList type throws, so the caller must
        // always supply this list under the key.
        selectedMenus =
            args.getParcelableArrayList<HomeItemMenu>(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ArrayList<HomeItemMenu>
    }

    override fun getLayoutId(): Int {
        return R.layout.tools_manager
    }

    override fun initView(binding: ToolsManagerBinding) {
        mDataBinding.run {
            // Four cells per row.
            recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
            // Argument order defines screen order. Each section is a header from nextMenuTitle,
            // its adapter and a dp_12 spacing decoration, with 0 spacing after the last section.
            // The first section pairs one header with both the tips text and the editable
            // selection.
            adapter = if ((!FeatureFlags.hideAiTools && AppPreferences.aiToolsEnabled)) {
                // With AI tools shown, aiVm sits third, matching the extra header in the longer
                // list.
                RecordAdapter(
                    nextMenuTitle(), tipsManageVm, commonVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), transVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), aiVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), pdfToolsVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2textVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2AudioVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), universalRecognitionVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), scanVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), imageToolVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), idPhotoVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), countVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), qrCodeVm,
                    SpaceItemDecoration(0)
                )
            } else if ((FeatureFlags.hideAiTools || !AppPreferences.aiToolsEnabled)) {
                // Without AI tools, the sections match the 11 headers of the shorter list.
                RecordAdapter(
                    nextMenuTitle(), tipsManageVm, commonVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), transVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), pdfToolsVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2textVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2AudioVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), universalRecognitionVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), scanVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), imageToolVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), idPhotoVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), countVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), qrCodeVm,
                    SpaceItemDecoration(0)
                )
            } else {
                RecordAdapter(
                    nextMenuTitle(), tipsManageVm, commonVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), transVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), aiVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), pdfToolsVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2textVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), turn2AudioVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), universalRecognitionVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), scanVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), imageToolVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), idPhotoVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), repairVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), countVm,
                    SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)),
                    nextMenuTitle(), qrCodeVm,
                    SpaceItemDecoration(0)
                )
            }
            recyclerView.adapter = adapter
            // The title acts as back, so it passes through the same unsaved-changes check.
            titleText.onClick {
                onBackPressed()
            }
            subtitleText.onClick {
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Converts each selected tool's nameRes to its current localized string and keeps
                // selection order. For example, three selected tools give three names in the same
                // order.
                val menuList = mutableListOf<String>()
                selectedMenus.forEach { homeItemMenu ->
                    menuList.add(resources.getString(homeItemMenu.nameRes))
                }
                // Stores both the menu objects and their names before navigating, then closes this
                // screen's activity.
                AppHelper.INSTANCE.setMenuItems(selectedMenus)
                AppPreferences.toolMenuNames = menuList
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                mActivity.finish()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Both paths return true, so the back event is always consumed here. Only when hasChanges
        // is set does the user get the dialog instead of an immediate finish.
        if (hasChanges) {
            mTipsDialog.show()
            return true
        }
        mActivity.finish()
        return true
    }

    /**
     * Set to true by mBlock, mBlockDisplacement and the commonVm removal callback and never reset.
     * An edit that the user later undoes by hand therefore still triggers the prompt.
     */
    private var hasChanges = false

    private val tipsManageVm by lazy {
        // Reads selectedMenus, so this must not be read before initArgs.
        TipsAdapter(selectedMenus, getString(R.string.tools_manage_tip))
    }

    // Adds a tool to the selection; at most 8 tools can be selected
    private val mBlock: (HomeItemMenu) -> Unit by lazy {
        { menu: HomeItemMenu ->
            if (selectedMenus.contains(menu)) {
                // Duplicate and full are checked separately, so tapping an already selected tool
                // in a full set shows both toasts.
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            if (selectedMenus.size >= 8) {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Only a tool not yet selected, with fewer than 8 selected, is added. For example,
            // with 7 selected the add brings the size to 8, and every further tap is then
            // rejected.
            if (!selectedMenus.contains(menu) && selectedMenus.size < 8) {
                hasChanges = true
                // Appends at the end of the selection adapter's items and notifies just that
                // insert, so existing cells keep their positions. selectedMenus is updated
                // separately afterwards.
                val adapterItem = commonVm.dataAdapter
                val insertIndex = adapterItem.items.size
                adapterItem.items.add(insertIndex, menu)
                adapterItem.adapter?.notifyItemInserted(insertIndex)
                selectedMenus.add(menu)
            }
            // Refreshes outer position 1 when the selection goes from empty to one tool. It also
            // runs after a rejected tap while exactly one tool is selected.
            if (selectedMenus.size == 1) {
                adapter.notifyItemChanged(1)
            }
        }
    }

    // Replaces the selected tools with the given list
    private val mBlockDisplacement by lazy {
        { list: List<HomeItemMenu> ->
            if (list.isNotEmpty()) {
                // An empty list is ignored entirely, so neither the selection nor hasChanges
                // changes. Otherwise the contents are replaced in place, keeping the list instance
                // that the adapters were given.
                hasChanges = true
                selectedMenus.apply {
                    clear()
                    addAll(list)
                }
            }
        }
    }

    private val commonVm by lazy {
        // Reading mVmList here builds it, and with it every category view model including aiVm.
        // aiVm is then dropped when AI tools are hidden, so removal refreshes never touch it.
        if ((FeatureFlags.hideAiTools || !AppPreferences.aiToolsEnabled)) {
            mVmList.remove(aiVm)
        }
        EditToolsAdapter(mActivity, selectedMenus, mBlockDisplacement) { menu ->
            if (selectedMenus.size == 0) {
                adapter.notifyItemChanged(1)
            }
            // Each category looks up the removed tool and redraws only its own cell, and
            // categories without it get -1 and are skipped. hasChanges is set inside the loop, so
            // it is set whenever mVmList is not empty.
            mVmList.forEach {
                hasChanges = true
                val changeIndex = it.items.indexOf(menu)
                if (changeIndex != -1) {
                    it.refresh(changeIndex)
                }
            }
        }
    }

    private val transVm by lazy {
        // Each category view model gets the shared selection and mBlock, so a tap in any category
        // follows the same add rules. Only the tool source differs between them.
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.homeTransTools)
        }
    }

    private val aiVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.aiTools)
        }
    }

    private val pdfToolsVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            // pdfTools is called as a function, while the other sources are read as properties.
            setTools(UIDataProvider.pdfTools())
        }
    }

    private val turn2textVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.other2textTools)
        }
    }

    private val turn2AudioVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.other2AudioTools)
        }
    }

    private val universalRecognitionVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.universalRecognition)
        }
    }

    private val scanVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.scanTools)
        }
    }

    private val imageToolVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.imageTools)
        }
    }

    private val idPhotoVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.identificationPhotoTools)
        }
    }

    /**
     * Not part of mVmList, so the removal callback never refreshes its cells. In initView it
     * appears only in the last branch.
     */
    private val repairVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.repairTools)
        }
    }

    private val countVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.countTools)
        }
    }

    private val qrCodeVm by lazy {
        ToolItemViewModel(
            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedMenus, mBlock
        ).apply {
            setTools(UIDataProvider.qRCordTools)
        }
    }

    /**
     * Lists the 11 categories that the removal callback refreshes. commonVm removes aiVm from it
     * when AI tools are hidden, leaving 10.
     */
    private val mVmList by lazy {
        arrayListOf(
            transVm,
            aiVm,
            pdfToolsVm,
            turn2textVm,
            turn2AudioVm,
            universalRecognitionVm,
            scanVm,
            imageToolVm,
            idPhotoVm,
            countVm,
            qrCodeVm
        )
    }

    override fun onResume() {
        super.onResume()
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        // Rebinds every section on each resume, for example after returning from another screen,
        // so all cells are redrawn from current data.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
