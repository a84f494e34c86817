/*
 * Rebuilds the stored language table from a new list when run. If existingLanguages is non-empty,
 * each new entry takes the id of the stored row with the same translate code. On API 24 and later
 * it then drops entries matched by DisabledLanguageFilter. After that it deletes every stored
 * language, inserts the list, and adds six language records built from three lookups made after
 * insertion.
 */
package com.zalnonix.palmtranslator;

import android.os.Build;
import android.util.Log;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.base.DisabledLanguageFilter;

import java.util.List;

public final class LanguageTableUpdater implements Runnable {
   /**
    * Only its emptiness is checked; its elements are never read.
    */
   public final List existingLanguages;
   public final TransInit transInit;
   public final List newLanguages;

   public LanguageTableUpdater(TransInit transInit, List existingLanguages, List newLanguages) {
      this.transInit = transInit;
      this.existingLanguages = existingLanguages;
      this.newLanguages = newLanguages;
   }

   public final void run() {
      TransInit init = this.transInit;
      List languages = this.newLanguages;
      if (!this.existingLanguages.isEmpty()) {
         // Carry over the ids of languages already stored under the same translate code
         for (SolneRoLanguage language : (List<SolneRoLanguage>) languages) {
            // This lookup runs before deleteAllLanguages, so it still sees the old rows; a
            // language with no stored match keeps whatever id it already had.
            SolneRoLanguage stored = DataBaseMgr.getInstance().getLanguageByTransCode(language.getTranslateCode());
            if (stored != null) {
               language.setId(stored.getId());
            }
         }

         Log.d("TransInit", "\u6570\u636e\u5e93\u7248\u672c\u4e0d\u4e00\u81f4\uff0c\u66f4\u65b0\u4e86\u8bed\u8a00\u6570\u636e\u5e93\u8868\u683c");
      }

      // List.removeIf needs API 24, so on older devices disabled languages are kept. It edits
      // newLanguages in place, so the caller's list changes and must be mutable, otherwise
      // removeIf throws UnsupportedOperationException.
      if (Build.VERSION.SDK_INT >= 24) {
         languages.removeIf(new DisabledLanguageFilter());
      }

      // The delete must come before the insert, and the lookups below must come after it so they
      // read the newly inserted rows.
      DataBaseMgr.getInstance().deleteAllLanguages();
      DataBaseMgr.getInstance().addLanguages(languages);
      SolneRoLanguage transCodeLanguage = DataBaseMgr.getInstance().getLanguageByTransCode("");
      SolneRoLanguage namedLanguage = DataBaseMgr.getInstance().getLanguageByName("");
      SolneRoLanguage otherNamedLanguage = DataBaseMgr.getInstance().getLanguageByName("");
      // Each of the three looked-up languages is recorded twice, first with true and then with
      // false, in the same order both times.
      DataBaseMgr.getInstance().addLanguageRecord(transCodeLanguage, true);
      DataBaseMgr.getInstance().addLanguageRecord(otherNamedLanguage, true);
      DataBaseMgr.getInstance().addLanguageRecord(namedLanguage, true);
      DataBaseMgr.getInstance().addLanguageRecord(transCodeLanguage, false);
      DataBaseMgr.getInstance().addLanguageRecord(otherNamedLanguage, false);
      DataBaseMgr.getInstance().addLanguageRecord(namedLanguage, false);
   }
}
