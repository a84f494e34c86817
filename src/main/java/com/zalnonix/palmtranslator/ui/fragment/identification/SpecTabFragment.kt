/*
 * Shows a one-column list of SpecInfo items passed in through the arguments and opens a routed
 * destination for the tapped item. newInstance stores the list in a Bundle, and specList reads it
 * back with the same decode call as the key. initView hands the list to the SpecListModel that
 * also backs the RecordAdapter.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SpecTabBinding
import com.zalnonix.palmtranslator.SpecListModel
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.model.bean.SpecInfo

class SpecTabFragment : BaseDataBindingFragment() {

    override fun needShowStatus(): Boolean = false

    override fun getLayoutId(): Int = 2131493147

    override fun initView(binding: ViewDataBinding) {
        binding as SpecTabBinding
        binding.recyclerView.apply {
            // A span count of 1 lays the items out in a single column.
            layoutManager = GridLayoutManager(mActivity, 1)
            adapter = RecordAdapter(specVm)
        }
        specVm.setData(specList)
        // Each click builds an ARouter request that carries the tapped SpecInfo as a parcelable
        // extra and navigates from the host activity.
        specVm.setOnItemClickListener { bean, _, _ ->
            bean as SpecInfo
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean)
                .navigation(mActivity)
        }
    }

    val specVm by lazy { SpecListModel() }

    private val specList by lazy {
        // Falls back to an empty list when the arguments or the key are missing, so setData never
        // gets null and the list is simply empty.
        arguments?.getParcelableArrayList<SpecInfo>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: ArrayList()
    }

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<SpecInfo>): SpecTabFragment {
            val fragment = SpecTabFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
