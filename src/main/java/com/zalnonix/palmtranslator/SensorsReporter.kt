/*
 * Reports analytics to the tracker from SensorsTrackerFactory: page views, clicks, cashier visits,
 * login profiles and task results. Each report builds a fresh bean and a new HdContextProperties,
 * then calls the tracker inside a try block that prints and swallows exceptions, so a failing
 * tracker call does not reach the caller. Timed tasks share the timers map: startTiming stores a
 * start time under a prefixed key, and finishTiming removes that entry and reports the elapsed
 * seconds. finishTiming therefore reports nothing unless startTiming ran first with the same task
 * string. The vals are set once in init, which runs when the object is first accessed.
 */
package com.zalnonix.palmtranslator

import android.text.TextUtils
import android.util.Log
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdCashier
import com.solnero.sensors.bean.HdClick
import com.solnero.sensors.bean.HdClickType
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.solnero.sensors.bean.HdTaskResult
import com.solnero.sensors.bean.HdView
import com.solnero.sensors.bean.SensorsUserProfile
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCUser
import java.util.Vector

object SensorsReporter {
    /**
     * buildPageName starts from this page name when no page is given; like the other vals, it is
     * assigned once in init and never changed afterwards.
     */
    @JvmField
    val defaultPage: String
    /**
     * trackCashier uses this title when the caller gives none.
     */
    @JvmField
    val defaultCategory: String
    /**
     * StringUtil.concat combines this prefix with each task name into the key, which serves both
     * as the timers key and as the task name that finishTiming reports, so two calls with the same
     * task name share one timer.
     */
    @JvmField
    val timingPrefix: String
    @JvmField
    val oaidListener: CipherUtil.OaidCallback
    /**
     * Maps each prefixed task name to its start time in milliseconds since the epoch; startTiming
     * adds entries and finishTiming removes them, so a task that is started but never finished
     * keeps its entry.
     */
    @JvmField
    val timers: MutableMap<String, Long>

    /** Where the user came from into the cashier / translate page, and the entrance; read with the next reports. */
    @JvmField
    var fromWhere: String = ""
    @JvmField
    var fromExtra: String = ""
    @JvmField
    var entrance: String = ""

