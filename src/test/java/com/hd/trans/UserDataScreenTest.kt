/*
 * Checks the user-data screen against fixed server replies. Three endpoints get canned JSON, the
 * rectification config is set with the login type, base URL and params, and the activity is
 * started so its rows fill with birthday and name. The test then opens the rename dialog from the
 * name row, checks the field's length cap, confirms a new name, and verifies both the shown
 * profile and the one rename request the screen sent.
 */
package com.hd.trans

import android.widget.EditText
import android.widget.TextView
import com.hd.rectificationlib.R
import com.hd.rectificationlib.config.RectificationConfig
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Profile: the user-data screen the profile page opens shows the server's data and saves a new name there; a
 * new name keeps at most 14 characters. */
@RunWith(RobolectricTestRunner::class)
class UserDataScreenTest {
    /**
     * Registers a fixed JSON reply for a path; when seen is given, each request body is decoded as
     * UTF-8 and appended, so the test can inspect what the screen sent.
     */
    private fun answer(path: String, json: String, seen: MutableList<String>? = null) =
        LocalServer.answer(path, "application/json") { seen?.add(it.toString(Charsets.UTF_8)); json.toByteArray() }

    @Test
    fun userDataIsShownAndANewNameIsSaved() {
        answer("/user/basicinfo", "{\"code\":0,\"basicinfo\":{\"gender\":1,\"birthday\":\"1990-01-02\"}}")
        answer("/user/memprofile", "{\"code\":0,\"userinfo\":{\"nickname\":\"Ann\",\"head_portrait\":\"\"}}")
        val renames = mutableListOf<String>()
        // Rename calls are collected here; the final assertion needs exactly one of them.
        answer("/user/changenickname", "{\"code\":0}", renames)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // as the profile page does before opening the screen
        RectificationConfig.from(app).setLoginType(RectificationConfig.LoginType.PHONE_NUMBER)
            .setUrlHttpBase(AppConstants.serviceUrl).setParam("device", "app", "token", "13800000000")
        // Built only after the replies and config are in place, since setup() runs the activity
        // through creation.
        val activity = Robolectric.buildActivity(ModifyEditDataActivity::class.java).setup().get()

        idleUntil { activity.birthdayItem.itemRight() == "1990-01-02" && activity.nameItem.itemRight() == "Ann" }
        assertEquals("1990-01-02", activity.birthdayItem.itemRight())
        assertEquals("Ann", activity.nameItem.itemRight())

        activity.onViewClick(activity.nameItem)
        val dialog = ShadowDialog.getLatestDialog()
        val nameField = dialog.findViewById<EditText>(R.id.et_rename)!!
        // Seventeen characters are typed and the field keeps the first 14, so "Abcdefghijklmnopq"
        // becomes "Abcdefghijklmn".
        nameField.setText("Abcdefghijklmnopq")
        assertEquals("Abcdefghijklmn", nameField.text.toString())
        nameField.setText("Bob")
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        idleUntil { activity.nameItem.itemRight() == "Bob" }
        assertEquals("Bob", activity.profile.nickName)
        // single() fails if the screen sent no rename request or several; the one body must carry
        // both the new name and the user token.
        assertTrue(renames.single().contains("nickname=Bob") && renames.single().contains("usertoken=token"))
    }
}
