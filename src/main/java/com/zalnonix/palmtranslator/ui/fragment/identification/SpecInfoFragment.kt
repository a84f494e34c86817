/*
 * Shows the details of one SpecInfo taken from the fragment arguments and lets the user start an
 * OCR flow for it. When the spec is present, initView fills the title, size and dpi texts and
 * reveals the colour layouts. It then always builds a looping, auto-turning two-page banner with a
 * custom dot indicator, and BannerHolderFactory makes the pages. onViewClick either finishes the
 * host activity or stores the spec in photoCardConfig, picks an RCOcrType from the spec's name or
 * tab, and routes to OCR.
 */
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
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.SpecInfoBinding
import com.zalnonix.palmtranslator.model.bean.BannerModel
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.router.RouterUtils
import com.cylavio.wenldbanner.DefaultPageIndicator

@Route(path = "/app/specInfo")
class SpecInfoFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Must be assigned before the action text is clicked, because reading a lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var photoCardConfig: PhotoCardConfig

    /**
     * Read from the arguments once, on first access. It is null when there are no arguments or no
     * parcelable under the key, and initView then skips every spec text.
     */
    private val specInfo by lazy {
        arguments?.getParcelable<SpecInfo>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int = 2131493160

    override fun initView(binding: ViewDataBinding) {
        // The layout from getLayoutId must be bound by SpecInfoBinding, or this cast throws
        // ClassCastException.
        binding as SpecInfoBinding
        specInfo?.let { spec ->
            binding.setClickListener(this)
            binding.setSubtitle(spec.`name`)
            binding.title.text = spec.`name`
            // The format arguments fill the string's placeholders in order, width before height:
            // millimetre fields here, plain width and height fields in the footer.
            binding.subTitle.text = getString(2131821602, spec.`width_mm`, spec.`height_mm`)
            binding.footerText.text = getString(2131821621, spec.`width`, spec.`height`)
            // The detail text starts as the dpi value placed between two decoded strings.
            val sb = StringBuilder(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + spec.`dpi` +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // TextUtils.isEmpty treats null and empty alike, so a spec without tips shows only the
            // dpi text.
            if (!TextUtils.isEmpty(spec.`tips`)) {
                sb.append(MismatchMessageBuilder.newBuilderFromChar(',').append(spec.`tips`).toString())
            }
            binding.detailText.text = sb.toString()
            // Each listed color marks its own swatch view; any other value marks the fallback view
            spec.`colors`.forEach {
                // Layouts are only ever switched on here and never hidden, so repeated or several
                // matching colour values are harmless.
                when (it) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        binding.footerLayout.setVisible(true)
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        binding.iconLayout.setVisible(true)
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        binding.titleLayout.setVisible(true)
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        binding.detailLayout.setVisible(true)
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        binding.actionLayout.setVisible(true)
                    }
                    else -> binding.bodyLayout.setVisible(true)
                }
            }
        }

        val indicator = DefaultPageIndicator(mActivity, null)
        indicator.setPaddingRelative(0, 0, 0, 4)
        indicator.dotRes = listOf(2131231656, 2131231657).toIntArray()
        indicator.refresh()

        // Runs whether or not specInfo was found, so the banner always appears. It uses
        // mDataBinding rather than the binding parameter.
        with(mDataBinding as SpecInfoBinding) {
            // Two fixed pages, each a BannerModel holding only an image resource and two empty
            // strings.
            banner.setPages(
                BannerHolderFactory(),
                listOf(
                    BannerModel(2131624282, "", ""),
                    BannerModel(2131624283, "", "")
                )
            )
            with(banner) {
                // The banner's own indicator is detached before the field is replaced; in the
                // other order the old view would stay attached next to the custom dots.
                removeView(indicatorView)
                indicatorView = indicator
                addView(indicator)
                setIndicatorMargins(12, 14)
                viewPager.setCanLoop(true)
                viewPager.setAutoTurning(true)
            }
        }
    }

    /**
     * Every position gets view type 0 and the same item layout, so any holder can show any page.
     */
    inner class BannerHolderFactory : AdapterDelegate<Any> {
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

        override fun bindViewHolder(
            context: Context,
            holder: ViewHolder,
            position: Int,
            bean: Any
        ) {
            // Only BannerModel items are expected; any other bean throws ClassCastException here.
            bean as BannerModel
            val imageView = holder.findView<ImageView>(2131297301)
            // Passes the page's image resource and a second fixed resource id to ImageLoader for
            // the item's ImageView.
            ImageLoader.load(imageView, bean.imageRes, 2131624565)
        }
    }

    override fun onViewClick(view: View) {
        // Matches by view identity against the bound views; clicks on any other view do nothing.
        when (view) {
            (mDataBinding as SpecInfoBinding).listLayout.ivAudioPlay -> {
                this.mActivity.finish()
            }
            (mDataBinding as SpecInfoBinding).actionText -> {
                // The spec is stored on the shared config first, and the run block then reads it
                // back from there.
                photoCardConfig.apply {
                    specInfo = this@SpecInfoFragment.specInfo
                    this.specInfo!!.run {
                        // Name checks run first and the first match wins, so a spec named like one
                        // of the four strings gets that type whatever its tab. For example, an
                        // unmatched name with tab 4 gives IdPhotoTest, and with tab 7 gives
                        // IdPhotoCommon.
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
                        // The callback handed to toOcr finishes the host activity whenever
                        // RouterUtils invokes it.
                        RouterUtils.toOcr(mActivity, type) {
                            mActivity.finish()
                        }
                    }
                }
            }
        }
    }
}
