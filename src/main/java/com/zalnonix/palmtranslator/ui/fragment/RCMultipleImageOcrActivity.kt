/*
 * Hosts one MultipleImageOcrFragment, built lazily from the launching intent's extras, and sends
 * later intents to that same instance. An intent that carries a list of results adds them to the
 * fragment's items and saves the record. Otherwise, a record bean in the intent replaces the
 * current record and reloads it by id.
 */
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

    /**
     * Lazy, so createFragmentFromIntent and onNewIntent share one instance; the extras are taken
     * from the intent current at first access.
     */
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
        // The result list takes priority, and the early return means a record bean in the same
        // intent is never read.
        if (resultBeans.isNotEmpty()) {
            getFragment().apply {
                imageVm.items.addAll(resultBeans)
                // recordBean must already be set by an earlier intent or load, or the non-null
                // assertion throws.
                recordBean!!.ocrResult = imageVm.items as List<RCOcrResultBean>
                recordViewModel.saveRecord(recordBean!!, recordBean!!.ocrResult, AddResultBeansAction(this))
            }
            return
        }
        val bean = intent?.getParcelableExtra<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bean?.let {
            getFragment().apply {
                recordBean = it
                // The selection is cleared before the reload, so items from the new record start
                // unselected.
                selectAllState.value = false
                recordViewModel.getRecordById(recordBean!!.id, true)
            }
        }
    }

    fun getFragment() = fragmentLazy.value

}
