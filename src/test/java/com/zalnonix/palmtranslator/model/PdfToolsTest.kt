/*
 * Runs the PDF tools on real files that PDFBox writes into the app's cache directory. pdf()
 * creates blank documents with a given page count and optional password protection, and
 * pageCount() reopens a result to count its pages. Merge, decrypt and split go through
 * quickTransform3, quickTransform4 and ocrRepositoryImplQuickTransform5. LocalPicToPDF is checked
 * for locked-file page counts and image extraction. Each tool puts its output path into a
 * Ref.ObjectRef holder, which the tests read after runBlocking returns.
 */
package com.zalnonix.palmtranslator.model

import android.app.Application
import com.itextpdf.kernel.crypto.BadPasswordException
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.repository.impl.quickTransform3
import com.zalnonix.palmtranslator.model.repository.impl.ocrRepositoryImplQuickTransform5
import com.zalnonix.palmtranslator.model.repository.impl.quickTransform4
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import kotlin.jvm.internal.Ref

/** PDF tools: merge, split and password removal through the repository's own steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfToolsTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // ViewUtils.app and appContext both point to the Robolectric application before each test.
        ViewUtils.app = app
        ViewUtils.appContext = app
        dir = app.cacheDir
    }

    /**
     * Creates a PDF of blank pages and returns its path. With a password, the same string is both
     * owner and user password, so opening the file needs it.
     */
    private fun pdf(name: String, pages: Int, password: String? = null): String {
        val file = File(dir, name)
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            if (password != null) {
                // encryptionKeyLength 128 selects 128-bit encryption for the protection policy.
                doc.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            doc.save(file)
        }
        return file.path
    }

    /**
     * Without a password argument a protected file does not open, as the decrypt test checks.
     */
    private fun pageCount(path: String, password: String = "") = PDDocument.load(File(path), password).use { it.numberOfPages }

    @Test
    fun mergeJoinsAllPagesOfEachFileAndOpensLockedOnesWithTheirPassword() {
        val result = Ref.ObjectRef<String?>()
        runBlocking {
            // Worked example: a.pdf with 1 page, plus b.pdf with 2 pages locked by pw and given
            // its password, merge to 3 pages. The second argument is a fresh holder, and
            // result.element receives the merged file's path.
            quickTransform3(
                listOf(PdfOptionsBean("a", pdf("a.pdf", 1)), PdfOptionsBean("b", pdf("b.pdf", 2, "pw"), "pw")),
                Ref.ObjectRef(), "merged.pdf", result
            )
        }
        assertEquals(3, pageCount(result.element!!))
    }

    @Test
    fun mergeWithAWrongPasswordFailsWithItsCode() {
        val files = listOf(PdfOptionsBean("b", pdf("b.pdf", 2, "pw"), "nope"))
        val error = assertThrows(OcrException::class.java) {
            // b.pdf is given the wrong password nope, so the merge fails with OcrException code
            // 20025.
            runBlocking { quickTransform3(files, Ref.ObjectRef(), "bad.pdf", Ref.ObjectRef()) }
        }
        assertEquals(20025, error.errorCode)
    }

    @Test
    fun decryptWritesAnOpenCopyAndAWrongPasswordFails() {
        val locked = pdf("locked.pdf", 2, "pw")
        // Confirms the file really is locked before it is decrypted.
        assertThrows(InvalidPasswordException::class.java) { pageCount(locked) }
        val result = Ref.ObjectRef<String?>()
        // With the right password, open.pdf is written, and pageCount opens it without a password
        // and finds both pages.
        runBlocking { quickTransform4(locked, "pw", Ref.ObjectRef(), "open.pdf", result) }
        assertEquals(2, pageCount(result.element!!))

        val error = assertThrows(OcrException::class.java) {
            // A wrong password for decrypt gives code 20012, which differs from the merge
            // failure's 20025.
            runBlocking { quickTransform4(locked, "nope", Ref.ObjectRef(), "open2.pdf", Ref.ObjectRef()) }
        }
        assertEquals(20012, error.errorCode)
    }

    @Test
    fun lockedFileAsksForItsPasswordBeforeAnyTool() {
        val locked = pdf("locked2.pdf", 2, "pw")
        // Without a password getPageCount throws iText's BadPasswordException on a locked file,
        // and with the right one it returns 2.
        assertThrows(BadPasswordException::class.java) { LocalPicToPDF.getPageCount(locked, null) }
        assertEquals(2, LocalPicToPDF.getPageCount(locked, "pw"))
    }

    @Test
    fun imagesOfAPdfAreWrittenOutAsFiles() {
        val file = File(dir, "images.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            // One page carries one drawn 20 by 10 RGB image, so extraction must yield exactly one
            // file, and it must not be empty.
            val image = LosslessFactory.createFromImage(doc, BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB))
            PDPageContentStream(doc, page).use { it.drawImage(image, 0f, 0f) }
            doc.save(file)
        }
        val images = LocalPicToPDF.extractImages(file.path, null, File(dir, "out").path)
        assertEquals(1, images.size)
        assertTrue(File(images[0]).length() > 0)
    }

    @Test
    fun splitKeepsTheChosenPagesInOneFile() {
        val result = Ref.ObjectRef<String?>()
        // From a five-page locked file, the list 1, 2 and 4 picks the pages to keep; the single
        // result file has as many pages as the list has entries, 3.
        runBlocking { ocrRepositoryImplQuickTransform5(pdf("five.pdf", 5, "pw"), "pw", Ref.ObjectRef(), listOf(1, 2, 4), result) }
        assertEquals(3, pageCount(result.element!!))
    }
}
