/*
 * Shows the language dialog with English as the source and Chinese as the target, over three
 * stored languages, then selects Chinese on the source side. The listener writes the from, to and
 * selected names into one string, which shows the pair was swapped. The common-record list read
 * back afterwards has the pick first.
 */
package com.hd.trans.framework.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Language picker: picking the other side's language swaps the two, and the pick is remembered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageDialogTest {

    private static SolneRoLanguage language(String name, String code) {
        SolneRoLanguage l = new SolneRoLanguage();
        l.setName(name);
        l.setTranslateCode(code);
        // Only the first letter of the code, upper-cased, becomes the index letter.
        l.setFirstLetter(code.substring(0, 1).toUpperCase());
        return l;
    }

    @Test
    public void pickingTheTargetLanguageAsSourceSwapsThem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TransInit.setTransApplicationContext(activity.getApplicationContext());
        DataBaseMgr.init(activity);
        DataBaseMgr.getInstance().addLanguages(Arrays.asList(language("英语", "en"), language("中文（简体）", "zh"), language("日语", "ja")));
        // The dialog is given the rows as stored in the database, looked up by translate code.
        SolneRoLanguage en = DataBaseMgr.getInstance().getLanguageByTransCode("en");
        SolneRoLanguage zh = DataBaseMgr.getInstance().getLanguageByTransCode("zh");

        LanguageDialog dialog = new LanguageDialog(en, zh, true, LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT);
        StringBuilder changed = new StringBuilder();
        dialog.setOnLanguageChangedListener((from, to, selected) ->
                changed.append(from.getName()).append('>').append(to.getName()).append(' ').append(selected.getName()));
        dialog.show(activity.getSupportFragmentManager(), "LanguageDialog");
        // show() commits the dialog fragment asynchronously; draining the looper lets it create
        // its views, and all three stored languages then appear on the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, dialog.pageLanguages().size());

        // Picking the current target as the source does not make both sides Chinese: the listener
        // gets Chinese as from and English as to, with Chinese as the selected language.
        dialog.onLanguageSelected(zh);
        assertEquals("中文（简体）>英语 中文（简体）", changed.toString());
        // getCommonRecordLanguages(TEXT, false) lists Chinese first, so the pick was recorded
        // under the text type.
        assertEquals("中文（简体）", DataBaseMgr.getInstance().getCommonRecordLanguages(LanguageDialogType.TEXT, false).get(0).getName());
    }
}
