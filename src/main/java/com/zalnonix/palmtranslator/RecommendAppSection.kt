package com.zalnonix.palmtranslator

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.ui.vm.RecommendAppVmOnBindDataLambda1

/** The recommended apps of a tools page: one row per app; a click reports it and opens its link. */
class RecommendAppSection(val activity: AppCompatActivity) : BindingAdapter(R.layout.item_recommend_app) {

    fun setData(apps: List<RecommendedApp>) {
        setItems(apps)
    }

    /**
     * Each app takes a whole row when the list uses a grid.
     */
    override fun isFullSpan() = true

    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        // Items must be RecommendedApp, or the cast throws ClassCastException.
        val app = data as RecommendedApp
        (binding as ToolItemBinding).title.text = app.url
        ViewUtils.setClickListener(binding.root, RecommendAppVmOnBindDataLambda1(this, app))
    }
}