    /**
     * Assigns every val before any method of the object can run.
     */
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        defaultPage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        defaultCategory = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        timingPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
                  byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        oaidListener = OaidListener.INSTANCE
        timers = HashMap()
    }

    // aname, name and position only ever take their defaults; null stands for a default.
    fun trackView(aname: String? = "", name: String? = "", pageName: String? = "", position: String? = "") {
        // Builds a new HdView on each call and copies the four arguments in unchanged, with
        // pageName going into the title field; unlike trackClick, nothing is checked for empty
        // here.
        val view = HdView()
        view.setHd_aname(aname)
        view.setHd_name(name)
        view.setHd_title(pageName)
        view.setHd_position(position)
        // Only the tracker call is inside the try block; an exception from it, or from getting the
        // tracker, is printed and dropped, and no view is reported.
        try {
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(view, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Joins page, tab and suffix with '_'.
    fun buildPageName(page: String = defaultPage, tab: String = "", suffix: String? = ""): String {
        // Starts from page, so when neither test below passes the page name is returned alone.
        var name = page
        // The second test alone lets any non-empty suffix through; for example, page "home", tab
        // "" and suffix "x" passes it, skips the join because the suffix is set, and gives
        // "home__x" with an empty middle part.
        if (!StringUtil.isTextEmpty(byteArrayOf(), byteArrayOf(), suffix, tab)
                || !TextUtils.isEmpty(suffix)) {
            // A tab without a suffix goes through StringUtil.join with '_'; every other case that
            // reaches here writes all three parts, so a null suffix that reaches the else branch
            // is written out as the text null.
            name = if (!TextUtils.isEmpty(tab) && TextUtils.isEmpty(suffix)) {
                StringUtil.join(page, '_', tab)
            } else {
                page + "_" + tab + "_" + suffix
            }
        }
        return name
    }

    // aname only ever takes its default; null stands for a default.
    fun trackClick(pageTitle: String, tabName: String? = "", aname: String? = "", elementName: String, bannerIndex: Int = 0,
            module: String? = "", clickType: HdClickType? = HdClickType.Button) {
        // The whole report, including building the bean, is inside the try block, so any exception
        // drops the click and is only printed.
        try {
            val hdClick = HdClick()
            hdClick.setHd_title(pageTitle)
            // Tab name, aname and module are set only when non-empty, so null or "" leaves the
            // field unset instead of sending a blank.
            if (!TextUtils.isEmpty(tabName)) {
                hdClick.setHd_tab_name(tabName)
            }

            if (!TextUtils.isEmpty(aname)) {
                hdClick.setHd_aname(aname)
            }

            // elementName is required and is always set as given.
            hdClick.setHd_name(elementName)
            // The default 0 stands for no banner, and the field is set only for a nonzero index,
            // so an index of 0 is never sent.
            if (bannerIndex != 0) {
                hdClick.setHd_banner_index(bannerIndex)
            }

            if (!TextUtils.isEmpty(module)) {
                hdClick.setHd_module(module)
            }

            // A null clickType falls back to Button, so passing null gives the same report as
            // leaving the argument out.
            hdClick.setHd_click_type(clickType ?: HdClickType.Button)
            SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(hdClick, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports an activity under a fixed name that is decoded on each call, with empty context
     * properties; failures are printed and dropped.
     */
    fun trackDefaultActivity() {
        try {
            SensorsTrackerFactory.getSensorsTracker()
                    .trackActivity(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * title defaults to defaultCategory; subitem is set on the bean only when it is non-empty.
     */
    fun trackCashier(title: String = defaultCategory, name: String, subitem: String = "") {
        try {
            val hdCashier = HdCashier()
            hdCashier.setHd_name(name)
            hdCashier.setHd_title(title)
            if (!TextUtils.isEmpty(subitem)) {
                hdCashier.setHd_subitem(subitem)
            }

            // The voice name from AppPreferences becomes the AB property value; when it is null or
            // empty, a fixed decoded value takes its place, so the property gets a value even when
            // no voice is saved.
            var voiceName = AppPreferences.voiceName
            if (TextUtils.isEmpty(voiceName)) {
                voiceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // Debug log of the title, the name, the subitem and the voice name actually sent, each
            // after a fixed label; an empty subitem still appears here even though the bean leaves
            // it unset.
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name
                    + StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()) + subitem + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + voiceName)
            val tracker = SensorsTrackerFactory.getSensorsTracker()
            val properties = HdContextProperties()
            // The AB property gets an event list holding only HdEventCashier, with the voice name
            // as its value, before the cashier report is sent with these properties.
            val events = Vector<HdEvent>()
            events.add(HdEvent.HdEventCashier)
            properties.setProperty(ContextProperty.AB, events, voiceName)
            tracker.trackHdEventCashier(hdCashier, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the task as Success with -1.0f as its duration, whereas finishTiming passes measured
     * seconds; the task name is sent without timingPrefix.
     */
    fun trackTaskSuccess(taskName: String) {
        try {
            SensorsTrackerFactory.getSensorsTracker()
                    .trackTask(taskName, -1.0f, HdTaskResult.Success, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A task name that StringUtil.isTextEmpty rejects starts no timer; finishTiming rejects the
     * same name, so nothing is ever reported for it.
     */
    fun startTiming(task: String) {
        if (StringUtil.isTextEmpty(byteArrayOf(), byteArrayOf(), task, task)) {
            return
        }
        // finishTiming builds its key the same way, so the identical task string must reach both
        // calls.
        val timingKey = StringUtil.concat(StringBuilder(), timingPrefix, task)
        // Starting a task that is already running overwrites its start time, so the reported
        // duration counts from the latest start.
        timers[timingKey] = System.currentTimeMillis()
    }

    /**
     * Uses the page title that OcrTypeMapper gives for the OCR type and reports a click with the
     * given name; all other arguments take their defaults, so tab, aname, module and banner index
     * stay unset and the click type is Button.
     */
    fun trackOcr(type: RCOcrType, name: String) {
        trackClick(OcrTypeMapper.map(type), elementName = name)
    }

    fun trackLogin(user: RCUser, hdLoginType: HdLoginType, account: String, module: String, result: HdLoginResult) {
        try {
            // Copies the user's fields into a new profile, which is then sent with the login type,
            // account, module and result.
            val profile = SensorsUserProfile()
            profile.setBindEmail(user.bindemail)
            profile.setBindMobile(user.bindmobile)
            // createtime, lastlogintime and accounttype are converted with toLong and toInt; if a
            // conversion throws, the catch drops the whole login report, not just that one field.
            profile.setCreateTime(user.createtime.toLong())
            profile.setHead_portrait(user.head_portrait)
            profile.setLastLoginIp(user.lastloginip)
            profile.setLastLoginTime(user.lastlogintime.toLong())
            profile.setNickname(user.nickname)
            profile.setNowTime(user.nowtime)
            profile.setUid(user.uid)
            profile.setUser_type(user.accounttype.toInt())
            profile.setUsername(user.username)
            profile.setVIP(user.isVip)
            // The VIP end time is set only for VIP users; for everyone else the profile leaves it
            // unset.
            if (user.isVip) {
                profile.setVipEndTime(user.vipEndTime)
            }

            SensorsTrackerFactory.getSensorsTracker()
                    .trackLogin(profile, hdLoginType, account, module, result, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Defaults to an empty task and to success; success chooses HdTaskResult.Success or Fail for
     * the report.
     */
    fun finishTiming(task: String = "", success: Boolean = true) {
        if (StringUtil.isTextEmpty(byteArrayOf(), byteArrayOf(), task, task)) {
            return
        }
        val timingKey = StringUtil.concat(StringBuilder(), timingPrefix, task)
        val timerMap = timers
        // Without a matching startTiming, or on a second finish after one start, nothing is
        // reported.
        if (!timerMap.containsKey(timingKey)) {
            return
        }
        val start = timerMap[timingKey]!!
        // The entry is removed before reporting, so each start is reported at most once, even when
        // the tracker call below fails.
        timerMap.remove(timingKey)
        // Elapsed milliseconds divided by 1000.0f give seconds as a float: a start at 10000 ms and
        // a finish at 12500 ms report 2.5.
        val durationSeconds = (System.currentTimeMillis() - start) / 1000.0f
        StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        try {
            // The task is reported under the prefixed key, not the bare name, so its name differs
            // from the one trackTaskSuccess sends for the same task.
            SensorsTrackerFactory.getSensorsTracker()
                    .trackTask(timingKey, durationSeconds, if (success) HdTaskResult.Success else HdTaskResult.Fail, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
