/*
 * Shows the user's saved OCR records in one RecyclerView, with a row of ID-card style folder
 * tiles, and offers buttons to create folders, manage, sort, search, switch between list and grid
 * layout, and open the VIP cashier. Data flows through a RecordViewModel shared with the host
 * activity: initView registers observers on its LiveData and then starts the queries, and each
 * result is pushed into RecordVm or IdCardPresenter, which MultiVmAdapter combines. The stored
 * sort method is set before the first query so the record observer can sort incoming lists.
 * setupRecordAdapter must run before any observer fires, because recordVm is lateinit, and it runs
 * again on every layout toggle.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.files.FileSortDialogFragment
import com.hd.trans.files.model.FileSortModel
import com.hd.trans.files.sort.ISort
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DialogInputRunnable
import com.zalnonix.palmtranslator.HomeFilesBinding
import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.OnItemActionListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.isSingleClick
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.RCCreateNewFolderDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.ui.vm.HandlerType
import com.zalnonix.palmtranslator.ui.vm.RecordVm
import com.zalnonix.palmtranslator.utils.PermissionHelper
import java.util.ArrayList
import java.util.HashSet

@Route(path = "/app/files")
class HomeFilesFragment : BaseBindingFragment<HomeFilesBinding>() {

    /**
     * Assigned in setupRecordAdapter and replaced on each layout toggle; reading it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var recordVm: RecordVm
    /**
     * Overwritten from the fragment arguments in initArgs.
     */
    var selectType = RCOcrType.OCR_ALL
    var isSelectMode: Boolean = false

    /**
     * Scoped to the host activity, so this instance outlives adapter rebuilds and is the same one
     * other fragments of that activity get.
     */
    val recordViewModel: RecordViewModel by activityViewModels()

    /**
     * Built once on first use and reused by every adapter that setupRecordAdapter creates, so
     * folder tiles keep their data across a layout switch.
     */
    val idCardVm: IdCardPresenter by lazy {
        IdCardPresenter(mActivity)
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // If the argument is missing, getSerializable returns null and the cast to the non-null
        // RCOcrType throws, so callers must always supply it; the boolean below simply defaults to
        // false.
        selectType = args.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
        isSelectMode = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: HomeFilesBinding) {
        val dataBinding = mDataBinding
        val headerBinding = dataBinding.titleBar
        headerBinding.tvTitle.text = resources.getString(R.string.res_string_title_all_result)
        headerBinding.tvTitle.gravity = Gravity.CENTER

        headerBinding.btnBack.setVisible(true)
        dataBinding.click = this
        headerBinding.click = this

        // Initial count text, set before any selection; the RecordVm callback in
        // setupRecordAdapter replaces it with the live number.
        dataBinding.tvFileCount.text = String.format(
            getString(R.string.res_string_select_n),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The selected state mirrors list layout, and onViewClick flips it.
        dataBinding.tvLayoutMode.isSelected = AppPreferences.isListLayout
        // Has to come before the observers below, since their callbacks use recordVm.
        setupRecordAdapter()
        observe(recordViewModel)
        // Each new record list is re-sorted with the current method before being shown; if
        // sortMethod or its value is null, nothing is pushed to the adapter here. The callback
        // reads recordList.value again instead of the observed list, so the adapter gets whatever
        // the view model holds after sorting.
        observe(recordViewModel.recordList) {
            recordViewModel.sortMethod?.value?.let { method ->
                recordViewModel.sortRecordList(method) {
                    recordViewModel.recordList.value?.let {
                        recordVm.setData(it)
                    }
                }
            }
        }
        // A newly selected record is inserted at once, and a full requery then brings the list in
        // line with storage.
        observe(recordViewModel.selectedRecord) { bean: RCOcrRecordBean ->
            recordVm.insertRecord(bean)
            recordViewModel.queryRecord()
        }

        // Reduces the records to their distinct OCR types, then emits folder tiles in a fixed
        // order that does not depend on record order; types other than these six get no tile.
        // Example: records of types PagersPassport, PapersIdForeground, PagersPassport give
        // [PapersIdForeground, PagersPassport, PagersTicketAdd].
        observe(recordViewModel.idCardRecords) {
            val allOcrType = HashSet<RCOcrType>()
            it.forEach { bean: RCOcrRecordBean ->
                allOcrType.add(bean.ocrType)
            }
            val list = mutableListOf<RCOcrType>()
            if (allOcrType.contains(RCOcrType.PapersIdForeground)) {
                list.add(RCOcrType.PapersIdForeground)
            }
            if (allOcrType.contains(RCOcrType.PagersBankCard)) {
                list.add(RCOcrType.PagersBankCard)
            }
            if (allOcrType.contains(RCOcrType.PagersBusiness)) {
                list.add(RCOcrType.PagersBusiness)
            }
            if (allOcrType.contains(RCOcrType.PagersPassport)) {
                list.add(RCOcrType.PagersPassport)
            }
            if (allOcrType.contains(RCOcrType.PagersDriver)) {
                list.add(RCOcrType.PagersDriver)
            }
            if (allOcrType.contains(RCOcrType.PagersDriving)) {
                list.add(RCOcrType.PagersDriving)
            }
            // The add tile appears only next to at least one folder, so with no matching records
            // the presenter receives an empty list.
            if (list.isNotEmpty()) {
                list.add(RCOcrType.PagersTicketAdd)
            }

            idCardVm.setData(list)
        }
        // Set before the first query so the first recordList emission is already sorted with the
        // saved preference.
        recordViewModel.setSortMethod(AppPreferences.sortMethod)
        recordViewModel.queryRecord()
        recordViewModel.queryIdFolderList()

        // Any post on this bus key triggers a requery; the observer is tied to this fragment's
        // lifecycle.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this) {
                recordViewModel.queryRecord()
            }
    }

    /**
     * Rebuilds the record view model, adapter and layout manager from the current layout
     * preference. Called from initView and on every layout toggle; each call replaces the previous
     * RecordVm and adapter.
     */
    fun setupRecordAdapter() {
        val isListLayout = AppPreferences.isListLayout
        recordVm = RecordVm(
            mActivity,
            recordViewModel,
            HandlerType.SHOW,
            isListLayout
        ) {
            mDataBinding.tvFileCount.text =
                String.format(getString(R.string.res_string_select_n), it.toString())
        }
        val backAdapter = MultiVmAdapter(idCardVm, recordVm)
        // one column in list layout, two columns otherwise
        mDataBinding.rvFiles.layoutManager =
            GridLayoutManager(mActivity, if (isListLayout) 1 else 2)
        mDataBinding.rvFiles.adapter = backAdapter

        // The label names the mode a click switches to, so list layout shows the grid-mode text.
        mDataBinding.tvLayoutMode.text =
            resources.getString(if (isListLayout) R.string.res_string_grid_mode else R.string.res_string_list_mode)

        // Seeds the new RecordVm with the list already loaded, so a rebuilt adapter shows data
        // before the next emission.
        recordViewModel.recordList.value?.let {
            recordVm.setData(it)
        }
        // isSingleClick filters rapid repeat taps. The branch is picked by the ordinal of
        // recordType: 0 opens the record through RouterUtils, 1 and 2 navigate to a route carrying
        // the lite form of the record, and any other ordinal opens nothing.
        recordVm.setOnItemClickListener { bean: RCOcrRecordBean, dataPosition: Int, _: Int ->
            if (isSingleClick()) {
                when (bean.recordType.ordinal) {
                    0 -> {
                        RouterUtils.openRecord(mActivity, bean)
                    }

                    1, 2 -> {
                        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean.asLite())
                            .navigation(mActivity)
                    }
                }

                // Runs for every ordinal, including those that open nothing; once marked read,
                // only the tapped row is refreshed, by its data position.
                if (!bean.isRead) {
                    recordViewModel.updateRecordRead(bean) {
                        recordVm.refreshItem(dataPosition)
                    }
                }
            }
        }

        // Every menu action, whatever its menuID, is handed to onRecordStarted and reported as
        // handled.
        recordVm.onItemActionListener = object : OnItemActionListener<RCOcrRecordBean> {
            override fun onItemAction(item: RCOcrRecordBean, position: Int, menuID: Int): Boolean {
                recordVm.onRecordStarted(item, position)
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SensorsReporter.trackView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Requeried on each resume so changes made while the fragment was not resumed are shown;
        // the VIP icon is refreshed for the same reason.
        recordViewModel.queryRecord()
        recordViewModel.queryIdFolderList()
        updateVipIcon()
    }

    /**
     * Matches the clicked view by identity against the binding's views; a view that matches none
     * is ignored.
     */
    override fun onViewClick(view: View) {
        val binding = mDataBinding
        when (view) {
            binding.titleBar.btnBack -> {
                mActivity.onBackPressed()
            }

            binding.btnNewFolder -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The dialog is built only inside the permission callback and receives the current
                // record list.
                PermissionHelper.requestPermissionsDirect(mActivity, {
                    val dialog = RCCreateNewFolderDialog(
                        mActivity,
                        recordViewModel,
                        recordVm.getDataList()
                    )
                    dialog.showAtLocation(mDataBinding.root, Gravity.CENTER, 0, 0)
                    // Posted 60 ms later so the popup is already on screen when
                    // DialogInputRunnable acts on its input.
                    dialog.binding.searchInput
                        .postDelayed(DialogInputRunnable(dialog), 60L)
                })
            }

            binding.btnManage -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The cast needs getDataList to return an ArrayList; any other List type throws
                // ClassCastException.
                RouterUtils.toRecordManage(
                    mActivity,
                    recordVm.getDataList() as ArrayList<RCOcrRecordBean>,
                    false
                )

            }

            binding.btnSort -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                // Four options, all unselected, with labels taken from mode_strings at indexes 2,
                // 3, 6 and 7, so that array needs at least eight entries.
                val strings: ArrayList<FileSortModel.ModeItem> = ArrayList()
                val resource = activity?.resources
                val mOrderStrings = resource!!.getStringArray(R.array.mode_strings)


                strings.add(
                    FileSortModel.ModeItem(
                        FileSortModel.MODE_CREATED_TIME_NEW_TO_OLD,
                        mOrderStrings[2],
                        false,
                        ISort.SortMethod.createTimeNew2Old
                    )
                )
                strings.add(
                    FileSortModel.ModeItem(
                        FileSortModel.MODE_CREATED_TIME_OLD_TO_NEW,
                        mOrderStrings[3],
                        false,
                        ISort.SortMethod.createTimeOld2New
                    )
                )
                strings.add(
                    FileSortModel.ModeItem(
                        FileSortModel.MODE_NAME_A_TO_Z,
                        mOrderStrings[6],
                        false,
                        ISort.SortMethod.nameA2Z
                    )
                )
                strings.add(
                    FileSortModel.ModeItem(
                        FileSortModel.MODE_NAME_Z_TO_A,
                        mOrderStrings[7],
                        false,
                        ISort.SortMethod.nameZ2A
                    )
                )
                // Stored in FileSortModel before the dialog is created, for the dialog to read.
                FileSortModel.setModeName(strings)

                val fragment = FileSortDialogFragment.newInstance()
                // With no attached activity the dialog is not shown, though the listener below is
                // still set.
                activity?.also {
                    fragment.show(it.supportFragmentManager, "")
                }
                // The current method is passed as the starting choice; the non-null assertion
                // throws if sortMethod is null. A new choice is persisted, set on the view model,
                // and the re-sorted list is pushed to the adapter.
                fragment.setFileSortListener(recordViewModel.sortMethod!!.value) {
                    AppPreferences.sortMethod = it.method
                    recordViewModel.setSortMethod(it.method)
                    recordViewModel.sortRecordList(it.method) {
                        recordViewModel.recordList.value?.let {
                            recordVm.setData(it)
                        }
                    }
                }
            }

            binding.btnSearch -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Router2.build("/app/SearchRecord").navigation(mActivity)

            }

            // A VIP user's click does nothing; everyone else is tracked and sent to the cashier.
            binding.titleBar.lottieVip -> {
                if (AppPreferences.currentUser.isVip) {
                    return
                }
                SensorsReporter.trackView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                RouterUtils.openCashier(mActivity, "")
            }

            // Example: in grid mode the state is false; a click makes it true, stores list layout,
            // and the rebuild switches to one column. Tracking fires only when switching into list
            // layout.
            binding.tvLayoutMode -> {
                binding.tvLayoutMode.isSelected = !binding.tvLayoutMode.isSelected
                AppPreferences.isListLayout = binding.tvLayoutMode.isSelected
                setupRecordAdapter()
                if (AppPreferences.isListLayout) {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * The VIP icon is shown only to users who are not VIP.
     */
    fun updateVipIcon() {
        mDataBinding.titleBar.lottieVip.setVisible(!AppPreferences.currentUser.isVip)
    }

    override fun getLayoutId(): Int {
        return R.layout.res_layout_home_files
    }

    override fun needShowStatus(): Boolean {
        return false
    }
}
