package com.zalnonix.palmtranslator.model.bean

/** Conversion settings sent with an upload; none are set by the callers. */
class RCConvertparm
