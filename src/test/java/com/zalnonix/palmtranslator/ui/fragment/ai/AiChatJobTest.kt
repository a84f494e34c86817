/*
 * Checks that the AI chat view model, taken from ContainerNewActivity through ViewModelProvider,
 * turns a delayed reference answer into a finished answer. It also checks that the waiting tip
 * does not come back afterwards. The test certificate is installed before the activity is built.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** AI chat: the page's view model comes from its container's component; a suggested question's reference answer fills the waiting row and ends the waiting tips. */
@RunWith(RobolectricTestRunner::class)
class AiChatJobTest {
    @Test
    fun suggestedQuestionGetsItsReferenceAnswer() {
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()
        val model = ViewModelProvider(activity).get(AiChatViewModel::class.java)
        // Even with a delay of 0 the answer is posted through the main looper, so the looper is
        // idled before answers is read.
        model.postWithDelay("reference answer", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reference answer", model.answers.value!!.output)
        assertEquals(TaskStatus.DONE, model.answers.value!!.status)
        // tipText is cleared, then two seconds of looper time are run. The tip staying null shows
        // that nothing scheduled earlier sets it again once the answer is done.
        model.tipText.value = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(model.tipText.value)
    }
}
