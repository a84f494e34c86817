/*
 * Defines one shared VipPackage with id 1712 and the POINTS sku, with all other values left at
 * their defaults.
 */
package com.zalnonix.palmtranslator.global

class PackagePoints :VipPackage(
    1712,sku = Sku.POINTS
) {

    companion object {
        val instance = PackagePoints()
    }
}
