/*
 * Lists counting models as tabbed pages and opens the matching OCR screen when one is picked.
 * initView registers this fragment as the model manager's listener, then either requests the model
 * list or builds the tabs at once if the shared view model already holds models. The download
 * callbacks show and dismiss a loading dialog, and a completed download builds the tabs unless the
 * list is still empty. initModelLayout groups models by type, makes one ModelListFragment per
 * group and selects the tab whose type matches the modelType argument.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ImageCountModelsViewModel
import com.zalnonix.palmtranslator.LoadingDialog2
import com.zalnonix.palmtranslator.ModelPagerAdapter
import com.zalnonix.palmtranslator.ModelsFragmentBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/imageCountModels")
class ImageCountModelsFragment : BaseDataBindingFragment(), ModelManager.ModeManageListener {

    companion object {
        /**
         * The pager is moved only when the matching index is above this, so a match at index 0
         * keeps the default first page.
         */
        const val initialModelIndex = 0
    }

    /**
     * Being lateinit, it must be assigned before onDownloadError or onDownloadComplete runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast
    /**
     * Scoped to the host activity, so models already loaded there are reused when this fragment is
     * recreated.
     */
    val modelViewModel by activityViewModels<ImageCountModelsViewModel>()
    /**
     * Null when the fragment has no arguments; the comparison in initModelLayout then never
     * matches and the first tab stays selected.
     */
    private val modelType by lazy {
        arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Lazy, so getString runs only on first use, when the fragment is attached.
     */
    val loadingDialog by lazy {
        LoadingDialog2(
            getString(R.string.model_downloading),
            getString(R.string.model_downloading_desc)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.models_fragment
    }

    /**
     * The error code is not used; the same hint is shown for every failure.
     */
    override fun onDownloadError(code: Int) {
        loadingDialog.dismiss()
        quickToast.showText(R.string.model_err_hint)
    }

    override fun onPrepareDownload() {
        loadingDialog.show(mActivity)
    }

    override fun onDownloadComplete() {
        loadingDialog.dismiss()
        // A download that leaves the list empty is treated as a failure.
        if (modelViewModel.models.isEmpty()) {
            val text = getString(R.string.model_err_hint)
            quickToast.show(text)
        } else {
            initModelLayout()
        }
    }

    override fun initView(binding: ViewDataBinding) {
        binding as ModelsFragmentBinding
        binding.handler = this
        binding.title = getString(R.string.app_image_count_title)
        // Registered before the request so that the download callbacks reach this fragment.
        modelViewModel.modelManager.setOnModeManageListener(this)
        if (modelViewModel.models.isEmpty()) {
            modelViewModel.requestModeList(mActivity)
        } else {
            initModelLayout()
        }
    }

    fun initModelLayout() {
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<ModelListFragment>()
        var maxIndex = 0
        // groupBy keeps the order in which types first appear, so model types [2, 0, 2] give a tab
        // for type 2 first, then type 0.
        modelViewModel.models.groupBy {
            it.type
        }.apply {
            this.entries.forEachIndexed { index, entry ->
                titles.add(getString(when (entry.key) {
                    0 -> R.string.construct_site_cn
                    1 -> R.string.iu
                    else -> R.string.common
                }))
                // Copied into an ArrayList because putParcelableArrayList takes only that type.
                val list = arrayListOf<ModelManager.ModelBean>()
                list.addAll(entry.value)
                val fragment = ModelListFragment().apply {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
                    arguments = bundle
                    // The chosen model is stored in PictureCountConfig before opening the OCR
                    // screen; type 1 routes to CommonLifeCount, 2 to GeneralStatistics, and every
                    // other type, including 0, to ConstructionSiteCommonCount.
                    itemClickListener = {
                        PictureCountConfig.modelBean = it
                        when (it.type) {
                            1 -> {
                                RouterUtils.openOcr(this@ImageCountModelsFragment.mActivity, RCOcrType.CommonLifeCount, null)
                            }
                            2 -> {
                                RouterUtils.openOcr(this@ImageCountModelsFragment.mActivity, RCOcrType.GeneralStatistics, null)
                            }
                            else -> {
                                RouterUtils.openOcr(this@ImageCountModelsFragment.mActivity, RCOcrType.ConstructionSiteCommonCount, null)
                            }
                        }
                    }
                }
                fragments.add(fragment)
                // Group keys are distinct, so at most one index matches; with modelType 1 and
                // groups [0, 1], maxIndex becomes 1.
                if (entry.key == modelType) {
                    maxIndex = index
                }
            }

        }
        val pagerAdapter =
            ModelPagerAdapter(childFragmentManager, fragments, titles.toTypedArray())
        (mDataBinding as ModelsFragmentBinding).apply {
            this.comparisonViewPager.adapter = pagerAdapter
            // Passing true makes the tabs refresh whenever the adapter's data changes.
            this.comparisonTabs.setupWithViewPager(this.comparisonViewPager, true)
            if (maxIndex > initialModelIndex) {
                this.comparisonViewPager.currentItem = maxIndex
            }
        }
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as ModelsFragmentBinding
        when (view) {
            // The title bar's icon closes the host activity.
            binding.titleBar.ivAudioPlay -> {
                mActivity.finish()
            }
        }
    }

    /**
     * The per-model callbacks do nothing here; only the list-level download callbacks act.
     */
    override fun onModelDownloadStart(position: Int) {
    }

    override fun onModelDownloadFailed(position: Int, code: Int) {

    }

    override fun onModelClick(position: Int) {

    }

    override fun onModelRemoved(position: Int) {
    }
}
