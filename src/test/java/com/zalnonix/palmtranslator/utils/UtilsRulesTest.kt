package com.zalnonix.palmtranslator.utils

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.zalnonix.palmtranslator.themedActivity
import com.zalnonix.palmtranslator.startedApp

data class Box(val name: String, val count: Int)

/** The rules of utils/ that the jobs rest on: file lists, stored settings, signed requests, permission asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsRulesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startedApp()
    }

    /** Document pick (jobs 9-11): only the chosen kinds, no empty files or folders; a file found twice is one entry. */
    @Test
    fun fileListKeepsChosenKinds() {
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        File(dir, "a.PDF").writeText("x")
        File(dir, "b.txt").writeText("x")
        File(dir, "empty.pdf").createNewFile()
        File(dir, "folder.pdf").mkdirs()
        val pdfs = LocalFileLoader.CategoryFormat.PDF.format.toList()
        val list = LocalFileLoader.loadFiles(dir.absolutePath, pdfs)
        assertEquals(listOf("a.PDF"), list.map { it.name })
        assertEquals(1, HashSet(list + LocalFileLoader.loadFiles(dir.absolutePath, pdfs)).size)
        assertTrue(LocalFileLoader.loadFiles(File(dir, "missing").absolutePath, pdfs).isEmpty())
    }

    /** Settings rest on the preference delegate: the default until set, then the stored value, objects too. */
    @Test
    fun preferenceKeepsValues() {
        var flag by Preference("flag_test", true)
        var pair by Preference("pair_test", Box("a", 1))
        assertTrue(flag)
        flag = false
        pair = Box("b", 2)
        var again by Preference("flag_test", true)
        val pairAgain by Preference("pair_test", Box("a", 1))
        assertFalse(again)
        assertEquals(Box("b", 2), pairAgain)
    }

    /** Requests carry their parameters and one signature more (an MD5 in hex). */
    @Test
    fun requestBodyIsSigned() {
        class Req(val name: String, val count: Int)
        val buffer = Buffer()
        ConvertObjectToMap.toJsonRequestBody(Req("x", 2)).writeTo(buffer)
        val json = JsonParser.parseString(buffer.readUtf8()).asJsonObject
        assertEquals(3, json.size())
        assertTrue(json.entrySet().any { it.value.asString.matches(Regex("[0-9a-f]{32}")) })
    }

    /** Saving to the gallery and writing a text file: a picture that is not there, a write that fails and a file that can't be made are not reported as done. */
    @Test
    fun aCopyOrWriteThatFailsIsNotReportedAsDone() {
        val missing = File(app.cacheDir, "missing.jpg").path
        assertEquals(emptyList<String>(), runBlocking { ImageUtil.save2Gallery(arrayOf(missing)) })
        assertFalse(runBlocking { write(app.cacheDir, false, "text") })
        // a file that can't be made (its parent is a plain file) fails too
        val plain = File(app.cacheDir, "plain.txt").apply { writeText("x") }
        assertFalse(runBlocking { write(File(plain, "note.txt"), false, "text") })
    }

    /** Permission ask: granted runs at once; otherwise the user is asked first and a refusal reaches the caller. */
    @Test
    fun permissionAskBranches() {
        val host = themedActivity()
        var granted = 0
        var denied = 0
        PermissionHelper.requestPermissions(host, arrayOf(Manifest.permission.CAMERA), { granted++ }, { denied++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to 1, granted to denied)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        PermissionHelper.requestPermissions(host, arrayOf(Manifest.permission.CAMERA), { granted++ }, { denied++ })
        assertEquals(1 to 1, granted to denied)
    }
}
