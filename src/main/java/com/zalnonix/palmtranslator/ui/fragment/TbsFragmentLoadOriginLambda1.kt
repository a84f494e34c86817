package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentTbsBinding
import com.zalnonix.palmtranslator.R

class TbsFragmentLoadOriginLambda1(private val binding: FragmentTbsBinding, private val picFragmentList: ArrayList<FileDisplayFragment>, private val fragment: TbsFragment
) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        binding.tvPageNumber.text = fragment.getString(R.string.tbs_file_preview_page_number, pos + 1, picFragmentList.size)
    }

}
