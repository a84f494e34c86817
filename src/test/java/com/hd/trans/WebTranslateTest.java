/*
 * Covers two paths of the web-translation screen. The first serves a small HTML page and a
 * translation reply from the local server, seeds two languages and saves them as the chosen pair.
 * It then enters the page address, starts translation and polls until the result view fills. The
 * second sets the module up through its builder, taps the full-screen menu with no text and reads
 * the custom toast view.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.activity.WebHomeActivity;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Web translate: the page's text is fetched, translated and shown; an empty result is told in the module's toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebTranslateTest {

    /**
     * The language pair is saved in the preferences by name, so these names must match the ones
     * saved below. The first letter here is the whole code upper-cased.
     */
    private static SolneRoLanguage language(String name, String code) {
        SolneRoLanguage l = new SolneRoLanguage();
        l.setName(name);
        l.setTranslateCode(code);
        l.setFirstLetter(code.toUpperCase());
        return l;
    }

    @Test
    public void pageTextIsTranslated() throws Exception {
        // answer returns the address at which the page is served; that address is typed into the
        // input field below.
        String page = LocalServer.answer("/page", "text/html", request -> "<html><body><p>good morning</p></body></html>".getBytes(StandardCharsets.UTF_8));
        // The translation reply ignores the request, so any text fetched from the page gets the
        // same result.
        LocalServer.answer("/api/v4/quickfanyi", "application/json", request -> "{\"code\":10000,\"data\":\"早上好\"}".getBytes(StandardCharsets.UTF_8));
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        DataBaseMgr.init(RuntimeEnvironment.getApplication());
        DataBaseMgr.getInstance().addLanguages(Arrays.asList(language("英语", "en"), language("中文（简体）", "zh")));
        PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage("英语");
        PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage("中文（简体）");

        WebHomeActivity activity = Robolectric.buildActivity(WebHomeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_edit)).setText(page);
        activity.findViewById(R.id.begin).performClick();
        TextView result = activity.findViewById(R.id.result_text);
        // Polls up to 100 times at 50 ms while the result is empty, draining the main looper
        // between sleeps so work posted back from the fetch and the translation can run.
        for (int i = 0; i < 100 && result.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("早上好", result.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawables decoded as on a phone
    public void anEmptyResultIsToldInAToast() {
        // Unlike the first test, the module is set up through Builder rather than only by setting
        // the context.
        TransInit.Builder(RuntimeEnvironment.getApplication());
        WebHomeActivity activity = Robolectric.buildActivity(WebHomeActivity.class).setup().get();
        activity.findViewById(R.id.iv_menu_full).performClick();
        // The toast carries a custom view, so its text is read from the toast_text view rather
        // than through ShadowToast's text getter.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("文本内容为空", toast.getText().toString());
    }
}
