/*
 * Stores two records with the same text, one collected and one not, and then opens the favourites
 * activity. The test waits for its list to show anything and expects exactly one row, the
 * collected record. The database is set up before the activity starts, so the page's first query
 * already sees both rows. If the page listed every record, the count would be two.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.activity.FavoritesManagerActivity;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Favourites: the page lists the collected records only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoritesTest {

    @Test
    public void listsCollectedRecords() throws Exception {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        DataBaseMgr.init(RuntimeEnvironment.getApplication());
        // One record is stored per flag value: true first, then false.
        for (boolean collected : new boolean[]{true, false}) {
            TranslateRecord r = new TranslateRecord();
            r.setContentOrig("hello");
            r.setContentTranslate("你好");
            r.setIsCollected(collected);
            DataBaseMgr.getInstance().addTranslateRecord(r);
        }
        FavoritesManagerActivity activity = Robolectric.buildActivity(FavoritesManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The adapter may fill after an asynchronous load, so the test polls up to 40 rounds of 50
        // ms (about two seconds) while the count is still zero.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
