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
import com.zalnonix.palmtranslator.Analytics
import com.zalnonix.palmtranslator.AppSettings
import com.zalnonix.palmtranslator.BaseAppFragment
import com.zalnonix.palmtranslator.DialogCreateFolderBinding
import com.zalnonix.palmtranslator.DialogInputRunnable
import com.zalnonix.palmtranslator.HomeFilesBinding
import com.zalnonix.palmtranslator.IdCardVm
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.OnItemActionListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RouteBuilder
import com.zalnonix.palmtranslator.StatReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.VipSource
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.RCCreateNewFolderDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.ui.vm.HandlerType
import com.zalnonix.palmtranslator.ui.vm.RecordVm
import com.zalnonix.palmtranslator.utils.PermissionHelper
import java.util.ArrayList
import java.util.HashSet

@Route(path = "/app/files")
class HomeFilesFragment : BaseAppFragment<HomeFilesBinding>() {

    lateinit var recordVm: RecordVm
    var selectType = RCOcrType.OCR_ALL
    var isSelectMode: Boolean = false

    val recordViewModel: RecordViewModel by activityViewModels()

    val idCardVm: IdCardVm by lazy {
        IdCardVm(mActivity)
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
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

        dataBinding.tvFileCount.text = String.format(
            getString(R.string.res_string_select_n),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        dataBinding.tvLayoutMode.isSelected = AppSettings.isListLayout
        setupRecordAdapter()
        observe(recordViewModel)
        observe(recordViewModel.recordList) {
            recordViewModel.sortMethod?.value?.let { method ->
                recordViewModel.sortRecords(method) {
                    recordViewModel.recordList.value?.let {
                        recordVm.setData(it)
                    }
                }
            }
        }
        observe(recordViewModel.newRecord) { bean: RCOcrRecordBean ->
            recordVm.insertItem(bean)
            recordViewModel.loadRecords()
        }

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
            if (list.isNotEmpty()) {
                list.add(RCOcrType.PagersTicketAdd)
            }

            idCardVm.setData(list)
        }
        recordViewModel.updateSortMethod(AppSettings.sortMethod)
        recordViewModel.loadRecords()
        recordViewModel.queryIdFolderList()

        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this) {
                recordViewModel.loadRecords()
            }
    }

    fun setupRecordAdapter() {
        val isListLayout = AppSettings.isListLayout
        recordVm = RecordVm(
            mActivity,
            recordViewModel,
            HandlerType.SHOW,
            isListLayout
        ) {
            mDataBinding.tvFileCount.text =
                String.format(getString(R.string.res_string_select_n), it.toString())
        }
        val backAdapter = MultiVmAdapter(recordVm)
        // one column in list layout, two columns otherwise
        mDataBinding.rvFiles.layoutManager =
            GridLayoutManager(mActivity, if (isListLayout) 1 else 2)
        mDataBinding.rvFiles.adapter = backAdapter

        mDataBinding.tvLayoutMode.text =
            resources.getString(if (isListLayout) R.string.res_string_grid_mode else R.string.res_string_list_mode)

        recordViewModel.recordList.value?.let {
            recordVm.setData(it)
        }
        recordVm.setOnItemClickListener { bean: RCOcrRecordBean, dataPosition: Int, _: Int ->
            RouterUtils.checkAndRun(mActivity) {
                when (bean.recordType.ordinal) {
                    0 -> {
                        RouterUtils.gotoOcrResultPage(mActivity, bean)
                    }

                    1, 2 -> {
                        RouteBuilder.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean.asLite())
                            .navigation(mActivity)
                    }
                }

                if (!bean.isRead) {
                    recordViewModel.markRead(bean) {
                        recordVm.refreshItem(dataPosition)
                    }
                }
            }
        }

        recordVm.onItemActionListener = object : OnItemActionListener<RCOcrRecordBean> {
            override fun onItemAction(item: RCOcrRecordBean, position: Int, menuID: Int): Boolean {
                recordVm.handleItemAction(item, position)
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatReporter.onEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Analytics.trackPage(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        recordViewModel.loadRecords()
        recordViewModel.queryIdFolderList()
        updateVipIcon()
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding
        when (view) {
            binding.titleBar.btnBack -> {
                mActivity.onBackPressed()
            }

            binding.btnNewFolder -> {
                Analytics.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                PermissionHelper.requestPermission(mActivity, {
                    val dialog = RCCreateNewFolderDialog(
                        mActivity,
                        recordViewModel,
                        recordVm.getDataList()
                    )
                    dialog.showDialog()
                    (dialog.mBinding as DialogCreateFolderBinding).etFolderName
                        .postDelayed(DialogInputRunnable(dialog), 60L)
                })
            }

            binding.btnManage -> {
                Analytics.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                RouterUtils.gotoRecordManage(
                    mActivity,
                    recordVm.getDataList() as ArrayList<RCOcrRecordBean>,
                    false
                )

            }

            binding.btnSort -> {
                Analytics.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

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
                FileSortModel.setModeName(strings)

                val fragment = FileSortDialogFragment.newInstance()
                activity?.also {
                    fragment.show(it.supportFragmentManager, "")
                }
                fragment.setFileSortListener(recordViewModel.sortMethod!!.value) {
                    AppSettings.sortMethod = it.method
                    recordViewModel.updateSortMethod(it.method)
                    recordViewModel.sortRecords(it.method) {
                        recordViewModel.recordList.value?.let {
                            recordVm.setData(it)
                        }
                    }
                }
            }

            binding.btnSearch -> {
                Analytics.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                RouterUtils.gotoSearch(mActivity)

            }

            binding.titleBar.lottieVip -> {
                if (AppSettings.userInfo.isVip) {
                    return
                }
                StatReporter.onEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                RouterUtils.gotoVip(
                    mActivity, VipSource.from(mutableListOf<String>())
                )
            }

            binding.tvLayoutMode -> {
                binding.tvLayoutMode.isSelected = !binding.tvLayoutMode.isSelected
                AppSettings.isListLayout = binding.tvLayoutMode.isSelected
                setupRecordAdapter()
                if (AppSettings.isListLayout) {
                    Analytics.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    fun updateVipIcon() {
        mDataBinding.titleBar.lottieVip.setVisible(!AppSettings.userInfo.isVip)
    }

    override fun getLayoutId(): Int {
        return R.layout.res_layout_home_files
    }

    override fun needShowStatus(): Boolean {
        return false
    }
}
