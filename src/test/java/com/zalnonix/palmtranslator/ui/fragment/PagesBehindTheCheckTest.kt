/*
 * Opens pages the way the app routes them. `open` installs the test certificate, starts a
 * ContainerNewActivity with the route in `KEY_FRAGMENT_NAME` and the extras in a bundle, calls
 * `showInitialFragment(null)` and idles the main looper so the routed fragment is in place.
 * `texts` and the local `loading` function walk a view tree depth-first, and the tests use them to
 * read what a page or dialog shows. Other tests call AppPreferences and RecordFileLister directly,
 * with no page.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Intent
import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CropImageBinding
import com.zalnonix.palmtranslator.CropImageFragment
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.frame.views.stateview.SimpleLoadingView
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordFileLister
import com.zalnonix.palmtranslator.WebViewBinding
import com.zalnonix.palmtranslator.model.bean.RCFileBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.installWithATestCertificate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** Pages opened as the app opens them behind its signature check: a fresh app, the route's page, then the check's pass branch. */
@RunWith(RobolectricTestRunner::class)
class PagesBehindTheCheckTest {

    private fun open(route: String, vararg extras: Pair<String, Any?>): ContainerNewActivity {
        val app = RuntimeEnvironment.getApplication()
        installWithATestCertificate()
        // The route string alone picks which fragment the activity shows.
        val intent = Intent(app, ContainerNewActivity::class.java).putExtra("KEY_FRAGMENT_NAME", route)
        // `bundleOf` accepts any value type, so a String title and an RCOcrResultBean both travel
        // the same way.
        intent.putExtras(bundleOf(*extras))
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java, intent).setup().get()
        // `showInitialFragment(null)` is called after `setup`, and the idle below lets its
        // fragment transaction run before the activity is returned.
        activity.showInitialFragment(null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Collects text depth-first with children in index order, so the first element is the first
     * TextView in the tree; the dialog checks below rely on this order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFeedbackPagesTitleIsTheOneItIsOpenedWith() {
        // the title's argument key is hidden (""), as the app's callers pass it
        val activity = open("/app/Suggestion", "" to "Feedback")
        assertTrue(texts(activity.window.decorView).contains("Feedback"))
    }

    @Test
    fun aSettingOfAnotherKindReadsAsItsDefault() {
        // the hidden keys are all "": a Boolean stored there is not the user, nor a number
        AppPreferences.falseFlagFive = true
        // Each read falls back to its default: a fresh RCUser's token, `isVip` false and 0L.
        assertEquals(RCUser().usertoken, AppPreferences.user.usertoken)
        assertFalse(AppPreferences.user.isVip)
        assertEquals(0L, AppPreferences.longSettingTwo)
    }

    @Test
    fun aFolderOfTheFileListHasItsIcon() {
        // The temporary directory holds one empty subfolder, so the listing has exactly one entry.
        val dir = Files.createTempDirectory("files").toFile()
        File(dir, "docs").mkdir()
        // The cast is unchecked because `listRecordFiles` is cast to List<RCFileBean> here.
        @Suppress("UNCHECKED_CAST")
        val listed = runBlocking { RecordFileLister().listRecordFiles(dir.path) } as List<RCFileBean>
        // The folder entry's `image` must resolve to a drawable resource.
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), listed.single().image))
    }

    @Test
    fun theIdCardMenuAsksBeforeDeletingOrMarking() {
        val activity = open("/app/idList")
        // The routed page is the only fragment in the activity.
        val page = activity.supportFragmentManager.fragments.single() as RCIDListFragment
        val card = RCOcrRecordBean("id card", RCOcrType.PapersIdForeground)
        val menu = MenuItemLambda(page, 0, card, View(activity))
        // Each action shows its own confirm dialog; `getLatestDialog` returns the newest one, so
        // the second check reads the mark dialog and not the delete dialog.
        DeleteConfirm(menu).invoke()
        assertEquals(activity.getString(R.string.id_list_delete_confirm), texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        MarkAction(menu).invoke()
        assertEquals(activity.getString(R.string.id_list_mark_confirm), texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
    }

    @Test
    fun theFeedbackPageLoadsNoPlainHttpPartsIntoASecurePage() {
        val activity = open("/app/Suggestion", "" to "Feedback")
        val page = activity.supportFragmentManager.fragments.single() as RCSuggestionFragment
        // A secure page must never load plain-HTTP content into the WebView.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, (page.mDataBinding as WebViewBinding).webView.settings.mixedContentMode)
    }

    @Test
    fun aCropThatCannotBeSavedTakesItsProgressDown() {
        // four corners on one spot enclose nothing
        val corners = List(4) { PointF(5f, 5f) }
        // All four corners collapse to (5,5) and `isCropAll` is false, so the page receives a
        // corner crop with no area.
        val activity = open("/app/CropImage", "" to RCOcrResultBean(recordId = "r1", points = corners, isCropAll = false))
        val page = activity.supportFragmentManager.fragments.single() as CropImageFragment
        // Walks the tree as `texts` does and reports whether any SimpleLoadingView is still
        // attached.
        fun loading(view: View): Boolean = view is SimpleLoadingView || view is ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) }
        // Calls the click handler directly with the save button rather than sending a touch.
        page.onViewClick((page.mDataBinding as CropImageBinding).saveButton)
        // Waits until the progress view has been taken down after the failed save.
        idleUntil { !loading(activity.window.decorView) }
        assertFalse(loading(activity.window.decorView))
    }
}
