/*
 * Groups a set of string keys with small payload classes under one namespace type. Each key is
 * produced by StringDecoder.decode when the companion object is first initialized, so it is
 * computed once and then shared as a constant. The nested classes are plain holders: most keep
 * their constructor arguments as public properties, and a few carry no data, so their type alone
 * is the information.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * The private constructor means RCEvent itself can never be instantiated; the nested classes do
 * not extend it and are created directly by name, such as RCEvent.UpdateImagePage(2).
 */
abstract class RCEvent private constructor() {

    companion object Companion {
        @JvmField
        val KEY_IMAGE_EDIT_UPDATE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TICKET_EDIT_UPDATE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TICKET_CROP = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_IMAGE_PAGE_CHANGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_PAY_RESULT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_REMAKE_PHOTO = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_ONE_KEY_LOGIN_CLOSE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_LOGIN_SUCCESS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_APPLY_ALL_FILTER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_CHECK_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_RECORD_REFRESH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_IS_HOLD_CHANGED = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_DISCOUNT_COUNT_DOWN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_REFRESH_ORIGINAL_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TO_TOOLS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TO_HOME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TO_SIMUL_TRANS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TO_LAST_UI = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_USER_INFO_CHANGED = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_ORDER_INFO_CHANGED = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_EDIT_RESULT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_ORDER_COUNT_DOWN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_CLOSE_AI_SPARRING = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_CLOSE_AI_SPARRING2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_AI_FLOAT_WINDOW = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_CLOSE_SIMUL_SPARRING = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_SIMUL_FLOAT_WINDOW = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_POINT_CONSUMPTION = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * An object declaration yields one shared instance, so every use of RecordFresh is the same
     * reference.
     */
    object RecordFresh

    /**
     * Unlike the object declarations, this class with no properties gives a new, distinct instance
     * per construction, and two instances are not equal by default.
     */
    class HomeRefresh

    /**
     * Properties declared var can be reassigned after construction by anyone holding the instance.
     */
    class UpdateImage(var ocrResultBean: RCOcrResultBean)

    class UpdateTicket(var resultBean: List<RCOcrResultBean>)

    class CropTicket(var ocrRecordBean: RCOcrRecordBean)

    class UpdateImagePage(var index: Int)

    class EventPayResult(var orderId: String, var payWay: RCPayWay, var status: RCPayStatus)

    class RemakeImage(var image: String)

    class OneKeyLoginClose

    class LoginSuccess(
        var user: RCUser,
        var isVirtualBind: Boolean
    )

    class Recording(
        var ocrRecordBean: RCOcrRecordBean,
        var ocrResultBean: RCOcrResultBean
    )

    class ApplyAllFilter(var filter: RCFilter)

    class BoxMode(var index: Int)

    object Home2Tools

    object Home2Voice


    class DiscountCountDown(var date: String)

    class StringValue(var str: String)

    /**
     * Properties declared val stay fixed once the instance is built.
     */
    class InitSdk(val fromApplication: Boolean)

    class EditResult(val reTrans: Boolean)

    /**
     * isWoman defaults to true, so AiFloatWindow(false) carries show false and isWoman true.
     */
    class AiFloatWindow(val show: Boolean, val isWoman: Boolean = true)

    /**
     * isRecording defaults to false, so SimulFloatWindow(true) carries show true and isRecording
     * false.
     */
    class SimulFloatWindow(val show: Boolean, val isRecording: Boolean = false)

    class OrderCountDown(var date: String)

    class PointConsumption(val points: Int, val name: String)
}
