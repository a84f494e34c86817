/*
 * Describes a class declaration for resolution: its kind, modality and visibility, flags such as
 * data, inline, companion and expect, its constructors, sealed subclasses and companion object,
 * and the member and static scopes that hold its members.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptor extends ClassifierDescriptorWithTypeParameters, DeclarationDescriptorNonRoot {
   @NotNull
   @Override
   Node getContainingDeclaration();

   @NotNull
   @Override
   Modality getModality();

   @NotNull
   Collection<ClassDescriptor> getSealedSubclasses();

   boolean isCompanionObject();

   boolean isInline();

   @NotNull
   MemberScope getUnsubstitutedMemberScope();

   /**
    * Nullable because a class may have no primary constructor, whereas getConstructors always
    * returns a collection that may be empty.
    */
   @Nullable
   ClassConstructorDescriptor getUnsubstitutedPrimaryConstructor();

   @NotNull
   Collection<ClassConstructorDescriptor> getConstructors();

   @NotNull
   @Override
   VisibilityDescriptor getVisibility();

   @NotNull
   ClassKind getKind();

   /**
    * Unlike getUnsubstitutedMemberScope, this scope depends on the KotlinTypeRefiner passed in.
    */
   @NotNull
   MemberScope getMemberScope(@NotNull KotlinTypeRefiner typeRefiner);

   boolean isData();

   @NotNull
   MemberScope getStaticScope();

   @Nullable
   ClassDescriptor getCompanionObjectDescriptor();

   @NotNull
   MemberScope getDefaultType();

   @NotNull
   ClassDescriptor getOriginal();

   boolean isExpect();

   @NotNull
   @Override
   List<TypeEnhancement> getDeclaredTypeParameters();

   @NotNull
   @Override
   SimpleTypeDelegate getSource();

   @NotNull
   TypeConstructor getTypeConstructor();
}
