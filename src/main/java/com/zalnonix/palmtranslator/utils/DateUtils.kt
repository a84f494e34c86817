/*
 * Time helpers that measure milliseconds left until local midnight or in a 24-hour window, and
 * turn epoch milliseconds or spans into text. The date formatters are shared lazy SimpleDateFormat
 * instances. formatDuration splits a span into hours, minutes, seconds and hundredths, and builds
 * each field with an extra decoded prefix when it is below ten.
 */
package com.zalnonix.palmtranslator.utils

import android.annotation.SuppressLint
import com.zalnonix.palmtranslator.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("ConstantLocale")
object DateUtils {
    /**
     * Subtracts the time already elapsed today from 86,400,000. For example, at 23:59:59.500 the
     * elapsed time is 86,399,500, so the result is 500.
     */
    fun millisUntilMidnight(): Long {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val millisecond = calendar.get(Calendar.MILLISECOND)
        return (24 * 60 * 60 * 1000L -
            (hour * 60 * 60 * 1000L + minute * 60 * 1000L + second * 1000L + millisecond))
    }

    /**
     * Each formatter is built on the first access to .value, decoding its pattern at that moment.
     * It keeps the default locale read then, so a later locale change does not reach it.
     */
    val ymdFormat = lazy { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()) }
    val ymdnmFormat = lazy { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()) }
    val countdownFormat = lazy { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()) }
    val countdownFormatHour = lazy { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()) }
    val weekToday = lazy { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()) }
    /** What is left of the 24 hours that began at [startMillis], at [nowMillis] (0 once they are over). */
    fun get24HoursRemaining(startMillis: Long, nowMillis: Long): Long =
        (startMillis + 24 * 60 * 60 * 1000L - nowMillis).coerceAtLeast(0L)

    /**
     * The Long is passed as a Number, which DateFormat.format(Object) reads as epoch milliseconds.
     */
    fun formatYmdnm(millis: Long): String {
        return ymdnmFormat.value.format(millis)
    }

    fun formatYmd(millis: Long): String {
        return ymdFormat.value.format(millis)
    }

    /**
     * Hours are not wrapped at 24, and each later field is taken from what the earlier fields
     * leave over. For example, 3,723,450 gives hours 1, minutes 2, seconds 3 and hundredths 45.
     */
    fun formatDuration(millis: Long): String {
        // 计算小时
        val hours = (millis / 3_600_000)
        // 计算剩余分钟
        val remainingMinutes = (millis - 3_600_000 * hours) / 60_000
        // 计算剩余秒数
        val remainingSeconds = (millis - 3_600_000 * hours - remainingMinutes * 60_000) / 1000
        // 计算剩余的百分之一秒数
        val milliseconds = (millis % 1000) / 10
        val builder = StringBuilder()
        // Any field under ten gets a decoded prefix appended before its number.
        val ten = 10L
        if (hours < ten) {
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(hours).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            builder.append(hours).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (remainingMinutes < ten) {
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remainingMinutes)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            builder.append(remainingMinutes).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (remainingSeconds < ten) {
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(remainingSeconds)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            builder.append(remainingSeconds).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Hundredths close the string, so no separator is appended after them.
        if (milliseconds < ten) {
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(milliseconds)
        } else {
            builder.append(milliseconds)
        }
        return builder.toString()
    }
}
