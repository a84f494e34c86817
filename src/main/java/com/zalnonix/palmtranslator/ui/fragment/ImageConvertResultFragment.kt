/*
 * Runs the result page of an image conversion flow, driven by a PictureConvertTypeInfo taken from
 * the fragment arguments. initView closes the host activity at once if that info is missing.
 * Otherwise it reports a page view and fills the title, subtitle and continue-button text from the
 * info's string resources. Tapping continue opens an image picker chosen by imageConvertType. Each
 * picker callback calls AlbumHelper.exitWithResult, then routes the picked images and the type
 * code to a single or list conversion screen.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ImageConvertResultBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.PictureConvertTypeInfo
import com.zalnonix.palmtranslator.router.RouterUtils

@Route(path = "/app/imageConvertResult")
class ImageConvertResultFragment : BaseDataBindingFragment() {

    companion object {
        /**
         * Index of the image to use when a picker returns a list, as in the one-image branches
         * below.
         */
        const val defaultIndex = 0
    }

    /**
     * The argument is read on first access only and then cached; the value is null when there are
     * no arguments or nothing is stored under the decoded key.
     */
    private val convertTypeInfoLazy = lazy {
        arguments?.getParcelable<PictureConvertTypeInfo>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val convertTypeInfo: PictureConvertTypeInfo?
        get() = convertTypeInfoLazy.value

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_convert_result
    }

    /**
     * The early return matters because every later use, including onViewClick, dereferences
     * convertTypeInfo with !!.
     */
    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as ImageConvertResultBinding
        if (convertTypeInfo == null) {
            mActivity.finish()
            return
        }
        // The tracked page name is a formatted string resource that embeds the localized title of
        // this conversion type.
        val source = getString(R.string.eventView_ImageConvertResultPage, getString(convertTypeInfo!!.titleRes))
        SensorsReporter.trackView(pageName = source)
        // Hands this fragment to the binding as its click listener, so the bound views dispatch
        // their clicks to onViewClick.
        dataBinding.setClickListener(this)
        dataBinding.resultTitle = getString(convertTypeInfo!!.resultTitleRes)
        dataBinding.resultSubtitle.setText(convertTypeInfo!!.resultSubtitleRes)
        dataBinding.continueButton.setText(convertTypeInfo!!.continueTextRes)
    }

    override fun onViewClick(view: View) {
        // Cast the same way as in initView; the views below are matched by identity against the
        // clicked view.
        val binding = mDataBinding as ImageConvertResultBinding
        when (view) {
            binding.toolbar.backButton -> mActivity.finish()
            binding.continueButton -> {
                // The type code picks both the picker and the destination screen; a code with no
                // branch here makes the button do nothing.
                when (convertTypeInfo!!.imageConvertType) {
                    // Multi-select from non-raw images, then the whole list goes to the
                    // list-conversion screen with the same type code.
                    1
                        , 3
                        , 5 -> {
                            // 批量
                            RouterUtils.selectNonRawImages(
                                mActivity,
                                cnc = { activity, result ->
                                    AlbumHelper.exitWithResult(activity)
                                    RouterUtils.toImageConvertList(mActivity, result, convertTypeInfo!!.imageConvertType)
                                    mActivity.finish()
                                }
                            )
                        }
                    // maxSelectable = 1 limits the pick to one image, so result[defaultIndex] is
                    // that single image for the single-conversion screen.
                    2
                        , 4 -> {
                            // 单次
                            RouterUtils.selectNonRawImages(
                                mActivity,
                                maxSelectable = 1,
                                cnc = { activity, result ->
                                    AlbumHelper.exitWithResult(activity)
                                    RouterUtils.toImageConvert(mActivity, result[defaultIndex], convertTypeInfo!!.imageConvertType)
                                    mActivity.finish()
                                }
                            )
                        }
                    // Raw images go to the single-conversion screen with the first result; unlike
                    // the other branches, this callback leaves the host activity open.
                    9 -> {
                        RouterUtils.selectRawImage(
                            mActivity,
                            ArrayList(),
                            cnc = { activity, result ->
                                AlbumHelper.exitWithResult(activity)
                                RouterUtils.toImageConvert(mActivity, result[defaultIndex], 9)
                            }
                        )
                    }
                    // PNG selections pass their full list to the list-conversion screen under the
                    // fixed code 6.
                    6 -> {
                        RouterUtils.selectPngImages(
                            mActivity,
                            ArrayList(),
                            cnc = { activity, result ->
                                AlbumHelper.exitWithResult(activity)
                                RouterUtils.toImageConvertList(mActivity, result, 6)
                                mActivity.finish()
                            }
                        )
                    }
                    // Same flow as the PNG branch, restricted to JPEG images and code 7.
                    7 -> {
                        RouterUtils.selectJpegImages(
                            mActivity,
                            ArrayList(),
                            cnc = { activity, result ->
                                AlbumHelper.exitWithResult(activity)
                                RouterUtils.toImageConvertList(mActivity, result, 7)
                                mActivity.finish()
                            }
                        )
                    }
                    // Same flow again, restricted to HEIC images and code 8.
                    8 -> {
                        RouterUtils.selectHeicImages(
                            mActivity,
                            ArrayList(),
                            cnc = { activity, result ->
                                AlbumHelper.exitWithResult(activity)
                                RouterUtils.toImageConvertList(mActivity, result, 8)
                                mActivity.finish()
                            }
                        )
                    }
                }
            }
        }
    }
}
