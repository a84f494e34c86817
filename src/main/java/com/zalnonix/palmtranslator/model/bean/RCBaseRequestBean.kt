package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.utils.ConvertObjectToMap
import okhttp3.RequestBody

/** Base of the request bodies sent to the app's servers: the bean's fields as signed JSON. */
open class RCBaseRequestBean {
    /**
     * Open so that a subclass can send a body other than its own fields.
     */
    open fun toRequestBody(): RequestBody = ConvertObjectToMap.toJsonRequestBody(this)
}
