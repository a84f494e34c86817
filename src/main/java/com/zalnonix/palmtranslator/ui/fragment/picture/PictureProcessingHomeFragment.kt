/*
 * Shows a before/after comparison for the image-processing type passed in the fragment arguments,
 * and lets the user start processing a photo of their own. The type is read lazily from the
 * arguments and selects the example drawables, the title, the tracked page name and an optional
 * icon. Tapping one of the two thumbnails highlights it and loads its original and repaired
 * drawables into the comparison view. Tapping the title opens a single-photo picker whose result
 * is routed to the repair screen with the same type.
 */
package com.zalnonix.palmtranslator.ui.fragment.picture

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.MimeType
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ComparisonPanelBinding
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewPostTask
import com.zalnonix.palmtranslator.model.bean.PictureRepairExample
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ViewUtils

/**
 * Home page for special image processing features
 */
@Route(path = "/app/pictureProcessingHome")
class PictureProcessingHomeFragment : BaseDataBindingFragment() {

    /**
     * Read on first access from a serializable argument whose key comes from StringDecoder; the
     * unchecked cast throws if the argument is missing or of another type.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
    }

    /**
     * Derived from ocrType, so the first access also reads the arguments; it supplies two original
     * and repaired drawable pairs, one pair per thumbnail.
     */
    val example: PictureRepairExample by lazy {
        UIDataProvider.getPictureProcessingExample(ocrType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_picture_processing_home
    }

    override fun initView(binding: ViewDataBinding) {
        // The cast assumes the layout returned by getLayoutId inflates to ComparisonPanelBinding
        // and throws otherwise.
        val rBinding = binding as ComparisonPanelBinding

        SensorsReporter.trackView(
            pageName = OcrTypeMapper.map(ocrType)
        )

        rBinding.setClickHandler(this)
        rBinding.setLabel(ocrType.des)
        // Chooses the title by the enum's ordinal position rather than by constant, so ordinal 54
        // gives the super-resolution string, 55 the old-picture-repair string, and any other value
        // the error string.
        rBinding.titleText.text = when(ocrType.ordinal){
            54 -> getString(R.string.super_resolution)
            55 -> getString(R.string.old_picture_repair)
            else -> getString(R.string.content_error)
        }
        // Posted to the comparison view's queue so that ViewPostTask runs after the view has been
        // attached.
        rBinding.comparisonImage.post(
            ViewPostTask(
                rBinding,
                this
            )
        )

        // The right thumbnail shows the first example's original and the left thumbnail shows the
        // second, matching the pairs used in onViewClick.
        ImageLoader.with(rBinding.rightImage)
            .load(example.originDrawableRes1)
            .into(rBinding.rightImage)

        ImageLoader.with(rBinding.leftImage)
            .load(example.originDrawableRes2)
            .into(rBinding.leftImage)

        // Only these two types reveal the icon, and each gets its own mipmap; for any other type
        // the icon keeps its layout visibility.
        if (ocrType == RCOcrType.OldPhotoRepair || ocrType == RCOcrType.PaintBlackAndWhitePhoto){
            ViewUtils.setVisible(rBinding.iconImage, true)
            ImageLoader.with(rBinding.iconImage)
                .load(
                    if (ocrType == RCOcrType.OldPhotoRepair) R.mipmap.ic_old_image else R.mipmap.ic_color_white
                )
                .into(rBinding.iconImage)
        }

    }

    /**
     * Finds the tapped view by comparing it against views of the binding, checked in order; a view
     * that matches none does nothing.
     */
    override fun onViewClick(view: View) {
        when(view){
            (mDataBinding as ComparisonPanelBinding).innerBinding.ivAudioPlay -> {
                // Finishing the host activity closes this page.
                mActivity.finish()
            }
            (mDataBinding as ComparisonPanelBinding).rightImage -> {
                (mDataBinding as ComparisonPanelBinding).topTriangle.visibility = View.VISIBLE
                (mDataBinding as ComparisonPanelBinding).bottomTriangle.visibility = View.INVISIBLE
                (mDataBinding as ComparisonPanelBinding).bottomRoundView.setBorderColor(
                    resources.getColor( com.hd.rectificationlib.R.color.blue_1663FF, null))
                (mDataBinding as ComparisonPanelBinding).topRoundView.setBorderColor(
                    resources.getColor( com.hd.rectificationlib.R.color.transparent, null))

                (mDataBinding as ComparisonPanelBinding).comparisonImage.setDrawables(
                    example.originDrawableRes1,example.repairedDrawableRes1
                )
            }
            (mDataBinding as ComparisonPanelBinding).leftImage -> {
                (mDataBinding as ComparisonPanelBinding).topTriangle.visibility = View.INVISIBLE
                (mDataBinding as ComparisonPanelBinding).bottomTriangle.visibility = View.VISIBLE
                (mDataBinding as ComparisonPanelBinding).bottomRoundView.setBorderColor(
                    resources.getColor( com.hd.rectificationlib.R.color.transparent, null))
                (mDataBinding as ComparisonPanelBinding).topRoundView.setBorderColor(
                    resources.getColor( com.hd.rectificationlib.R.color.blue_1663FF, null))

                (mDataBinding as ComparisonPanelBinding).comparisonImage.setDrawables(
                    example.originDrawableRes2,example.repairedDrawableRes2
                )
            }
            (mDataBinding as ComparisonPanelBinding).titleText -> {
                // Limits the picker to JPEG, BMP and PNG files.
                val permissions = mutableListOf(MimeType.JPEG, MimeType.BMP, MimeType.PNG)

                // Allows one selection; the callback exits the picker with its result and opens
                // the repair screen with the chosen path list and this page's type.
                RouterUtils.toSelectPhoto(
                    mActivity,
                    maxSelectable = 1,
                    customMimeTypes = ArrayList(permissions),
                    cnc = { activity: Activity, list: ArrayList<String> ->
                        AlbumHelper.exitWithResult(activity)
                        RouterUtils.openRepair(
                            mActivity,
                            ocrType = ocrType,
                            imagePath = list
                        )
                    }
                )
            }
        }
    }

    companion object{
        const val DEFAULT_POSITION = 0
    }

}
