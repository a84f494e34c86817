package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnonix.album.camerax.CameraLightMode

class CameraLightPopup (context: Context, val callback:(mode:CameraLightMode) -> Unit) : BasePopup<CameraLightBinding>(LayoutInflater.from(context).inflate(R.layout.camera_light, null),true){
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.click = this
    }

    override fun onViewClick(v: View) {
        when (v) {
            binding.alwaysView -> {
                callback.invoke(CameraLightMode.ALWAYS).also { dismiss() }
            }
            binding.autoView -> {
                callback.invoke(CameraLightMode.AUTO).also { dismiss() }
            }
            binding.closeView -> {
                callback.invoke(CameraLightMode.CLOSE).also { dismiss() }
            }
            binding.openView -> {
                callback.invoke(CameraLightMode.OPEN).also { dismiss() }
            }
        }
    }
}
