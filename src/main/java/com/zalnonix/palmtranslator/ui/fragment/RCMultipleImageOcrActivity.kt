package com.zalnonix.palmtranslator.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/MultipleImageOcr")
@AndroidEntryPoint
class RCMultipleImageOcrActivity : Hilt_RCMultipleImageOcrActivity() {

    private val fragmentLazy = lazy {
        val intent = intent
        val fragment = MultipleImageOcrFragment()
        fragment.arguments = intent.extras
        fragment
    }

    override fun createFragmentFromIntent(): Fragment {
        return getFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val resultBeans = intent?.getParcelableArrayListExtra<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?: ArrayList()
        if (resultBeans.isNotEmpty()) {
            getFragment().apply {
                imageViewModel.addResultBeans(resultBeans)
                record!!.ocrResult = imageViewModel.list
                recordViewModel.saveRecord(record!!, record!!.ocrResult, AddResultBeansCallback(this))
            }
            return
        }
        val bean = intent?.getParcelableExtra<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bean?.let {
            getFragment().apply {
                record = it
                selectAllState.value = false
                recordViewModel.getRecordById(record!!.id, true)
            }
        }
    }

    fun getFragment() = fragmentLazy.value

}
