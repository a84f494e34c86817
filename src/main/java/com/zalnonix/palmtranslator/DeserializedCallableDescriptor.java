/*
 * Marker interface that joins CallableMemberDescriptor and DeserializedMemberDescriptor into one
 * type without adding members.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public interface DeserializedCallableDescriptor extends CallableMemberDescriptor, DeserializedMemberDescriptor {
}
