package com.zalnonix.palmtranslator

/** The item of the row a [BaseDataVm] shows when it has no items. */
object EmptyData
