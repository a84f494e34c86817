/*
 * A DataResponse whose keys list holds SolneRoLanguage entries. getKeys returns the stored list
 * itself, and it is null when the reply had none.
 */
package com.hd.trans.network.bean.trans;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.network.bean.DataResponse;

import java.util.List;

public class LanguageResponse extends DataResponse {
    private List<SolneRoLanguage> keys;

    public List<SolneRoLanguage> getKeys() {
        return keys;
    }

    public void setKeys(List<SolneRoLanguage> keys) {
        this.keys = keys;
    }
}
