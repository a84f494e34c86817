/*
 * Builds a home tools screen made of a header bar, a banner carousel, a horizontal category strip
 * and a four-span grid list. In the grid list, each tool section is preceded by a category title
 * and followed by a spacer. initView wires the grid adapter, the section decorations, an event-bus
 * observer, the scroll listener and the category strip, then builds the banner. onResume rebuilds
 * or restarts the banner, refreshes the VIP header and reloads the chosen home tools. Tool
 * selections reach the first section through searchViewModel and updateHomeItems. The field
 * menuIndex is shared state that buildAdapter consumes through menuItemAt, and the field userInfo
 * must be assigned before initView calls updateBanner.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.zalnonix.frame.views.title.CenterLayoutManager
import com.zalnonix.palmtranslator.AdapterDelegate
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BannerItemClickListener
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CashierOpenClickListener
import com.zalnonix.palmtranslator.ContentScrollListener
import com.zalnonix.palmtranslator.ContextSmoothScroller
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.HomeToolsBinding
import com.zalnonix.palmtranslator.HomeToolsEventObserver
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TipsAdapter
import com.zalnonix.palmtranslator.TitledToolSection
import com.zalnonix.palmtranslator.ToolItemBinding
import com.zalnonix.palmtranslator.ViewHolder
import com.zalnonix.palmtranslator.global.PackageCouponsForever
import com.zalnonix.palmtranslator.global.Sku
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.BannerModel
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel
import com.cylavio.wenldbanner.DefaultPageIndicator
import java.util.ArrayList

class HomeToolsFragment : BaseBindingFragment<HomeToolsBinding>() {
    /**
     * Remembers which banner variant was last built: 1 for VIP, 2 for the order SKU, 3 for the
     * default. The starting 0 matches none of these, so the first updateBanner call always builds
     * the pages.
     */
    var currentBannerIndex: Int = 0
    /**
     * Cursor into mMenuTitleVmList that menuItemAt reads and then advances. initView resets it to
     * 0 right before buildAdapter, so the section titles are handed out from the start of the
     * list.
     */
    var menuIndex = 0
    /**
     * Read through value.isVip by updateBanner, onResume and the banner click. Because it is
     * lateinit, reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: RCLiveUser
    /**
     * Assigned in initView. updateHomeItems calls notifyItemChanged on it, so that method can only
     * run after initView has set the adapter.
     */
    lateinit var adapter: RecordAdapter
    /**
     * Set only when the banner holder binds the coupon page; otherwise it stays null. The banner
     * holder and updateBanner start it, and onPause stops it.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    /** 首页数据源 */
    var homeItems: ArrayList<HomeItemMenu> = AppHelper.menuItems

    /**相关工具 */
    val tipsVm: TipsAdapter by lazy {
        // Created on first access with whatever list homeItems holds at that moment. After that,
        // updateHomeItems replaces its items rather than rebuilding it.
        TipsAdapter(homeItems, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val mineViewModel: CashierViewModel by activityViewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. Its
     * homeMenuItems LiveData feeds updateHomeItems, and onResume asks it to look up tools by name.
     */
    val searchViewModel: ToolsSearchViewModel by activityViewModels()
    val commonVm: TitledToolSection by lazy {
        // The only section built from homeItems. updateHomeItems pushes later selections into this
        // same object through setData.
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), homeItems)
    }
    val transVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.homeTransTools)
    }
    val aiVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.aiTools)
    }
    val pdfToolsVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.pdfTools())
    }
    val turn2textVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.other2textTools)
    }
    val turn2AudioVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.other2AudioTools)
    }
    val universalRecognitionVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.universalRecognition)
    }
    val scanVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.scanTools)
    }
    val imageToolVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.imageTools)
    }
    val idPhotoVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.identificationPhotoTools)
    }
    val repairVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.repairTools)
    }
    val countVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.countTools)
    }
    val qrCodeVm: TitledToolSection by lazy {
        newSection(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.qRCordTools)
    }

    /**
     * Creates the section with mActivity and fills it with data. Because every lazy section comes
     * through here, none of them should be touched before the fragment has an activity.
     */
    private fun newSection(title: String, data: List<HomeItemMenu>): TitledToolSection {
        val section = TitledToolSection(mActivity, title)
        section.setData(data)
        return section
    }

    /**
     * Adds one GridSpacingDecoration for the given section to the content RecyclerView. By default
     * it uses a transparent divider and padding_large truncated to whole pixels. Each call adds
     * another decoration, so calling it twice for one section stacks two of them.
     */
    fun setupDecoration(
        fragment: HomeToolsFragment,
        item: BindingAdapter,
        color: Int = ContextCompat.getColor(fragment.mActivity, com.hd.rectificationlib.R.color.transparent),
        spacing: Int = fragment.resources.getDimension(R.dimen.padding_large).toInt()
    ) {
        item.apply {
            fragment.mDataBinding.recyclerView.addItemDecoration(
                GridSpacingDecoration(this, spacing, 0).apply { setDividerColor(color) }
            )
        }
    }

    /**分类标题列表 */
    val mMenuTitleVmList: ArrayList<HeaderItem> by lazy {
        // A mutable copy of menuTitles. The category strip, menuItemAt and the strip's click
        // handler all index into this list.
        ArrayList(menuTitles)
    }

    /**
     * The number of titles here must equal the number of menuItemAt reads in the buildAdapter
     * layout chosen for the same flags, or menuItemAt runs past the end. The layout with the AI
     * section reads 12 titles; the one without reads 11.
     */
    private val menuTitles: List<HeaderItem> by lazy {
    when {
        !FeatureFlags.hideAiTools -> {
          if (AppPreferences.aiToolsEnabled) {
            // AI tools are allowed and switched on, so this list has 12 titles, with
            // menu_title_char_tr third. That matches the adapter layout where aiVm is the third
            // section.
            return@lazy ListUtils.toList(
              arrayOf<HeaderItem>(
                HeaderItem(R.string.menu_title_im_pt_1),
                HeaderItem(R.string.menu_title_self),
                HeaderItem(R.string.menu_title_char_tr),
                HeaderItem(R.string.menu_title_im_wd_mem),
                HeaderItem(R.string.menu_title_serch_dic),
                HeaderItem(R.string.menu_title_albm_tr),
                HeaderItem(R.string.menu_title_sys_ui),
                HeaderItem(R.string.menu_title_img_pt),
                HeaderItem(R.string.menu_title_im_bk_crd),
                HeaderItem(R.string.menu_title_scan_doc_tran),
                HeaderItem(R.string.menu_title_cert_recog),
                HeaderItem(R.string.menu_title_file_tran),
              )
            )
          }
          // AI tools are allowed but switched off in preferences, so this is the 11-title list
          // without menu_title_char_tr.
          return@lazy ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
        // AI tools are hidden by flag, so this uses the same 11 titles that initView pairs with
        // buildAdapter(false).
        FeatureFlags.hideAiTools -> {
          return@lazy ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
        else -> {
          return@lazy ListUtils.toList(
            arrayOf<HeaderItem>(
              HeaderItem(R.string.menu_title_im_pt_1),
              HeaderItem(R.string.menu_title_self),
              HeaderItem(R.string.menu_title_char_tr),
              HeaderItem(R.string.menu_title_im_wd_mem),
              HeaderItem(R.string.menu_title_serch_dic),
              HeaderItem(R.string.menu_title_albm_tr),
              HeaderItem(R.string.menu_title_sys_ui),
              HeaderItem(R.string.menu_title_img_pt),
              HeaderItem(R.string.menu_title_im_bk_crd),
              HeaderItem(R.string.menu_title_scan_doc_tran),
              HeaderItem(R.string.menu_title_cert_recog),
              HeaderItem(R.string.menu_title_file_tran),
            )
          )
        }
    }
    }

    /**
     * Copies the selection into a new list, so later changes to the caller's list do not reach the
     * sections. It then hands the copy to commonVm and tipsVm. tipsVm is the second entry passed
     * to RecordAdapter in both layouts, which is the slot refreshed at index 1.
     */
    fun updateHomeItems(selectedItems: List<HomeItemMenu>) {
        homeItems = ArrayList(selectedItems)
        commonVm.setData(homeItems)
        tipsVm.items = homeItems
        adapter.notifyItemChanged(1)
    }

    /**
     * 选择菜单
     * @param menuIdenx 菜单位置
     * @param menuTitleIndex 列表中菜单标题位置，小于0 时不滚动到菜单标题位置
     */
    fun updateMenuSelection(menuIdenx: Int, menuTitleIndex: Int) {
        // When the tapped index is already selected, the method returns before either list is
        // scrolled. For example, tapping category 3 while 3 is selected does nothing.
        val changed = mToolsMenuVm.selectedIndex != menuIdenx
        mToolsMenuVm.selectedIndex = menuIdenx
        if (changed) {
            mToolsMenuVm.refresh()
        } else {
            return
        }
        // RecyclerView.State is created fresh here only because this layout-manager call requires
        // a State argument.
        mMenuLayoutManager.smoothScrollToPosition(mDataBinding.menuRecycler, RecyclerView.State(), menuIdenx)
        // A negative title index moves the category strip but leaves the content list where it is.
        if (menuTitleIndex >= 0) {
            needRefreshUserInfo = false
            // The one shared scroller gets its new target before each start. A target set earlier
            // would otherwise send the list to the previous position.
            mTopSmoothScroller.targetPosition = menuTitleIndex
            mContentLayoutManager.startSmoothScroll(mTopSmoothScroller)
        }
    }

    /**
     * The order of steps matters. menuIndex is reset just before buildAdapter, the sections exist
     * before setupDecoration runs, and updateBanner needs userInfo to be assigned.
     */
    override fun initView(view: HomeToolsBinding) {
        // A null list from the LiveData is treated as empty, which clears the common section.
        observe(searchViewModel.homeMenuItems) {
            updateHomeItems(it ?: emptyList())
        }
        mDataBinding.header.let {
            it.title.text = resources.getString(R.string.home_title_tool)
            it.icon.isVisible = true
            it.textButton.isVisible = true
            it.textButton.text = resources.getString(R.string.home_more_tools)
            it.icon.setImageResource(R.drawable.ic_avatar)
            // The header binding gets the fragment as its click target, and onViewClick tells the
            // header views apart.
            it.click = this
            // Uses AppPreferences.currentUser here. onResume later sets the same visibility from
            // userInfo.
            it.vipLayout.isVisible = !AppPreferences.currentUser.isVip
        }
        mContentLayoutManager.let {
            mDataBinding.recyclerView.layoutManager = it
            menuIndex = 0
            // These flag checks mirror menuTitles, so the number of titles read matches the layout
            // that is built.
            if (!FeatureFlags.hideAiTools) {
                adapter = buildAdapter(AppPreferences.aiToolsEnabled)
            } else if (FeatureFlags.hideAiTools) {
                adapter = buildAdapter(false)
            } else adapter = buildAdapter(true)
            mDataBinding.recyclerView.adapter = adapter
        }

        setupDecoration(this, turn2textVm)
        setupDecoration(this, scanVm)
        setupDecoration(this, pdfToolsVm)
        setupDecoration(this, universalRecognitionVm)
        setupDecoration(this, imageToolVm)
        setupDecoration(this, idPhotoVm)
        setupDecoration(this, repairVm)
        setupDecoration(this, countVm)
        setupDecoration(this, qrCodeVm)

        // The observer is bound to this fragment as lifecycle owner and receives the binding and
        // the fragment.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this, HomeToolsEventObserver(mDataBinding, this))

        mDataBinding.recyclerView.addOnScrollListener(ContentScrollListener(this))

        // First banner build. Because currentBannerIndex is still 0, this always runs the full
        // page setup.
        updateBanner()

        mDataBinding.menuRecycler.let {
            it.layoutManager = mMenuLayoutManager
            // The category strip shows the same title list that buildAdapter draws from.
            mToolsMenuVm.setItems(mMenuTitleVmList)
            it.adapter = RecordAdapter(mToolsMenuVm)

            // Passes the tapped strip position and that title's headerCount to
            // updateMenuSelection, which scrolls the content list to that headerCount.
            mToolsMenuVm.setOnItemClickListener { _, position, _ ->
                // 点击分类菜单时滚动到对应的分类标题
                updateMenuSelection(position, mMenuTitleVmList[position].headerCount)
            }
        }
    }

    /** 按顺序取下一个分类标题 */
    val menuItemAt: HeaderItem
        get() {
            // Each read has a side effect: it returns the current title and moves the cursor on.
            // For example, with menuIndex 0 it returns title 0 and leaves menuIndex at 1. Any
            // stray read shifts every later title by one.
            val item: HeaderItem = mMenuTitleVmList[menuIndex]
            menuIndex++
            return item
        }

    /**
     * Kotlin evaluates arguments from left to right, so the menuItemAt reads hand out titles in
     * list order. Each section sits behind its title and ahead of a padding_xlarge spacer, and the
     * last section gets a spacer of 0.
     */
    private fun buildAdapter(inicaidoAiSection: Boolean): RecordAdapter {
        if (inicaidoAiSection) {
            // 带有AI工具
            return RecordAdapter(
                menuItemAt,
                tipsVm,
                commonVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                transVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                aiVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                pdfToolsVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                turn2textVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                turn2AudioVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                universalRecognitionVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                scanVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                imageToolVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                idPhotoVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                countVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
                menuItemAt,
                qrCodeVm,
                SpaceItemDecoration(0)
            )
        }
        // This layout leaves out aiVm and its title, so it reads 11 titles.
        return RecordAdapter(
            menuItemAt,
            tipsVm,
            commonVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            transVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            pdfToolsVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            turn2textVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            turn2AudioVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            universalRecognitionVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            scanVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            imageToolVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            idPhotoVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            countVm,
            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_xlarge)),
            menuItemAt,
            qrCodeVm,
            SpaceItemDecoration(0)
        )
    }

    /**
     * Starts true. updateMenuSelection clears it just before it starts a programmatic scroll of
     * the content list.
     */
    var needRefreshUserInfo = true

    /**
     * Chooses a variant from VIP status and the stored package SKU. VIP users and the order SKU
     * each get one page, and everyone else gets three.
     */
    fun updateBanner() {
        val isVip = userInfo.value.isVip

        val items: ArrayList<BannerModel>
        val newBannerIndex: Int
        if (isVip) {
            newBannerIndex = 1
            items = arrayListOf(
                BannerModel(R.drawable.pic_platpalm, "", ""),
            )
        } else if (AppPreferences.vipPackage.sku == Sku.ORDER) {
            newBannerIndex = 2
            items = arrayListOf(
                BannerModel(R.drawable.pic_platpalm, "", ""),
            )
        } else {
            newBannerIndex = 3
            items = arrayListOf(
                BannerModel(R.drawable.pic_palmcomputer, "", ""),
                BannerModel(R.drawable.pic_computerpalm, "", ""),
                BannerModel(R.drawable.pic_platpalm, "", ""),
            )
        }
        // If the variant is unchanged, for example on a second onResume for a non-VIP default user
        // (3 equals 3, three pages), only auto-turning and the shimmer restart. The pages and
        // listeners are left alone.
        if (currentBannerIndex == newBannerIndex) {
            if (items.size > 1) {
                mDataBinding.banner.viewPager.startTurning()
            } else {
                mDataBinding.banner.viewPager.stopTurning()
            }
            shimmerLayout?.apply {
                // The shimmer starts only if its view is currently attached to a window.
                if (isAttachedToWindow) {
                    shimmerLayout?.startShimmer()
                }
            }
            return
        } else {
            currentBannerIndex = newBannerIndex
        }

        // A new holder is created on each rebuild, and it binds the freshly chosen pages.
        mDataBinding.banner.setPages(HomeToolBannerPageHolder(), items)

        val pageIndicator = DefaultPageIndicator(mActivity, null)
        pageIndicator.setPaddingRelative(0, 0, 0, 4)
        pageIndicator.dotRes = intArrayOf(R.drawable.dot_off, R.drawable.dot_on)
        pageIndicator.refresh()
        mDataBinding.banner.setOnPageChangeListener(pageIndicator)
        val bannerView = mDataBinding.banner
        // The old indicator is removed before the new one is stored and added, so only one
        // indicator stays in the banner.
        bannerView.removeView(bannerView.indicatorView)
        bannerView.indicatorView = pageIndicator
        bannerView.addView(pageIndicator)
        bannerView.setIndicatorMargins(12, 14)
        bannerView.viewPager.setCanLoop(true)
        bannerView.viewPager.setAutoTurning(true)
        // With a single page, the indicator is hidden and turning stops, even though looping and
        // auto-turning were just turned on.
        if (items.size > 1) {
            mDataBinding.banner.indicatorView.visibility = View.VISIBLE
        } else {
            mDataBinding.banner.indicatorView.visibility = View.GONE
        }
        if (items.size > 1) {
            mDataBinding.banner.viewPager.startTurning()
        } else {
            mDataBinding.banner.viewPager.stopTurning()
        }
        // 监听单项点击事件
        mDataBinding.banner.setOnItemClickListener(object : BannerItemClickListener {
            // VIP status is read at click time rather than when the banner was built. A VIP user
            // goes to the same route whatever the position.
            override fun onItemClick(position: Int) {
                if (userInfo.value.isVip) {
                    ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                    return
                }
                // 点击单项回调
                when (position) {
                    // Positions 0 and 1 both log a page view before opening the cashier. Position
                    // 2 navigates without tracking, and any other position does nothing.
                    0 -> {
                        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(
                            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    1 -> {
                        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(
                            mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    2 -> {
                        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Stops the carousel, the shimmer and the header countdown while the fragment is hidden.
     * onResume restarts them according to the current state.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.banner.viewPager.stopTurning()
        shimmerLayout?.stopShimmer()
        mDataBinding.header.countDownTimer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view, then rebuilds the banner or only restarts it. A second page view is
        // logged after that.
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        updateBanner()

        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // 更新VIP状态
        mDataBinding.header.vipLayout.isVisible = !userInfo.value.isVip

        // The countdown resumes only for non-VIP users, which matches the visibility of vipLayout
        // just set.
        if (!userInfo.value.isVip) {
            mDataBinding.header.countDownTimer.resume()
        }
        // With no cached menu items, the view model is initialised and then asked to find tools by
        // the saved names, and the result arrives through the homeMenuItems observer. Otherwise
        // the cached items are pushed straight into the sections.
        if (AppHelper.menuItems.isEmpty()) {
            searchViewModel.init {
                searchViewModel.findByFunName(AppPreferences.toolMenuNames)
            }
        } else {
            updateHomeItems(AppHelper.menuItems)
        }
    }

    /**
     * Clicks are dispatched by comparing identity against the header views. A view that matches
     * none of them is ignored.
     */
    override fun onViewClick(view: View) {
        val header = mDataBinding.header
        when (view) {
            header.countDownTimer -> {
                SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                RouterUtils.openCashier(
                    mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            header.icon -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
            }

            header.textButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // homeItems is attached as a parcelable array list extra, so HomeItemMenu has to
                // stay Parcelable.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelableArrayList(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), homeItems
                ).navigation(mActivity)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_tools

    val mContentLayoutManager: GridLayoutManager by lazy {
        // Four spans per row.
        GridLayoutManager(mActivity, 4)
    }
    val mTopSmoothScroller by lazy {
        // A single scroller instance that updateMenuSelection reuses for every jump to a title.
        ContextSmoothScroller(mActivity)
    }

    override fun needShowStatus() = false

    /**
     * The category strip's adapter. It holds selectedIndex, which updateMenuSelection changes.
     */
    val mToolsMenuVm by lazy { ToolMenuAdapter() }
    val mMenuLayoutManager by lazy {
        CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Only the item at selectedIndex is marked selected. updateMenuSelection calls refresh after
     * changing the index so that rows are rebound.
     */
    inner class ToolMenuAdapter : BindingAdapter(R.layout.tool_item_menu) {
        var selectedIndex = 0

        override fun bindItem(
            dataBinding: ViewDataBinding,
            item: Any,
            position: Int,
            viewType: Int
        ) {
            // Both casts assume the strip only holds HeaderItem rows bound with ToolItemBinding.
            // Any other type throws ClassCastException.
            val binding = dataBinding as ToolItemBinding
            val item = item as HeaderItem
            binding.title.text = item.title
            binding.root.isSelected = position == selectedIndex
        }

    }

    inner class HomeToolBannerPageHolder : AdapterDelegate<BannerModel> {
        /**
         * Every page uses the same view type, 0.
         */
        override fun getItemViewType(position: Int) = 0

        override fun createViewHolder(
            content: Context,
            parent: ViewGroup,
            layoutId: Int,
            viewType: Int
        ): ViewHolder {
            // The layoutId argument is ignored; every page inflates item_custom_bander.
            return ViewHolder.create(content, parent, R.layout.item_custom_bander)
        }

        /**
         * Gives code that only holds this holder, such as the click listener below, access to the
         * enclosing fragment.
         */
        val fragment: HomeToolsFragment get() = this@HomeToolsFragment

        override fun bindViewHolder(
            content: Context,
            holder: ViewHolder,
            position: Int,
            item: BannerModel
        ) {
            val model = item
            // The shimmer is hidden at the start of every bind. The coupon branch shows it again,
            // and the other branch leaves it hidden.
            shimmerLayout?.isVisible = false
            // The coupon page replaces the page image for non-VIP users on the order SKU. In this
            // branch the model's imageRes is not used.
            if (!AppPreferences.currentUser.isVip && AppPreferences.vipPackage.sku == Sku.ORDER) {
                // 显示优惠页面
                holder.setVisible(R.id.center_container, true)
                val couponPackage: VipPackage = PackageCouponsForever.instance
                // Shows the discount as a truncated whole number. For example, an originAmount of
                // 98.0 and an amount of 68.5 give 29.5, which is shown as "29".
                holder.setText2(R.id.price_origin, (couponPackage.originAmount - couponPackage.amount).toInt().toString())
                ImageLoader.load(
                    holder.findView(R.id.image) as ImageView,
                    R.drawable.ad_banner_left,
                    R.drawable.quick_slide_empty_bg,
                )
                holder.findView<View>(R.id.center_container).setOnClickListener(
                    CashierOpenClickListener(this),
                )
                // setAutoStart(false) means the shimmer only runs once startShimmer is called,
                // here or in updateBanner.
                val shimmer = Shimmer.ColorHighlightBuilder()
                    .setBaseAlpha(0.0f).setHighlightAlpha(0.6f)
                    .setIntensity(0.0f).setDuration(1500) // One shimmering cycle in milliseconds.
                    .setHighlightColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    .setAutoStart(false)
                    .build()
                // Keeps the latest coupon page's shimmer in the fragment field, so onPause and
                // updateBanner can control it.
                shimmerLayout = holder.findView(R.id.shimmer_view_container) as ShimmerFrameLayout
                shimmerLayout?.isVisible = true
                shimmerLayout?.setShimmer(shimmer)
            } else {
                // 隐藏优惠页面
                holder.setVisible(R.id.center_container, false)
                ImageLoader.load(
                    holder.findView(R.id.image) as ImageView,
                    model.imageRes,
                    R.drawable.quick_slide_empty_bg,
                )
            }
            // Starts only when the view is already attached. A detached page waits for
            // updateBanner to start it.
            if (shimmerLayout?.isAttachedToWindow == true) {
                shimmerLayout?.startShimmer()
            }

            // The observer is tied to the fragment's lifecycle. It writes each countdown event's
            // date into this holder's count_down view.
            val observable: Observable<RCEvent.OrderCountDown> = LiveEventBus
                .get(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    RCEvent.OrderCountDown::class.java,
                )
            observable.observe(this@HomeToolsFragment) { countDown ->
                holder.setText2(R.id.count_down, countDown.date)
            }
        }
    }


}
