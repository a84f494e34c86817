package com.zalnonix.palmtranslator.ui.fragment.picture

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.fragment.CropOneViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 13 and 16 on the crop page's view model: a photo to repair or to recognise, then its record. */
@RunWith(RobolectricTestRunner::class)
class PhotoRepairRecognitionJobsTest {

    @Test
    fun eachRepairTypeOfTheHomeMenuIsSentToItsRepairBeforeTheRecordIsSaved() {
        val asked = mutableListOf<String>()
        val saved = mutableListOf<List<Any?>>()
        val ocr = repository(OcrRepository::class.java, mapOf("oldPhotoRepair" to Unit, "paintBWPhoto" to Unit, "fuzzyFaceRepair" to Unit), asked)
        for (type in listOf(RCOcrType.OldPhotoRepair, RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.FuzzyFaceRepair)) {
            val vm = CropOneViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", Unit, saved), ocr)
            vm.oldPhotoRepair(RCOcrResultBean(recordId = "", ocrType = type, originalFile = "/photo.jpg"))
            idleUntil { vm.record.value != null }
            assertEquals(type, vm.record.value!!.ocrType)
        }
        assertEquals(listOf("oldPhotoRepair", "paintBWPhoto", "fuzzyFaceRepair"), asked)
        assertEquals(3, saved.size)
    }

    @Test
    fun aPlantPhotoIsRecognisedAndSavedAsARecordOfItsType() {
        val asked = mutableListOf<List<Any?>>()
        val saved = mutableListOf<List<Any?>>()
        val plant = RCOcrResultBean(recordId = "", ocrType = RCOcrType.PlantRecognition, originalFile = "/plant.jpg")
        val answer = plant.copy(txtContentLine = "rose")
        val vm = CropOneViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", Unit, saved),
            repository(OcrRepository::class.java, "ocrResultCameraScan", answer, asked))
        vm.ocr(plant, null)
        idleUntil { vm.record.value != null }
        assertEquals(listOf(listOf<Any?>(plant, false, "")), asked)
        assertEquals(RCOcrType.PlantRecognition, vm.record.value!!.ocrType)
        assertEquals(answer, saved.single()[3].let { (it as Array<*>).single() })
    }
}
