package com.zalnonix.palmtranslator

import com.hd.trans.db.bean.SolneRoLanguage

/** Languages by first letter, then by name. */
class LanguageComparator : Comparator<SolneRoLanguage> {
    /**
     * Orders by first letter, then by name. A null letter or name compares as an empty string and
     * so sorts before any non-empty value; for example, null comes before "A". String compareTo is
     * case-sensitive.
     */
    override fun compare(a: SolneRoLanguage, b: SolneRoLanguage): Int {
        val byLetter = (a.firstLetter ?: "").compareTo(b.firstLetter ?: "")
        return if (byLetter != 0) byLetter else (a.name ?: "").compareTo(b.name ?: "")
    }
}
