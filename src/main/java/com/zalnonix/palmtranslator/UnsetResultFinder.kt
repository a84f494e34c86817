/*
 * Records into the shared resultRef the first CallableMemberDescriptor that selector accepts
 * during a TraversalHandler walk, and reports the walk as unset until something is stored.
 */
package com.zalnonix.palmtranslator

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

//遍历时记下第一个满足 selector 的节点, 找到后不再继续
class UnsetResultFinder(
    val resultRef: Ref.ObjectRef<CallableMemberDescriptor?>,
    val selector: (CallableMemberDescriptor) -> Boolean
) : TraversalHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    /**
     * Ignores current; the answer depends only on whether resultRef already holds a value.
     */
    override fun isUnset(current: CallableMemberDescriptor): Boolean = resultRef.element == null

    override fun storeIfMatch(current: CallableMemberDescriptor) {
        // The null check keeps the first match, and also keeps any value resultRef already held.
        if (resultRef.element == null && selector(current)) {
            resultRef.element = current
        }
    }

    override fun result(): CallableMemberDescriptor? = resultRef.element
}
