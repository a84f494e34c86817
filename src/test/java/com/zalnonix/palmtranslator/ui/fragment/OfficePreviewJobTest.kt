/*
 * Checks that OfficePreviewViewModel writes edited transcript text into a file and reads it back.
 * saveStr2Txt overwrites a real file in a temporary folder, the test waits until the file holds
 * the new text, and then getTextFromFile delivers that text to a callback. Neither repository fake
 * is relied on.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.repository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The office preview page's edit of a voice transcript: saved when the keyboard hides, read back when the page loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficePreviewJobTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun editedTranscriptIsSavedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        val viewModel = OfficePreviewViewModel(app, repository(LocalRepository::class.java, "", null, mutableListOf()),
            repository(OcrRepository::class.java, "", null, mutableListOf()))
        // The file starts with different text, so the wait below can tell when the save has
        // happened.
        val transcript = folder.newFile("audio.txt").apply { writeText("first words") }
        viewModel.saveStr2Txt(transcript.path, "edited words")
        // The wait is on the file's own content, because saveStr2Txt is given no callback.
        idleUntil { transcript.readText() == "edited words" }
        var shown = ""
        viewModel.getTextFromFile(transcript.path) { shown = it }
        // shown starts empty, so the first non-empty text delivered ends the wait.
        idleUntil { shown.isNotEmpty() }
        assertEquals("edited words", shown)
    }
}
