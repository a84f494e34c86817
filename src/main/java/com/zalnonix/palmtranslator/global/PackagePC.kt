/*
 * Defines one shared VipPackage that sets only id 1124 and keeps every other default.
 */
package com.zalnonix.palmtranslator.global

class PackagePC: VipPackage(
    1124
) {


    companion object {
        val instance = PackagePC()
    }
}
