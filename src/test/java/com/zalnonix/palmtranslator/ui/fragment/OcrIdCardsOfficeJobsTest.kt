/*
 * Builds a ContainerNewActivity before each test, after `installWithATestCertificate`, and checks
 * what the app's component supplies to the ID-card, crop and PDF pages. One test adds
 * RCPagesFragment up to CREATED and then checks its page list and the page its arguments choose.
 * The other test gets four view models from a ViewModelProvider on the activity and checks that
 * the first three hold `app.database` itself.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCTicketType
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 7-10 (OCR crop, ID cards, PDF to HTML preview, quick transform results) as the app's component joins them. */
@RunWith(RobolectricTestRunner::class)
class OcrIdCardsOfficeJobsTest {
    /**
     * A getter, so the application is read again on each use rather than kept.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PalmTranslatorApp
    /**
     * Set fresh in `setUp` before every test.
     */
    private lateinit var activity: ContainerNewActivity

    @Before
    fun setUp() {
        installWithATestCertificate()
        activity = Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()
    }

    @Test
    fun idScanPageGetsOneCardKindForEachOfItsPageTypesAndOpensOnTheAskedOne() {
        val fragment = RCPagesFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // There is one page for each RCTicketType value, in declaration order.
        assertEquals(RCTicketType.values().toList(), fragment.pageList.map { it.type })
        // `initArgs` is called by hand on the already-created fragment, with the asked-for type as
        // the argument.
        fragment.initArgs(bundleOf("" to RCOcrType.PagersPassport))
        // `pageType` is an index into `pageList`, so the value 3 selects the page titled
        // "Passport" on the next line.
        assertEquals(3, fragment.pageType)
        assertEquals("Passport", fragment.pageList[fragment.pageType].title)
    }

    @Test
    fun cropAndPreviewPagesGetTheirViewModelsWithTheAppsRecords() {
        val provider = ViewModelProvider(activity)
        // `assertSame` checks that each view model holds the app's own database object, not a
        // copy.
        assertSame(app.database, provider.get(CropOneViewModel::class.java).mLocalRepository)
        assertSame(app.database, provider.get(Pdf2HtmlPreviewViewModel::class.java).repository)
        assertSame(app.database, provider.get(PdfTransformResultDecryptionViewModel::class.java).localRepository)
        // Only the creation is checked here.
        provider.get(PDFPreviewViewModel::class.java) // made with the repositories, or it throws
    }
}
