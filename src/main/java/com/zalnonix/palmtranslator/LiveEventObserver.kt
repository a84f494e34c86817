package com.zalnonix.palmtranslator

import androidx.lifecycle.Observer
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment

/** On a change of the user: the profile menu (its items follow the VIP state) and the user's card are shown anew. */
class LiveEventObserver(private val menu: MineFuncData, private val fragment: HomeProfileFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The event's value is ignored; the menu and the card read the current state themselves.
        menu.setItems(UIDataProvider.getMineOther())
        fragment.bindUserInfo()
    }
}
