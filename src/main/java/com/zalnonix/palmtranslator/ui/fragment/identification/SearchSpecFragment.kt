/*
 * Searches specs and lists the results in one column, switching to an empty view when there are
 * none. The list comes from the specs LiveData of a SearchSpecViewModel shared with the host
 * activity, and each emission is pushed into the SpecListModel that backs the RecordAdapter. Typed
 * text goes to SearchTextWatcher3, which gets the binding and this fragment. Tapping a result
 * routes to a path built by StringDecoder and attaches the spec as a Parcelable. Back hides the
 * keyboard and finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SearchSpecBinding
import com.zalnonix.palmtranslator.SearchTextWatcher3
import com.zalnonix.palmtranslator.SpecListModel
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

@Route(path = "/app/searchSpec")
class SearchSpecFragment: BaseBindingFragment<SearchSpecBinding>() {

    override fun getLayoutId(): Int = R.layout.search_spec

    /**
     * Scoped to the activity, so any fragment of the same activity sees the same specs.
     */
    val viewModel: SearchSpecViewModel by activityViewModels()

    private val specVm by lazy { SpecListModel() }

    override fun initView(binding: SearchSpecBinding) {
        binding.click = this
        // A span count of 1 makes the grid act as a plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 1)
        binding.recyclerView.adapter = RecordAdapter(specVm)

        binding.searchInput.addTextChangedListener(SearchTextWatcher3(binding, this))

        // Each emission replaces the whole list, and the two visibility calls keep exactly one of
        // the list and the empty view shown.
        observe(viewModel.specs) {
            ViewUtils.setVisible(binding.recyclerView, it.isNotEmpty())
            ViewUtils.setVisible(binding.emptyView, it.isEmpty())
            specVm.setData(it)
        }

        specVm.setOnItemClickListener { spec, _, _ ->
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spec)
                    .navigation(mActivity)
        }
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden before finish so it does not stay up over the next screen.
        ViewUtils.hideKeyboard(mActivity)
        mActivity.finish()
        // Returning true marks the back press as handled.
        return true
    }

    override fun onViewClick(view: View) {
        when(view) {
            mDataBinding.backButton -> { onBackPressed() } // 返回
            // Clearing the text also fires the text watcher.
            mDataBinding.clearButton -> { mDataBinding.searchInput.setText(null) } // 删除
            mDataBinding.searchButton -> { Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity) } // 搜索
            else -> {}
        }
    }

}
