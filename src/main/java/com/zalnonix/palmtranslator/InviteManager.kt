/*
 * Process-wide holder for one optional InviteHelper, reached through a lazily created instance.
 */
package com.zalnonix.palmtranslator

class InviteManager private constructor() {

    var inviteHelper: InviteHelper? = null

    companion object {
        private var instance: InviteManager? = null

        /**
         * Synchronized so concurrent first calls create a single instance; later calls return that
         * same one.
         */
        @Synchronized
        fun getInstance(): InviteManager {
            if (instance == null) {
                instance = InviteManager()
            }
            return instance?:throw NullPointerException("null cannot be cast to non-null type com.renvonex.invitesdk.InviteClass")
        }
    }
}
