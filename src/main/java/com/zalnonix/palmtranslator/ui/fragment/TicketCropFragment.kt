/*
 * Hosts the crop step for a list of OCR result images. Arguments supply the results, an optional
 * record and whether leaving needs confirmation, and a pager shows one page per result with a
 * position label. Toolbar rotate and crop-all actions go to the inner crop fragment registered
 * through attachCropFragment. Next passes the results and record to the activity-scoped view model
 * to save, then opens the result list with the saved record. Toolbar back and system back both go
 * through goBack, while LiveData fields drive pager locking and the flash tip.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CropClickListener
import com.zalnonix.palmtranslator.CropFragmentBinding
import com.zalnonix.palmtranslator.CropFragmentContract
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ResultPagerAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

class TicketCropFragment : BaseBindingFragment<CropFragmentBinding>(),
    CropFragmentContract {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Set by attachCropFragment; the rotate and crop-all actions use null-safe calls, so they are
     * skipped while no inner fragment has registered.
     */
    var cropFragment: RCCropImageInnerFragment? = null
    var recordBean: RCOcrRecordBean? = null
    /**
     * Must be filled by initArgs before initView builds the pager from it.
     */
    lateinit var ocrResults: ArrayList<RCOcrResultBean>
    lateinit var pagerAdapter: ResultPagerAdapter
    /**
     * Read from the arguments with a default of false; when true, goBack asks before leaving
     * instead of finishing at once.
     */
    var confirmOnBack = false

    override val pagerLocked = MutableLiveData<Boolean>()
    override val flashOn = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Boolean>()

    /**
     * Scoped to the host activity, so other fragments in that activity get this same instance.
     */
    val viewModel by activityViewModels<RecordViewModel>()

    val cropClickEvent = object : CropClickListener{
        override fun onRotateLeft() {
            cropFragment?.let {
                it.mDataBinding.cropImageView.rotateLeft()
            }
        }

        override fun onRotateRight() {
            cropFragment?.let {
                it.mDataBinding.cropImageView.rotateRight()
            }
        }

        override fun back() {
            goBack()
        }

        override fun next() {
            // The callback runs with the record produced by saving; it logs the click first and
            // only then navigates.
            viewModel.saveA4Image(ocrResults, recordBean) { record ->
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                RouterUtils.toOcrResultList(mActivity, record)
            }
        }

        override fun onCropAll() {
            cropFragment?.let {
                it.mDataBinding.cropImageView.cropAll()
            }
        }
    }

    override fun attachCropFragment(cropFragment: RCCropImageInnerFragment) {
        this.cropFragment = cropFragment
    }

    fun goBack() {
        if (confirmOnBack) {
            val dialog =
                TwoButtonDialog(
                    mActivity,
                    R.string.cancel_to_choose_image_from_gallery
                )
            // The negative listener is assigned after show(), and it is the only dialog button
            // wired up here.
            dialog.show()
            // Leaving returns an empty result list to the caller
            dialog.negativeListener = {
                val intent = Intent()
                intent.putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList())
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
            }
        } else {
            // In this branch the activity finishes without this fragment setting any result.
            mActivity.finish()
        }
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        confirmOnBack = bundle.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        // The elvis fallback leaves an empty list when the argument is absent, so the lateinit
        // field is always initialized after this call.
        ocrResults = bundle.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?: arrayListOf()
        recordBean = bundle.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId() = R.layout.fragment_crop

    override fun initView(binding: CropFragmentBinding) {
        // mDataBinding is the receiver here, so the listener and observers attach to the bound
        // views.
        with(mDataBinding) {
            cropClickListener = this@TicketCropFragment.cropClickEvent
            observe(viewModel)
            observe(pagerLocked){
                viewPager.setLocked(it)
            }
            observe(flashOn){
                // True shows the turn-off text and icon; false shows the turn-on text and icon.
                if (it){
                    tipsText.setText(R.string.turn_off_flash)
                    tipsIcon.setImageResource(R.drawable.ic_flash_off)
                } else {
                    tipsText.setText(R.string.tips_turn_on_flash)
                    tipsIcon.setImageResource(R.drawable.ic_flash_on)
                }
            }
            initViewPager()
        }
    }

    override fun applyFilter(filter: RCFilter) {
        // Mutates every result in place; nothing in this method refreshes the pager afterwards.
        ocrResults.forEach {
            it.filter = filter
        }
    }

    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    @SuppressLint("")
    fun initViewPager() {
        with(mDataBinding) {
            val fm = childFragmentManager
            // Using the child fragment manager ties the page fragments to this fragment's
            // lifecycle.
            pagerAdapter = ResultPagerAdapter(fm, ocrResults)
            viewPager.adapter = pagerAdapter
            pageIndex.text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pagerAdapter.pageCount).toString()
            viewPager.onPageSelected {
                // The callback index is zero-based, so selecting index 0 of 3 pages shows "1/3".
                pageIndex.text = StringBuilder().append(it + 1).append('/').append(pagerAdapter.pageCount).toString()
            }
        }
    }
}
