/*
 * Popup of four light-mode rows sized to its content; a tapped row reports one CameraLightMode to
 * the caller's callback and then closes the popup.
 */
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
        // Routes the layout's clicks to onViewClick.
        binding.setClick(this)
    }

    override fun onViewClick(v: View) {
        // Row order and mode order differ: first is AUTO, second OPEN, third CLOSE, fourth ALWAYS.
        // The callback runs before dismiss, so it sees the popup still showing.
        when (v) {
            binding.fourthLayout -> {
                callback.invoke(CameraLightMode.ALWAYS).also { dismiss() }
            }
            binding.firstLayout -> {
                callback.invoke(CameraLightMode.AUTO).also { dismiss() }
            }
            binding.thirdLayout -> {
                callback.invoke(CameraLightMode.CLOSE).also { dismiss() }
            }
            binding.secondLayout -> {
                callback.invoke(CameraLightMode.OPEN).also { dismiss() }
            }
        }
    }
}
