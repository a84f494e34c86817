/*
 * Mirrors LeftActionObserver for the other side: writes each received language's name into the
 * header's rightAction view.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.ActivityHeaderBinding

class RightActionObserver(private val binding: ActivityHeaderBinding) : Function1<SolneRoLanguage, Unit> {
    override fun invoke(t: SolneRoLanguage) {
        binding.rightAction.setText(t.getName())
    }
}
