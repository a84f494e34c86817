/*
 * Turns any JSON value into plain Kotlin objects by recursive descent. Arrays become lists and
 * objects become maps sorted by key. Numbers become a Long when they have no fractional part and a
 * Double otherwise.
 */
package com.hd.trans.share

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.TreeMap

class GsonTypeAdapter : TypeAdapter<Any>() {
    override fun read(`in`: JsonReader): Any? {
        // Each branch consumes exactly one complete value, so a recursive call leaves the reader
        // at the next sibling. A token that cannot start a value, such as END_ARRAY, throws.
        return when (`in`.peek() ?: throw IllegalStateException()) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                `in`.beginArray()
                while (`in`.hasNext()) {
                    list.add(this.read(`in`))
                }
                `in`.endArray()
                list
            }

            JsonToken.BEGIN_OBJECT -> {
                // TreeMap sorts keys alphabetically, so the source field order is lost. A repeated
                // key keeps the last value read.
                val map: MutableMap<String, Any?> = TreeMap()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    map[`in`.nextName()] = this.read(`in`)
                }
                `in`.endObject()
                map
            }

            JsonToken.STRING -> `in`.nextString()

            JsonToken.NUMBER -> {
                val dbNum = `in`.nextDouble()
                if (dbNum > Long.MAX_VALUE) {
                    // * 先看看这个数字是不是比较大，如果是比较大的数字则直接返回
                    dbNum
                } else {
                    // * 如果有小数位的话那么返回的就是小数，如果没有则转为整数
                    val lngNum = dbNum.toLong()
                    // For example, 3.0 becomes Long 3 while 3.5 stays a Double. Values above
                    // Long.MAX_VALUE skip this check above because toLong would clamp them.
                    if (dbNum == lngNum.toDouble()) {
                        lngNum
                    } else {
                        dbNum
                    }
                }
            }

            JsonToken.BOOLEAN -> `in`.nextBoolean()

            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }


            else -> throw IllegalStateException()
        }
    }

    override fun write(out: JsonWriter, value: Any?) {

    }
}
