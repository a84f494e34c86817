/*
 * Updates one banner row from a countdown event by splitting the event's date text into four
 * fields for days, hours, minutes and seconds, then possibly hiding the countdown block.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.text.TextUtils
import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.ItemViewHolder
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import kotlin.jvm.internal.Lambda

internal class BannerUpdateUILambda(private val holder: ItemViewHolder) : Lambda<Any?>(1), OneArgFunction {
  override fun invoke(data: Any): Any {
    // The cast throws ClassCastException for anything other than an RCEvent.OrderCountDown.
    val downCount = data as RCEvent.OrderCountDown
    if (!TextUtils.isEmpty(downCount.date)) {
      val dateArr = downCount.date.split(StringDecoder.decode(byteArrayOf(115), ByteArray(0)))
      // Text that splits into any count other than four is ignored and leaves the old values on
      // screen; non-numeric day, hour or minute parts make parseInt throw NumberFormatException.
      // Seconds are not checked, so the parts 0, 0, 0, 45 hide the block with 45 seconds left.
      if (dateArr.size == 4) {
        holder.setText(R.id.day, dateArr[0])
        holder.setText(R.id.hour, dateArr[1])
        holder.setText(R.id.min, dateArr[2])
        holder.setText(R.id.sec, dateArr[3])
        // Hide the countdown once days, hours and minutes have all reached zero
        if (Integer.parseInt(dateArr[0]) == 0 && Integer.parseInt(dateArr[1]) == 0 && Integer.parseInt(dateArr[2]) == 0) {
          holder.setVisible(R.id.layoutCountDown, false)
        }
      }
    }
    return EmptyResult.INSTANCE
  }
}
