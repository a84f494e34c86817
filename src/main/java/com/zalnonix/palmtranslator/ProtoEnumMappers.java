/*
 * Maps Kotlin metadata protobuf enums for modality, visibility and member kind to the matching
 * reflection descriptor values. Each mapper switches on the enum's ordinal, so the case numbers
 * follow the protobuf enum's declaration order. A null argument, or an ordinal with no case, falls
 * back to a default value instead of throwing.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoEnumMappers {
    @NotNull
    public static final Modality convertModality(@Nullable ProtoBuf$Modality $this$convertModality) {
        if ($this$convertModality != null) {
            switch ($this$convertModality.ordinal()) {
                case 0:
                    return Modality.FINAL;
                case 1:
                    return Modality.OPEN;
                case 2:
                    return Modality.ABSTRACT;
                case 3:
                    return Modality.SEALED;
            }
        }

        return Modality.FINAL;
    }

    @NotNull
    public static final VisibilityDescriptor convertVisibility(@Nullable ProtoBuf$Visibility $this$convertVisibility) {
        if ($this$convertVisibility != null) {
            switch ($this$convertVisibility.ordinal()) {
                case 0:
                    return Visibilities.INTERNAL;
                case 1:
                    return Visibilities.PRIVATE;
                case 2:
                    return Visibilities.PROTECTED;
                case 3:
                    return Visibilities.PUBLIC;
                case 4:
                    return Visibilities.PRIVATE_TO_THIS;
                case 5:
                    return Visibilities.LOCAL;
            }
        }

        return Visibilities.PRIVATE;
    }

    @NotNull
    public static final CallableMemberDescriptor.Kind convertMemberKind(@Nullable ProtoBuf$MemberKind $this$convertMemberKind) {
        if ($this$convertMemberKind != null) {
            switch ($this$convertMemberKind.ordinal()) {
                case 0:
                    return CallableMemberDescriptor.Kind.DECLARATION;
                case 1:
                    return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
                case 2:
                    return CallableMemberDescriptor.Kind.DELEGATION;
                case 3:
                    return CallableMemberDescriptor.Kind.SYNTHESIZED;
            }
        }

        return CallableMemberDescriptor.Kind.DECLARATION;
    }
}
