/*
 * Shows a fixed list of frequently asked questions on a titled screen that is opened by its
 * ARouter path. The overrides give the base fragment its layout, status bar colour and title bar.
 * initView builds the question beans from string resources, stores them in the lazily created
 * FaqViewModel and binds a RecyclerView to that same view model through RecordAdapter. rightClick
 * reports a click event and then opens shared text.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseTitleFragment
import com.zalnonix.palmtranslator.CommonProblemsBinding
import com.zalnonix.palmtranslator.FragmentClickListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.FaqViewModel
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCFaqBean
import com.zalnonix.palmtranslator.router.RouterUtils

/**
 * ARouter resolves this path string to the fragment, so callers can navigate to it without
 * referencing the class.
 */
@Route(path = "/app/CommonProblems")
class CommonProblemsFragment : BaseTitleFragment(){
    /**
     * Lazy, so the view model is built on its first access in initView, and that same instance is
     * then handed to the adapter.
     */
    private val faqViewModel by lazy { FaqViewModel() }

    override fun getLayoutId() = R.layout.common_problems
    override fun getStatusBarColor() = getColor(R.color.card)
    override fun getTitleConfig(): TitleConfig? {
        // The back icon comes from the com.hd.trans resource class rather than this app's R, while
        // the title text uses the local issue string.
        val builder = TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, resources.getString(R.string.issue))
        return builder.build().apply { rightIcon = 2131623991 }
    }

    override fun rightClick() {
        // Reports the click to SensorsReporter before sharing, passing null for the two middle
        // values and 0 as the numeric argument.
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Config builds the share text from the current activity, and the router receives it
        // together with the common_problems_share_content string resource.
        RouterUtils.openShareText(ViewUtils.application, Config.instance.buildShareText(mActivity), R.string.common_problems_share_content)
    }

    override fun initView(binding: ViewDataBinding) {
        // Smart-casts the generic binding so that recyclerView and button become reachable; any
        // other binding type throws ClassCastException here.
        binding as CommonProblemsBinding
        // Eleven entries in display order. Only the nec, auq and Google translate entries pass a
        // string as the first argument; the other eight pass null. In the nec entry the app name
        // is appended to its first text and placed before its second.
        faqViewModel.items = listOf(
            RCFaqBean(
                resources.getString(R.string.nec_title),
                resources.getString(R.string.nec_content0) + resources.getString(R.string.app_name),
                resources.getString(R.string.app_name) + resources.getString(R.string.nec_content1)
            ),
            RCFaqBean(
                null, resources.getString(R.string.abi_title),
                resources.getString(R.string.abi_content0)
            ),
            RCFaqBean(
                null, resources.getString(R.string.frb_title),
                resources.getString(R.string.frb_content0)
            ),
            RCFaqBean(
                resources.getString(R.string.auq_title), resources.getString(R.string.auq_content0),
                resources.getString(R.string.auq_content1)
            ),
            RCFaqBean(
                null, resources.getString(R.string.btv_title),
                resources.getString(R.string.btv_content0)
            ),
            RCFaqBean(
                null, resources.getString(R.string.cdh_title),
                resources.getString(R.string.cdh_content0)
            ),
            RCFaqBean(
                null, resources.getString(R.string.ddw_title),
                resources.getString(R.string.ddw_content0)
            ),
            RCFaqBean(
                null, resources.getString(R.string.edw_title),
                resources.getString(R.string.edw_content0)
            ),
            RCFaqBean(
                resources.getString(R.string.google_traslate),
                resources.getString(R.string.common_faq_google_translate_des),
                resources.getString(R.string.common_faq_google_translate_des_content)
            ),
            RCFaqBean(
                null,
                resources.getString(R.string.common_faq_error_result_des),
                resources.getString(R.string.common_faq_error_result_content)
            ),
            RCFaqBean(
                null,
                resources.getString(R.string.common_faq_other_problems_des),
                resources.getString(R.string.common_faq_other_problems_content)
            )
        )
        // Lays out the entries in a single scrolling list, using the host activity as the context.
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = RecordAdapter(faqViewModel)
        // Button clicks are routed to a FragmentClickListener that holds this fragment.
        binding.button.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
