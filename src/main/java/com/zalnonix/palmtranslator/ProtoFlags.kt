/*
 * Represents a set of declaration kinds as a bit mask. The companion gives each kind one bit,
 * builds combined masks and preset instances, then reflects over its public static fields to name
 * presets and single-bit masks for toString.
 */
package com.zalnonix.palmtranslator

import java.lang.reflect.Field
import java.lang.reflect.Modifier

class ProtoFlags(
    flags: Int,
    @JvmField val excludes: List<Flags> = emptyList(),
) {
    /**
     * Each exclude clears its excludedMask() bits; e.g. flags 7 with an exclude reporting 2 gives
     * 7 and 2.inv(), which is 5.
     */
    @JvmField
    val kindMask: Int = excludes.fold(flags) { mask, exclude -> mask and exclude.excludedMask().inv() }

    companion object {
        class NamedMask(@JvmField val mask: Int, @JvmField val name: String)

        /**
         * Each mask below takes the current bit and doubles this, so declaration order fixes the
         * values: 1, 2, 4, 8, 16, 32.
         */
        @JvmField
        var nextFlagBit: Int = 1

        @JvmField val CLASSIFIERS_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }
        @JvmField val PACKAGES_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }
        @JvmField val FUNCTIONS_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }
        @JvmField val VARIABLES_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }

        @JvmField val SINGLETON_CLASSIFIERS_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }
        @JvmField val TYPE_ALIASES_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 }

        /**
         * Takes the next bit, 64, minus 1, giving 63: every kind bit above.
         */
        @JvmField val ALL_KINDS_MASK: Int = nextFlagBit.also { nextFlagBit = nextFlagBit shl 1 } - 1
        @JvmField val CLASSIFIERS_AND_FUNCTIONS_MASK: Int = CLASSIFIERS_MASK or FUNCTIONS_MASK

        @JvmField val PACKAGES_SINGLETONS_ALIASES_MASK: Int =
            PACKAGES_MASK or SINGLETON_CLASSIFIERS_MASK or TYPE_ALIASES_MASK
        @JvmField val SINGLETONS_ALIASES_MASK: Int =
            SINGLETON_CLASSIFIERS_MASK or TYPE_ALIASES_MASK

        @JvmField val ALL_KINDS: ProtoFlags = ProtoFlags(ALL_KINDS_MASK)
        @JvmField val SINGLETON_AND_ALIAS_KINDS: ProtoFlags = ProtoFlags(SINGLETONS_ALIASES_MASK)
        private val CLASSIFIERS_KINDS: ProtoFlags = ProtoFlags(CLASSIFIERS_MASK)
        private val PACKAGES_KINDS: ProtoFlags = ProtoFlags(PACKAGES_MASK)
        private val FUNCTIONS_KINDS: ProtoFlags = ProtoFlags(FUNCTIONS_MASK)
        @JvmField val CLASSIFIERS_AND_FUNCTIONS_KINDS: ProtoFlags = ProtoFlags(CLASSIFIERS_AND_FUNCTIONS_MASK)
        private val VARIABLES_KINDS: ProtoFlags = ProtoFlags(VARIABLES_MASK)
        @JvmField val SINGLETON_CLASSIFIER_KINDS: ProtoFlags = ProtoFlags(SINGLETON_CLASSIFIERS_MASK)
        @JvmField val TYPE_ALIAS_KINDS: ProtoFlags = ProtoFlags(TYPE_ALIASES_MASK)
        private val PACKAGES_SINGLETONS_ALIASES_KINDS: ProtoFlags =
            ProtoFlags(PACKAGES_SINGLETONS_ALIASES_MASK)

        /**
         * Reads static values at this point, so presets declared below would still be null and
         * skipped; private presets are not public fields and never get a name.
         */
        @JvmField val namedFilters: List<NamedMask> =
            ProtoFlags::class.java.getFields()
                .filter { field -> Modifier.isStatic(field.getModifiers()) }
                .mapNotNull<Field, NamedMask> { field ->
                    (field[null] as? ProtoFlags)?.let { filter ->
                        NamedMask(filter.kindMask, field.getName())
                    }
                }
        /**
         * Keeps only single-bit ints: 4 is kept, while 63 isolates 1 and is dropped.
         */
        @JvmField val namedMasks: List<NamedMask> =
            ProtoFlags::class.java.getFields()
                .filter { field -> Modifier.isStatic(field.getModifiers()) }
                .filter { field -> field.getType() == java.lang.Integer.TYPE }
                .mapNotNull<Field, NamedMask> { field ->
                    (field[null] as Int).let { flag ->
                        // keep only values whose lowest set bit is the whole value
                        if (flag == (-flag and flag)) {
                            NamedMask(flag, field.getName())
                        } else {
                            null
                        }
                    }
                }
    }

    override fun toString(): String {
        // An exact preset wins, e.g. 5 prints CLASSIFIERS_AND_FUNCTIONS_KINDS; otherwise accepted
        // single-bit names are joined, e.g. 3 gives CLASSIFIERS_MASK | PACKAGES_MASK, in whatever
        // order getFields returns.
        val name: String = namedFilters.firstOrNull { mask -> mask.mask == kindMask }?.name
            ?: namedMasks.filter { mask -> accepts(mask.mask) }
                .map { mask -> mask.name }
                .joinToString(" | ")

        return "DescriptorKindFilter($name, $excludes)"
    }

    /**
     * True when any bit is shared, so accepts(0) is false and a mask of 5 accepts 4 but not 2.
     */
    fun accepts(flags: Int): Boolean {
        return kindMask.and(flags) != 0
    }

}
