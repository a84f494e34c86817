/*
 * Describes one file-listing entry with a numeric id, name, path, directory flag and image
 * resource id, all mutable.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCFileBean(
    var id: Int,
    var name: String,
    var path : String,
    var isDirectory:Boolean,
    var image : Int)
{
    /**
     * Joins the five fields in declaration order between decoded pieces; because the properties
     * are var, equals and hashCode change whenever a field is reassigned.
     */
    override fun toString(): String {
        return """${StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(name).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isDirectory).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(image).append(StringDecoder.decode(byteArrayOf(111), byteArrayOf())).toString()}"""
    }
}
