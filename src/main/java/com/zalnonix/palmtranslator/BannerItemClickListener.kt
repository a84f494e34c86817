package com.zalnonix.palmtranslator

/** Told of a click on the banner's page [position]. */
interface BannerItemClickListener {
    fun onItemClick(position: Int)
}
