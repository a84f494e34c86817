package com.zalnonix.palmtranslator

import android.content.Context
import com.zalnonix.palmtranslator.model.bean.RCPages
import com.zalnonix.palmtranslator.model.bean.RCTicketType

/** The app module's list of the ID scan page's card kinds (RCPagesFragment.pageList), one per RCTicketType. */
object ArrayListFactory {
    @JvmStatic
    fun provideArrayList(context: Context): ArrayList<RCPages> {
        val titles = context.resources.getStringArray(R.array.pages_titles)
        val demos = intArrayOf(R.mipmap.rc_identification_front, R.mipmap.rc_bank_card_front, R.mipmap.rc_bank_card_front,
            R.mipmap.rc_bank_card_front, R.mipmap.rc_bank_card, R.mipmap.rc_bank_card)
        return RCTicketType.values().mapTo(ArrayList()) { RCPages(titles[it.ordinal], it, R.mipmap.ic_card_type, demos[it.ordinal]) }
    }
}
