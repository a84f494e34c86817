/*
 * Holds one user plus a list of info entries; infos starts empty rather than null, while user
 * stays null until set.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

class PersonalInformationBean {
    var infos: ArrayList<InfosBean> = ArrayList()
    var user: UserBean? = null

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + infos + ")"
    }
}
