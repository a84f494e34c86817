/*
 * Shows a list of ModelManager.ModelBean items from the fragment arguments in a single-column grid
 * and reports taps to an optional listener. The list is read lazily, handed to the ModelItemBinder
 * in modelVm, and the RecyclerView adapter is built on that same binder.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.HiltBaseFragment
import com.zalnonix.palmtranslator.ModelItemBinder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SpecTabBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager

class ModelListFragment : HiltBaseFragment() {
    val modelVm by lazy { ModelItemBinder() }
    private val models by lazy {
        // Null when there are no arguments or the key is absent; initView then leaves the list
        // empty.
        arguments?.getParcelableArrayList<ModelManager.ModelBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    override fun getLayoutId(): Int = R.layout.spec_tab
    //是否开启状态展示
    override fun needShowStatus(): Boolean = false

    var itemClickListener:((ModelManager.ModelBean)->Unit)?=null
    override fun initView(binding: ViewDataBinding) {
        val mz = binding as SpecTabBinding
        models?.let { tmps ->
            mz.recyclerView.apply {
                // A span count of 1 lays the items out in a single column.
                layoutManager = GridLayoutManager(mActivity,1)
                adapter = RecordAdapter(modelVm)
                modelVm.setItems(tmps)
                modelVm.setOnItemClickListener { adapter, position, _ ->
                    itemClickListener?.let {
                        it(adapter.getItems()[position] as ModelManager.ModelBean)
                    }
                }
            }
        }

    }
}
