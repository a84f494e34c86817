package com.zalnonix.palmtranslator.ui.fragment.identification

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AdapterDelegate
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewHolder
import com.zalnonix.palmtranslator.BaseBindingFragment6
import com.zalnonix.palmtranslator.SpecInfoBinding
import com.zalnonix.palmtranslator.model.bean.BannerModel
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.router.RouterUtils
import com.cylavio.wenldbanner.DefaultPageIndicator

@Route(path = "/app/specInfo")
class SpecInfoFragment : BaseBindingFragment6() {

    lateinit var photoCardConfig: PhotoCardConfig

    private val specInfo by lazy {
        arguments?.getParcelable<SpecInfo>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int = 2131493160

    override fun initView(binding: ViewDataBinding) {
        binding as SpecInfoBinding
        specInfo?.let { spec ->
            binding.fragment = this
            binding.name = spec.`name`
            binding.nameText.text = spec.`name`
            binding.sizeMm.text = getString(2131821602, spec.`width_mm`, spec.`height_mm`)
            binding.sizePx.text = getString(2131821621, spec.`width`, spec.`height`)
            val sb = StringBuilder(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + spec.`dpi` +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!TextUtils.isEmpty(spec.`tips`)) {
                sb.append(MismatchMessageBuilder.newBuilderFromChar(',').append(spec.`tips`).toString())
            }
            binding.infoText.text = sb.toString()
            // Each listed color marks its own swatch view; any other value marks the fallback view
            spec.`colors`.forEach {
                when (it) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        MismatchMessageBuilder.logOpenId(
                            byteArrayOf(), byteArrayOf(), binding.colorView3, binding.colorView3, true
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        MismatchMessageBuilder.logOpenId(
                            byteArrayOf(), byteArrayOf(), binding.colorView4, binding.colorView4, true
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        MismatchMessageBuilder.logOpenId(
                            byteArrayOf(), byteArrayOf(), binding.colorView5, binding.colorView5, true
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        MismatchMessageBuilder.logOpenId(
                            byteArrayOf(), byteArrayOf(), binding.colorView6, binding.colorView6, true
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        MismatchMessageBuilder.logOpenId(
                            byteArrayOf(), byteArrayOf(), binding.colorView1, binding.colorView1, true
                        )
                    }
                    else -> MismatchMessageBuilder.logOpenId(
                        byteArrayOf(), byteArrayOf(), binding.colorView2, binding.colorView2, true
                    )
                }
            }
        }

        val indicator = DefaultPageIndicator(mActivity, null)
        indicator.setPaddingRelative(0, 0, 0, 4)
        indicator.sZvktbP = listOf(2131231656, 2131231657).toIntArray()
        indicator.vikr1ZT()

        with(mDataBinding as SpecInfoBinding) {
            banner.Lkdkmcs(
                BannerHolderFactory(),
                listOf(
                    BannerModel(2131624282, "", ""),
                    BannerModel(2131624283, "", "")
                )
            )
            with(banner) {
                removeView(TNqvprf)
                TNqvprf = indicator
                addView(indicator)
                vikr1ZT(12, 14)
                EvUxpYT.setCanLoop(true)
                EvUxpYT.i6fTDMN(true)
            }
        }
    }

    inner class BannerHolderFactory : AdapterDelegate {
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun createViewHolder(
            context: Context,
            group: ViewGroup,
            viewType: Int,
            position: Int
        ): ViewHolder {
            return ViewHolder.create(context, group, 2131493245)
        }

        override fun onBind(
            context: Context,
            holder: ViewHolder,
            position: Int,
            bean: Any
        ) {
            bean as BannerModel
            val imageView = holder.findView<ImageView>(2131297301)
            ImageLoader.load(imageView, bean.imageRes, 2131624565)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as SpecInfoBinding).needRefreshUserInfo.backButton -> {
                this.mActivity.finish()
            }
            (mDataBinding as SpecInfoBinding).mmkv -> {
                photoCardConfig.apply {
                    specInfo = this@SpecInfoFragment.specInfo
                    this.specInfo!!.run {
                        val type = when {
                            name == getString(2131821473) -> {
                                RCOcrType.IdPhotoOneInch
                            }
                            name == getString(2131822555) -> {
                                RCOcrType.IdPhotoTwoInch
                            }
                            name == getString(2131821287) -> {
                                RCOcrType.IdPhotoResume
                            }
                            name == getString(2131822677) -> {
                                RCOcrType.IdPhotoCET
                            }
                            else -> {
                                // Otherwise the OCR type follows the spec's tab
                                when (`tab`) {
                                    3 -> {
                                        RCOcrType.IdPhotoPassPort
                                    }
                                    4 -> {
                                        RCOcrType.IdPhotoTest
                                    }
                                    5 -> {
                                        RCOcrType.IdPhotoOther
                                    }
                                    else -> {
                                        RCOcrType.IdPhotoCommon
                                    }
                                }
                            }
                        }
                        RouterUtils.navigateToOcr(mActivity, type) {
                            mActivity.finish()
                        }
                    }
                }
            }
        }
    }
}
