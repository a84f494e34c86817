/*
 * Shows one image page of a crop screen, bound to the crop_image layout. In onCreate it takes the
 * parent fragment when that implements CropFragmentContract and borrows three MutableLiveData from
 * it. initView then wires the crop view's touch and crop-mode callbacks to write into those
 * LiveData. The page's RCOcrResultBean is read lazily from arguments and is the shared state that
 * crop-mode changes and filter choices update. Filters arrive from the filter dialog or from an
 * ApplyAllFilter event on LiveEventBus, which the dialog's confirm path also posts.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CropFragmentContract
import com.zalnonix.palmtranslator.CropImageBinding2
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.dialog.FilterDialog
import com.zalnonix.palmtranslator.ui.view.CropMode

class RCCropImageInnerFragment : BaseBindingFragment<CropImageBinding2>() {

  override fun getLayoutId(): Int {
    return R.layout.crop_image
  }

  fun getStatusBarColor(): Int {
    return mActivity.getColor(R.color.black)
  }

  override fun needShowStatus(): Boolean {
    return false
  }

  /**
   * Lazy, so arguments are read on first use; a missing bundle or key yields a bean with empty
   * recordId and originalFile instead of null.
   */
  val ocrResultBean: RCOcrResultBean by lazy {
    arguments?.getParcelable<RCOcrResultBean>(
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) ?: RCOcrResultBean(recordId = "", originalFile = "")
  }

  /**
   * Stays null unless the parent fragment implements CropFragmentContract, and then every
   * safe-call update below does nothing.
   */
  private var callback: CropFragmentContract? = null

  /**
   * These three are the parent's LiveData, not owned here; onCreate assigns them from pagerLocked,
   * flashOn and loadingState.
   */
  private var touchLiveData: MutableLiveData<Boolean>? = null
  private var cropAllLiveData: MutableLiveData<Boolean>? = null
  private var cropModeLiveData: MutableLiveData<Boolean>? = null

  private var position = 0

  /**
   * Read by the dialog's cancel handler to restore the view and the bean's filter.
   */
  var pendingBitmap: Bitmap? = null
  var pendingFilter: RCFilter? = null

  override fun initView(binding: CropImageBinding2) {
    val cropImageView = binding.cropImageView

    // Down writes true and up writes false, so the LiveData is true only while a touch is in
    // progress.
    cropImageView.setOnTouchDown {
      touchLiveData?.value = true
    }
    cropImageView.setOnTouchUp {
      touchLiveData?.value = false
    }
    // FULL maps to isCropAll true and any other mode to false; it is stored on the bean so
    // onResume can republish it.
    cropImageView.setOnCropModeChange { cropMode ->
      ocrResultBean.isCropAll = cropMode == CropMode.FULL
      cropAllLiveData?.value = ocrResultBean.isCropAll
    }
    cropImageView.setData(ocrResultBean)

    // The observer follows this fragment's lifecycle, and the inequality check skips a redraw when
    // the bean already holds the posted filter.
    LiveEventBus.get(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.ApplyAllFilter::class.java
    ).observe(this) {
      val filter = it.filter
      if (ocrResultBean.filter != filter) {
        ocrResultBean.filter = filter
        mDataBinding.cropImageView.setFilter(filter)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only the parent fragment is checked, not the host activity.
    parentFragment?.let {
      if (it is CropFragmentContract) {
        callback = it
      }
    }
    // Defaults to 0 when arguments or the key are absent; here it appears only in log messages.
    this.position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

    // The LiveData fields stay null until this block runs after callback is resolved.
    callback?.let {
      touchLiveData = it.pagerLocked
      cropAllLiveData = it.flashOn
      cropModeLiveData = it.loadingState
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    Log.d(
      TAG,
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflater + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + container + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
    )
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    Log.d(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
  }

  override fun onResume() {
    super.onResume()

    // Each resume attaches this page to the parent again and republishes its crop-all flag.
    callback?.attachCropFragment(this)
    cropAllLiveData?.value = ocrResultBean.isCropAll
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
  }

  override fun onDestroy() {
    super.onDestroy()
    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
  }



  /**
   * Built on first value access, capturing originalFile and filter at that moment; block previews
   * the chosen filter on the crop view and reports the click.
   */
  val filterDialog = lazy {
    FilterDialog(mActivity, ocrResultBean.originalFile, ocrResultBean.filter, true,
      block = {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = it.name)
        mDataBinding.cropImageView.setFilter(it)
      }).apply {
      onCancel = {
        pendingBitmap?.let {
          mDataBinding.cropImageView.setImageBitmap(it)
        }
        pendingFilter?.let { ocrResultBean.filter = it }
        pendingBitmap = null
      }
      // A true flag posts the bean's filter to the other pages, reports the click and notifies the
      // parent.
      onConfirm = {
        pendingBitmap = null
        if (it) {
          LiveEventBus.get<RCEvent.ApplyAllFilter>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
          ).post(RCEvent.ApplyAllFilter(ocrResultBean.filter))
          SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          )
          callback?.applyFilter(ocrResultBean.filter)
        }
      }
      // Dialog visibility is mirrored to the parent's LiveData and the crop view, and
      // postInvalidate makes the view redraw.
      onShownChanged = {
        cropModeLiveData?.value = it
        mDataBinding.cropImageView.isDialogShowing = it
        mDataBinding.cropImageView.postInvalidate()
      }
    }
  }

  companion object {
    /**
     * Shared by the log calls that trace this page's lifecycle together with its position.
     */
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

}
