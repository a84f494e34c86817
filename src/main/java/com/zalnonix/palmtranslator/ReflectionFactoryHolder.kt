package com.zalnonix.palmtranslator

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1

object ReflectionFactoryHolder {
    @JvmField
    val factory: ReflectionBackend

    @JvmField
    val EMPTY_ARRAY = arrayOf<ReflectedClass>()

    init {
        var factory: ReflectionBackend? = null
        try {
            factory = Class.forName("").newInstance() as ReflectionBackend
        } catch (ignore: ClassCastException) {
        } catch (ignore: ClassNotFoundException) {
        } catch (ignore: InstantiationException) {
        } catch (ignore: IllegalAccessException) {
        }

        this.factory = factory ?: ReflectionBackend()
    }

    @JvmStatic
    fun createMutableProperty0(p: MutablePropertyReference0): ReflectedMutableProperty0 {
        return factory.mutableProperty0(p)
    }


    @JvmStatic
    fun createProperty1(p: PropertyReference1): ReflectedProperty1 {
        return factory.property1(p)
    }

    @JvmStatic
    fun createMutableProperty1(p: MutablePropertyReference1): ReflectedMutableProperty1 {
        return factory.mutableProperty1(p)
    }

    @JvmStatic
    fun createKotlinClass(javaClass: Class<*>): ReflectedClass {
        return factory.kotlinClass(javaClass)
    }

}
