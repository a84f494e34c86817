/*
 * Holds one ReflectionFactory for the process and forwards Kotlin property-reference and class
 * lookups to it. The initializer tries to load and instantiate a factory class by name. If any of
 * the four caught exceptions occurs, it falls back to the default ReflectionFactory, so factory is
 * never null once the object is initialized.
 */
package com.zalnonix.palmtranslator

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

object ReflectionFactoryHolder {
    @JvmField
    val factory: ReflectionFactory

    @JvmField
    val EMPTY_ARRAY = arrayOf<KClass<*>>()

    init {
        var factory: ReflectionFactory? = null
        try {
            factory = Class.forName("").newInstance() as ReflectionFactory
        } catch (ignore: ClassCastException) {
        } catch (ignore: ClassNotFoundException) {
        } catch (ignore: InstantiationException) {
        } catch (ignore: IllegalAccessException) {
        }

        // factory stays null only when an exception was caught, and then the default is used.
        this.factory = factory ?: ReflectionFactory()
    }

    @JvmStatic
    fun createMutableProperty0(p: MutablePropertyReference0): KMutableProperty0<*> {
        // Each wrapper only delegates to factory. @JvmStatic lets Java call them without going
        // through INSTANCE.
        return factory.mutableProperty0(p)
    }


    @JvmStatic
    fun createProperty1(p: PropertyReference1): KProperty1<*, *> {
        return factory.property1(p)
    }

    @JvmStatic
    fun createMutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(p)
    }

    @JvmStatic
    fun createKotlinClass(javaClass: Class<*>): KClass<*> {
        return factory.createKotlinClass(javaClass)
    }

}
