/*
 * Gson TypeToken subclass that captures the CameraLightMode type for conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.album.camerax.CameraLightMode

class TypeTokenCameraLightMode1 : TypeToken<CameraLightMode>() {
}
