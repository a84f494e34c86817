package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/** One page of the OCR result's picture pager: the page's image (cropped if there is one). */
class PicturePageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val bean = arguments?.getParcelable<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (bean != null) {
            Glide.with(this).load(bean.displayImage).into(imageView)
        }
        return imageView
    }
}
