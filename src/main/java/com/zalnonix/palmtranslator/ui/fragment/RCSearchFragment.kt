/*
 * Shows a two-column grid of records that match a search. RCSearchViewModel publishes records,
 * which are passed into recordVm, the single source the MultiVmAdapter draws from. A search starts
 * either straight from an OCR type given in the arguments, or from edits to the search field
 * handled by SearchTextWatcher. The field is seeded from AppPreferences.hasShownGuide, and tapping
 * cancel empties that value.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.SearchFragmentBinding
import com.zalnonix.palmtranslator.SearchTextWatcher
import com.zalnonix.palmtranslator.SelectionRunnable
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.isSingleClick
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.vm.HandlerType
import com.zalnonix.palmtranslator.ui.vm.RecordVm

@Route(path = "/app/SearchRecord")
class RCSearchFragment: BaseBindingFragment<SearchFragmentBinding>() {

    /**
     * Both lambdas run only on first access, so the fragment must be attached to an activity by
     * then.
     */
    val viewModel: RCSearchViewModel by createViewModelLazy(RCSearchViewModel::class,
        {
            MismatchMessageBuilder.getViewModelStore(byteArrayOf(),
                byteArrayOf(), requireActivity())
        },
        {
            MismatchMessageBuilder.getViewModelFactory(byteArrayOf(),
                byteArrayOf(), requireActivity())
        })

    /**
     * Built on first use in initView with HandlerType.SEARCH, and shared by the adapter and the
     * click listener.
     */
    val recordVm by lazy { RecordVm(mActivity, viewModel, HandlerType.SEARCH) }
    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    val parentId by lazy { arguments?.getString(StringDecoder.decode(byteArrayOf(),
        byteArrayOf())) ?: "" }
    /**
     * A missing argument becomes OCR_ALL, which sends initView down the text-restoring branch.
     */
    val ocrType: RCOcrType by lazy { arguments?.getSerializable(StringDecoder.decode(byteArrayOf(),
       byteArrayOf())) as RCOcrType? ?: RCOcrType.OCR_ALL }

    override fun getLayoutId(): Int = R.layout.palm_frgment_search

    override fun initView(binding: SearchFragmentBinding) {
        binding as SearchFragmentBinding
        binding.setClick(this)
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerView.adapter = MultiVmAdapter(recordVm)

        observe(viewModel)
        observe(viewModel.records) {list ->
            recordVm.setData(list)
        }

        binding.searchEdit.addTextChangedListener(SearchTextWatcher(this))
        // A specific OCR type searches right away; otherwise the last keyword is restored
        if (ocrType != null && ocrType != RCOcrType.OCR_ALL) {
            viewModel.searchRecord(ocrType)
        } else {
            binding.searchEdit.setText(AppPreferences.hasShownGuide)
            // Puts the cursor after the restored text; a 5-character value gives selection 5.
            binding.searchEdit.setSelection(binding.searchEdit.text.length)

            // The runnable fires 60 ms later, after layout has settled.
            binding.searchEdit.postDelayed(SelectionRunnable(binding), 60)
        }

        recordVm.setOnItemClickListener{item, _, _ ->
            if (isSingleClick()) {
                RouterUtils.openRecord(mActivity, item)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        ViewUtils.hideKeyboard(mDataBinding.searchEdit)
        return super.onBackPressed()
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.cancelView) {
            // Clearing the value means the next OCR_ALL visit starts with an empty field.
            AppPreferences.hasShownGuide = ""
            mActivity.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
