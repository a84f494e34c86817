/*
 * Exercises the AI chat answer adapter and the AI writer's input views and result page directly,
 * without opening the full chat screen. The adapter tests build AiAnswer rows and call addAnswer,
 * updateLastAnswer and onBindViewHolder by hand. The writer tests wire InspirationBaseView
 * children to an InspirationViewManager and read its isReady value. They also fetch a template
 * through AiWriterViewModel and drive a rewrite of a selection on an AiWriterFragmentResult that
 * is bound by hand. setUp gives ViewUtils the application and starts a plain Activity for the
 * views to inflate against.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.AiWriterBinding
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.InspirationViewManager
import com.zalnonix.palmtranslator.LayoutBinding184
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScreenDataBinderMapper
import com.zalnonix.palmtranslator.TextSelectionPopup
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.asOnApi24
import com.zalnonix.palmtranslator.model.bean.Param
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.model.bean.RCVip
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBaseView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationNumberView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationSmallContentView
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI chat's answer list and the AI writer's inputs, through the screens' own views and adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiScreensJobsTest {
    /**
     * A plain started Activity is enough for building views here; the one test that needs the
     * app's container activity builds ContainerNewActivity itself.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aiChatPutsTheStreamedReplyIntoTheWaitingAnswerRow() {
        val adapter = AiAnswerAdapter()
        var updates = 0
        adapter.onUpdated = { updates++ }
        adapter.addAnswer(AiAnswer("hello", AiDataType.QUESTION))
        adapter.addAnswer(AiAnswer("", AiDataType.ANSWER))
        // The update arrives tagged QUESTION, but the last row keeps its ANSWER type and takes its
        // output, status and reasoning from the update.
        adapter.updateLastAnswer(AiAnswer("hi there", AiDataType.QUESTION, status = TaskStatus.DONE, reasoning = "thinking"))

        // updateLastAnswer fills the waiting row in place; it does not append a third row.
        assertEquals(2, adapter.itemCount)
        val row = adapter.answers[1]
        assertEquals(listOf("hi there", "thinking"), listOf(row.output, row.reasoning))
        assertEquals(listOf(AiDataType.ANSWER, TaskStatus.DONE), listOf(row.dataType, row.status))
        assertEquals(1, updates)
    }

    @Test
    fun aiWriterIsReadyOnlyWhenEveryInputIsFilledAndFillsThePrompt() {
        val manager = InspirationViewManager(activity)
        val container = LinearLayout(activity)
        // Each child reports its changes to the manager's childrenChecker, and isReady is read
        // from the manager after each edit.
        manager.container = container
        val topic = InspirationSmallContentView(activity)
        val count = InspirationNumberView(activity)
        for (view in listOf<InspirationBaseView>(topic, count)) {
            view.listener = manager.childrenChecker
            container.addView(view)
        }
        topic.bind(Param("topic", "Topic", "", null, null, null, 0, 20))
        count.bind(Param("count", "Lines", "", null, null, null, 1, 10))

        topic.contentInput.setText("cats")
        // With only the topic filled, the writer is not ready; it turns ready once the number is
        // filled as well.
        assertFalse(manager.isReady.value!!)
        count.inputField.setText("5")
        assertTrue(manager.isReady.value!!)
        // Each view's fillPrompt fills in its own placeholder. Folding over both views turns
        // "Write {count} lines about {topic}" into "Write 5 lines about cats".
        val prompt = listOf(topic, count).fold("Write {count} lines about {topic}") { p, v -> v.fillPrompt(p) }
        assertEquals("Write 5 lines about cats", prompt)
    }

    @Test
    fun aiWriterGetsNoTemplateWhenItsTemplateCannotBeRead() {
        var answered = false
        // template starts as Unit rather than null, so the null assertion proves the callback
        // delivered null, not that it never ran.
        var template: Any? = Unit
        AiWriterFragment.AiWriterViewModel().getAiDataUrl { answered = true; template = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answered)
        assertNull(template)
    }

    @Test
    fun aiChatAnswerRowHidesTheReasoningOfTheAnswerItShowedBefore() {
        val adapter = AiAnswerAdapter()
        adapter.addAnswer(AiAnswer("first", AiDataType.ANSWER, status = TaskStatus.DONE, reasoning = "thinking"))
        adapter.addAnswer(AiAnswer("second", AiDataType.ANSWER, status = TaskStatus.DONE, reasoning = null))
        // the mapper's tag for this row is a hidden string, so the row's binding is made directly
        val view = LayoutInflater.from(activity).inflate(R.layout.item_ai_answer, FrameLayout(activity), false)
        // The holder is built from the inflated item_ai_answer view, with null for its other two
        // arguments.
        val row = adapter.ItemAiLoadingViewHolder(LayoutBinding184(null, view), null, null)

        // Row 0 carries reasoning, so tvDesc is shown; binding the same holder to row 1 next
        // checks that it is hidden again.
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.binding.tvDesc.visibility)
        // the same row, recycled for an answer that has no reasoning (a stored answer without one)
        adapter.onBindViewHolder(row, 1)
        assertEquals("second", row.binding.tvName.text.toString())
        assertEquals(View.GONE, row.binding.tvDesc.visibility)
    }

    @Test
    @Config(application = PalmTranslatorApp::class)
    fun aiWriterRewriteOfABackwardSelectionKeepsTheTextAroundIt() {
        val app = RuntimeEnvironment.getApplication()
        installWithATestCertificate()
        val host = Robolectric.buildActivity(ContainerNewActivity::class.java).setup().get()
        val page = AiWriterFragmentResult()
        // the layout's binding tag is hidden, so the page is attached without its view and bound directly
        asOnApi24 { host.supportFragmentManager.beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow() }
        val view = LayoutInflater.from(host).inflate(R.layout.ai_fragment_writer, null)
        host.addContentView(view, ViewGroup.LayoutParams(-1, -1))
        page.mDataBinding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.ai_fragment_writer) as AiWriterBinding
        // A signed-in user with a VIP entry is set before the rewrite is triggered.
        AppPreferences.user = RCUser(usertoken = "t1", accounttype = "mobile", vip = listOf(RCVip("1", auth_value = 4_000_000_000L)))
        page.mDataBinding.etContent.setText("abcXYZdef")
        // "XYZ", selected from its end back to its start, then rewritten through the selection's popup
        page.mDataBinding.etContent.setSelection(6, 3)
        page.onViewClick(page.mDataBinding.llAiFun)
        (shadowOf(app).latestPopupWindow as TextSelectionPopup).binding.translateButton.performClick()
        // the text kept before and after the answer that replaces the selection
        val kept = listOf("contentBefore", "contentAfter").map { AiWriterFragmentResult::class.java.getDeclaredField(it).apply { isAccessible = true }.get(page) }
        assertEquals(listOf("abc", "def"), kept)
    }
}
