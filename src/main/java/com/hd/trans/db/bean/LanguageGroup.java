/*
 * Holds a title and a growing list of languages. getItems returns the internal list itself, so a
 * caller who changes it changes the group. Equality and hash use only the title, with null
 * allowed, so a set or map keeps one group per title whatever items it holds.
 */
package com.hd.trans.db.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母（或分组标题）分组的语言列表；同一标题的分组视为相等
 */
public class LanguageGroup {
    private final String letter;
    private final List<SolneRoLanguage> items = new ArrayList<>();

    public LanguageGroup(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    public List<SolneRoLanguage> getItems() {
        return items;
    }

    public void addItem(SolneRoLanguage language) {
        items.add(language);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageGroup)) {
            return false;
        }
        String other = ((LanguageGroup) o).letter;
        return letter == null ? other == null : letter.equals(other);
    }

    @Override
    public int hashCode() {
        return letter == null ? 0 : letter.hashCode();
    }
}
