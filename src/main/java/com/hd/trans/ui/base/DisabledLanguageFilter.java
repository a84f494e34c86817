/*
 * Predicate that treats a language as disabled when its translate code is in
 * TransInit.disableLanguages; a null list disables none.
 */
package com.hd.trans.ui.base;

import com.hd.trans.db.bean.SolneRoLanguage;

import java.util.function.Predicate;

public class DisabledLanguageFilter implements Predicate<SolneRoLanguage> {
    @Override
    public boolean test(SolneRoLanguage solneRoLanguage) {
        if (TransInit.disableLanguages != null) {
            return TransInit.disableLanguages.contains(solneRoLanguage.getTranslateCode());
        } else {
            return false;
        }
    }

}
