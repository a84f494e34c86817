/*
 * Keeps the List<PointF> element type for Gson in parsePointList.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.PointF
import com.google.gson.reflect.TypeToken

class PointListTypeToken : TypeToken<List<PointF>>() {
}
