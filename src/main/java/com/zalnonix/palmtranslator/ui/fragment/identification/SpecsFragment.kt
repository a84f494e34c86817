/*
 * Shows ID-photo specifications in four tabs, with one child page for each spec group. The
 * fragment registers its observers on the shared view model before it asks for a load. When the
 * grouped map arrives, it builds the pager, links the tab strip and jumps to the page passed in
 * its arguments. The back button closes the host activity, and the next button navigates to
 * another route.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.IdentificationSpecsBinding
import com.zalnonix.palmtranslator.ModelPagerAdapter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder

@Route(path = "/app/idPhotoSpecs")
class SpecsFragment : BaseDataBindingFragment() {
    override fun initView(binding: ViewDataBinding) {
        binding as IdentificationSpecsBinding
        observe(specsViewModel)
        observe(specsViewModel.specs){
            binding.title = getString(R.string.id_photo_specs_title)
            binding.fragment = this
            val fs = ArrayList<Fragment>()
            fs.add(SpecTabFragment.newInstance(ArrayList(it[2] ?: emptyList())))
            fs.add(SpecTabFragment.newInstance(ArrayList(it[3] ?: emptyList())))
            fs.add(SpecTabFragment.newInstance(ArrayList(it[4] ?: emptyList())))
            fs.add(SpecTabFragment.newInstance(ArrayList(it[5] ?: emptyList())))
            val titles = arrayOf(getString(R.string.chinese_text), getString(R.string.america_text), getString(R.string.japanese_text), getString(R.string.korean_text))
            val adapter = ModelPagerAdapter(childFragmentManager, fs, titles)
            binding.viewPager.adapter = adapter
            binding.tabLayout.setupWithViewPager(binding.viewPager, true)
            // Page 0 already shows by default, so only a positive index is applied.
            if(pageIndex > 0){
                binding.viewPager.currentItem = pageIndex
            }
        }
        // The load starts after the observers are registered, so they receive the posted map.
        specsViewModel.getSpecs()
    }

    /**
     * This value is read once, lazily, and is 0 when the fragment has no arguments.
     */
    private val pageIndex: Int by lazy { arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0 }

    override fun getLayoutId(): Int = R.layout.identification_specs

    override fun onViewClick(view: View) {
        if(view == (mDataBinding as IdentificationSpecsBinding).toolbar.backButton){
            mActivity.finish()
        }else if(view == (mDataBinding as IdentificationSpecsBinding).nextButton){
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
        }
    }

    /**
     * The view model is scoped to the activity, so fragments in the same activity share it and its
     * loaded specs.
     */
    private val specsViewModel: SpecsViewModel by activityViewModels()
}
