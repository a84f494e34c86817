/*
 * Builds a recognition record with one plant result and one animal result and checks the text that
 * getShareContent produces for sharing and copying. Each photo contributes its highest-scoring
 * name, with the second name in parentheses when there is one, wrapped in CRLF breaks; an index
 * limits the text to that photo.
 */
package com.zalnonix.palmtranslator.model

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RecognizeResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plant/animal recognition: a recognised photo's record copies and shares the best-scoring name per photo. */
@RunWith(RobolectricTestRunner::class)
class RecognitionJobTest {
    @Test
    fun eachRecognisedPhotoGivesItsBestScoringNameToCopyAndShare() {
        val plant = RCOcrResultBean(recordId = "", ocrType = RCOcrType.PlantRecognition, objectRecognitionResult = listOf(
            RecognizeResult(null, "tulip", null, 0.2f), RecognizeResult(null, "rose", "Rosa", 0.9f)))
        val animal = RCOcrResultBean(recordId = "", ocrType = RCOcrType.AnimalsRecognition, objectRecognitionResult = listOf(
            RecognizeResult(null, "cat", null, 0.7f)))
        val record = RCOcrRecordBean(ocrType = RCOcrType.PlantRecognition, ocrResult = listOf(plant, animal))
        // Worked example: the plant list has tulip at 0.2 and rose/Rosa at 0.9, so rose(Rosa) is
        // picked; cat at 0.7 has no second name and stays bare. Both photos give
        // "\r\nrose(Rosa)\r\n" then "\r\ncat\r\n".
        assertEquals("\r\nrose(Rosa)\r\n\r\ncat\r\n", record.getShareContent())
        // Index 1 selects the second photo only.
        assertEquals("\r\ncat\r\n", record.getShareContent(1))
    }
}
