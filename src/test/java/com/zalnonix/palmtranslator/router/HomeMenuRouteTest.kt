package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.RCEvent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home menu: an item without an OCR type goes by its id; "more tools" asks the main page for the tools tab. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuRouteTest {
    @Test
    fun moreToolsItemAsksForTheToolsTab() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var event: Any? = null
        // The observer is attached before the action runs. observeForever needs no lifecycle
        // owner, so an event posted during invoke is caught.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.Home2Tools::class.java)
            .observeForever { event = it }

        HomeMenuAction(HomeItemMenu(2131296974, 0, 0), activity).invoke()

        // Home2Tools is referenced as a single object, so the check is on identity, not equality.
        assertSame(RCEvent.Home2Tools, event)
    }
}
