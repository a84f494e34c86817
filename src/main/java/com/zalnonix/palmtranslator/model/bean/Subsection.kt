/*
 * A pair of original and translated text, with a reverse flag, that can be copied.
 */
package com.zalnonix.palmtranslator.model.bean

class Subsection : Cloneable {
    var originalContent = ""
        set(value) {
            field = value
        }
    var translateContent = ""
        set(value) {
            field = value
        }

    var isReverse = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Subsection {
        // Object.clone makes a shallow copy, which is enough for two strings and a boolean.
        val subsection: Subsection = super.clone() as Subsection
        return subsection
    }
}
