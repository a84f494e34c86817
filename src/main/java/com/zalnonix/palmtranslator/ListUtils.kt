/*
 * Exposes Kotlin collection functions as static methods so Java code can call them. Each one
 * forwards to the library function of the same kind.
 */
package com.zalnonix.palmtranslator

/** List helpers of the Kotlin collections library, called from Java and Kotlin. */
object ListUtils {
    @JvmStatic
    fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()

    /**
     * JvmName gives Java the name arrayToList, since this overload and the vararg toList would
     * otherwise have the same JVM signature.
     */
    @JvmStatic
    @JvmName("arrayToList")
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toList(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> asList(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    /**
     * A null iterable gives false instead of throwing.
     */
    @JvmStatic
    fun <T> contains(elements: Iterable<T>?, element: T): Boolean = elements?.contains(element) ?: false

    /**
     * Returns a new list, leaving the input unchanged. sortedWith is stable, so equal elements
     * keep their order.
     */
    @JvmStatic
    fun <T> sort(elements: Iterable<T>, comparator: Comparator<in T>): List<T> = elements.sortedWith(comparator)

    /**
     * take throws IllegalArgumentException for a negative count and returns every element when
     * count exceeds the size.
     */
    @JvmStatic
    fun <T> takeFirst(elements: Iterable<T>, count: Int): List<T> = elements.take(count)
}
