/*
 * Hosts a menu of image-count types in a child fragment and picks a counting model for the chosen
 * type through an activity-scoped ViewModel backed by the shared ModelManager. initArgs settles
 * the OCR type and the menu's starting index. initView adds the menu, wires the buttons, registers
 * this fragment as the ModelManager listener and loads the model list. ModelManager callbacks show
 * or dismiss loading dialogs and re-run selection. The ViewModel either requests a download or
 * posts the model, and observers hide the content layout once a model is posted.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FragmentImageCountMaskBinding
import com.zalnonix.palmtranslator.LoadingDialog2
import com.zalnonix.palmtranslator.MenuListFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.Menu
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setOnClick
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.utils.QuickToast

/**
 * ModelManager reports list and model download events through the listener methods here, once
 * initView registers this fragment.
 */
class ImageCountMaskFragment: BaseBindingFragment<ViewDataBinding>(), ModelManager.ModeManageListener {

    /**
     * Menu indices are shared by defaultPosition, the menu fragment's arguments and its click
     * callback, so they must all refer to this one list.
     */
    private val menus: List<Menu> = UIDataProvider.imageCountMenu
    private var defaultPosition: Int = DEFAULT_INDEX
    /**
     * Both toast fields are lateinit, so they must be assigned before any path that calls show, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var otherQuickToast: QuickToast
    private var ocrType: RCOcrType? = null
    lateinit var quickToast: QuickToast
    /**
     * activityViewModels scopes the ViewModel to the host activity, so its selection survives this
     * fragment being recreated.
     */
    private val viewModel: ImageCountViewModel by activityViewModels()
    private val menuFragment: MenuListFragment by lazy { MenuListFragment() }
    /**
     * currentDialog covers a single model's download, while loadingDialog covers the download
     * announced by onPrepareDownload.
     */
    private var currentDialog: LoadingDialog2? = null
    private val loadingDialog by lazy { LoadingDialog2(getString(R.string.schedule_display_plan), getString(R.string.please_wait_msg)) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_count_mask
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        // Any type that isRCOcrType.isImageCount rejects is replaced with the generic ImageCount
        // type.
        ocrType = bundle.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?
        if (!RCOcrType.isImageCount(ocrType!!)) {
            ocrType = RCOcrType.ImageCount
        }
        // When menus[2].ocrType equals ocrType, defaultPosition becomes 2; with no match it stays
        // at DEFAULT_INDEX.
        menus.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) {
                defaultPosition = index
            }
        }
    }

    override fun initView(viewDataBinding: ViewDataBinding) {
        val binding: FragmentImageCountMaskBinding = viewDataBinding as FragmentImageCountMaskBinding
        childFragmentManager.beginTransaction().run {
            // The arguments are set before add and commit, so the menu fragment has them when it
            // is created.
            menuFragment.arguments = bundleOf(
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), menus),
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultPosition)
            )
            // The clicked index is looked up in the same menus list that was passed in the
            // arguments.
            menuFragment.itemClickListener = { _, index: Int ->
                viewModel.selectModel(mActivity, menus[index].ocrType)
            }
            this.add(R.id.menu_fragment, menuFragment)
        }.commit()

        (mDataBinding as FragmentImageCountMaskBinding).backButton.setOnClick {
            mActivity.onBackPressed()
        }

        (mDataBinding as FragmentImageCountMaskBinding).helpButton.setOnClick {
            val model = viewModel.selectedModel.value
            // The toast appears only while no model is posted and the content layout is showing.
            if (model == null && binding.contentLayout.isVisible) {
                quickToast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            model?.let { RouterUtils.openImageCountHelpPage(requireContext(), ocrType!!, it) }
        }

        // The listener is registered before loadModelList, so callbacks from that request reach
        // this fragment.
        viewModel.modelManager.setOnModeManageListener(this)
        // Both branches call loadModelList; only an empty list shows the content layout and makes
        // the empty text open the main activity.
        if (viewModel.modelManager.modelList.isEmpty()) {
            (mDataBinding as FragmentImageCountMaskBinding).contentLayout.setVisible(true)
            (mDataBinding as FragmentImageCountMaskBinding).emptyText.setOnClick {
                RouterUtils.startMainActivity(mActivity)
            }
            loadModelList()
        } else {
            (mDataBinding as FragmentImageCountMaskBinding).contentLayout.setVisible(false)
            loadModelList()
        }

        // Each posted model closes the per-model dialog, and the content layout stays visible only
        // while the value is null.
        observe(viewModel.selectedModel) { model ->
            currentDialog?.dismissDialog()
            (mDataBinding as FragmentImageCountMaskBinding).contentLayout.setVisible(model == null)
        }
        observe(viewModel.errorMessage) { message ->
            currentDialog?.dismissDialog()
            // A null message only closes the dialog.
            if (message != null) {
                quickToast.show(message)
            }
        }
    }

    /**
     * An empty results list produces the photo_not_picture toast; otherwise the count page opens
     * only when PictureCountConfig.modelBean is set and needs no download.
     */
    fun checkAndStart(results: ArrayList<*>, activity: Activity, isSteelType: Boolean = false, isMulti: Boolean = false) {
        if (results.size < 1) {
            otherQuickToast.show(getString(R.string.photo_not_picture))
        } else {
            if (PictureCountConfig.modelBean == null || PictureCountConfig.modelBean!!.needsDownload()) {
                quickToast.showText(R.string.need_select_model)
            } else {
                RouterUtils.openCountPage(activity, results, ocrType!!, isSteelType, isMulti)
            }
        }
    }

    /**
     * With no list yet, the list is requested; onDownloadComplete then re-runs selectModel when
     * ModelManager reports completion.
     */
    private fun loadModelList() {
        if (viewModel.modelManager.modelList.isEmpty()) {
            viewModel.modelManager.requestModelList(mActivity)
        } else {
            viewModel.selectModel(mActivity, ocrType!!)
        }
    }

    override fun onDownloadComplete() {
        // This closes the dialog that onPrepareDownload showed.
        loadingDialog.dismissDialog()
        viewModel.selectModel(mActivity, ocrType!!)
    }

    override fun onDownloadError(errorCode: Int) {
        loadingDialog.dismissDialog()
        quickToast.showText(R.string.model_download_error)
    }

    override fun onModelDownloadFailed(position: Int, reasonCode: Int) {
        // This closes the dialog that onModelDownloadStart opened.
        currentDialog?.dismissDialog()
        quickToast.show(getString(R.string.need_select_model))
    }

    override fun onPrepareDownload() {
        loadingDialog.show(mActivity)
    }

    override fun onModelRemoved(position: Int) {

    }

    /**
     * Returns true while the content layout is visible, meaning no model is posted, and shows the
     * toast in that case.
     */
    fun checkTipVisible(): Boolean {
        val binding: FragmentImageCountMaskBinding = mDataBinding as FragmentImageCountMaskBinding
        val visible = binding.contentLayout.isVisible
        if (visible) {
            quickToast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return visible
    }

    override fun onModelDownloadStart(position: Int) {
        // The dialog title is the name of the model at the given index.
        currentDialog = LoadingDialog2(ModelManager.getModelBeanByIdx(position).name, getString(R.string.loading_model_data))
        currentDialog?.show(mActivity)
    }

    override fun onModelClick(position: Int) {
        // Unlike selectModel, this posts the model directly and leaves
        // PictureCountConfig.modelBean unchanged.
        if (!viewModel.modelManager.getModelBeanByIdx(position).needsDownload()) {
            viewModel.modelManager.getModelBeanByIdx(position)?.let { viewModel._selectedModel.postValue(it) }
        } else {
            quickToast.show(getString(R.string.need_select_model))
        }
        currentDialog?.dismissDialog()
    }

    class ImageCountViewModel : BaseViewModel() {
        /**
         * This points at the ModelManager object, so its model list and listener are shared beyond
         * this ViewModel.
         */
        val modelManager: ModelManager = ModelManager

        /**
         * The mutable field is public so that onModelClick can post to it.
         */
        val _selectedModel = MutableLiveData<ModelManager.ModelBean>()
        val selectedModel: LiveData<ModelManager.ModelBean> = _selectedModel

        private val _errorMessage = MutableLiveData<String?>()
        val errorMessage: LiveData<String?> = _errorMessage

        fun selectModel(context: Context, ocrType: RCOcrType) {
            var pictureOcrType = ocrType
            // The generic image count falls back to the steel tube model
            if (pictureOcrType == RCOcrType.ImageCount) {
                pictureOcrType = RCOcrType.SteelTubeCount
            }
            val modelBeans = modelManager.modelList
            // A model matches when its name is a substring of the type's des; with several
            // matches, the earliest in modelList wins.
            val filteredList = modelBeans.filter { pictureOcrType.des.contains(it.name) }
            val selectedModel = if (filteredList.isNotEmpty()) {
                filteredList[0]
            } else {
                null
            }
            // Without a match, the fallback is PictureCountConfig.modelBean; if that is also null,
            // nothing is posted or downloaded.
            if (selectedModel == null) {
                if (PictureCountConfig.modelBean != null) {
                    val defaultModelBean = PictureCountConfig.modelBean!!
                    if (defaultModelBean.needsDownload()) {
                        val defaultSelectedIndex = modelBeans.indexOf(defaultModelBean)
                        modelManager.requestDownloadModel(context, defaultSelectedIndex)
                    } else {
                        _selectedModel.postValue(defaultModelBean)
                    }
                }
            } else {
                // The bean is stored in PictureCountConfig before any download, and checkAndStart
                // still refuses it until needsDownload turns false.
                val selectedIndex = modelBeans.indexOf(selectedModel)
                PictureCountConfig.modelBean = selectedModel
                if (selectedModel.needsDownload()){
                    modelManager.requestDownloadModel(context, selectedIndex)
                } else {
                    // postValue delivers on the main thread later; if several values are posted
                    // before delivery, observers see only the last one.
                    _selectedModel.postValue(selectedModel)
                }
            }
        }
    }

    companion object {
        /**
         * Selects the first menu entry when no menu item matches the OCR type.
         */
        const val DEFAULT_INDEX = 0
    }

}
