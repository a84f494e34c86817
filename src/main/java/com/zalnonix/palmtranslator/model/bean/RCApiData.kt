package com.zalnonix.palmtranslator.model.bean

/** Base of the data objects that the app's servers answer with. */
open class RCApiData
