package com.zalnonix.palmtranslator.ui.vm

/** What a records list is for; its rows change with it (COPY greys files out, MANAGER shows check boxes). */
enum class HandlerType {
    /**
     * These values carry no data; their meaning lives in the code that reads them.
     */
    SHOW, SEARCH, MANAGER, COPY, NONE, UPDATE, FACE_ID, SMALL
}
