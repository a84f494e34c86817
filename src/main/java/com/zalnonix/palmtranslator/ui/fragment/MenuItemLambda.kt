package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/** What the actions of one ID card's more-menu work on: the list page, the card's row and record, the menu's anchor. */
internal class MenuItemLambda(val fragment: RCIDListFragment, val dataPosition: Int, val data: RCOcrRecordBean, val moreView: View)
