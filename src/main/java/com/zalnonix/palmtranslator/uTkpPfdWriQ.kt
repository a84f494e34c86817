package com.zalnonix.palmtranslator

/**
 * 搜索回调（RCSearchViewModel.searchCallback 的类型）
 */
interface uTkpPfdWriQ
