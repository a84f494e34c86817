/*
 * ViewModel that holds, as observable LiveData, the bitmap being cropped and an array of points,
 * next to a LocalRepository.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Bitmap
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository

class ImgCropViewModel(val localRepository: LocalRepository) : BaseViewModel() {

    val bitmapData = MutableLiveData<Bitmap>()
    val pointsData = MutableLiveData<Array<Point>>()
}
