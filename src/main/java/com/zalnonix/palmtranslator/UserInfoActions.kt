package com.zalnonix.palmtranslator

/** What the profile page's head and name do: open the user's data, or the login when signed out. */
interface UserInfoActions {
    /**
     * Called for both the head and the name, signed in or not.
     */
    fun onEditInfo()
}
