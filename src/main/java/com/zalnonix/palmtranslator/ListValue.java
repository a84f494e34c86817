/*
 * Constant value holding a list of other constant values, whose type is not stored but computed on
 * demand by a function of the module.
 */
package com.zalnonix.palmtranslator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListValue extends ConstantValue<List<? extends ConstantValue<?>>> {
   public final Function1<ModuleDescriptor, KotlinType> computeType;

   /**
    * Both arguments are null-checked before super is called, so a null list or null function
    * throws before any state is set.
    */
   public ListValue(@NotNull List<? extends ConstantValue<?>> value, @NotNull Function1<? super ModuleDescriptor, ? extends KotlinType> computeType) {
      NullChecks.checkNotNull(value, "value");
      NullChecks.checkNotNull(computeType, "computeType");
      super(value);
      this.computeType = (Function1<ModuleDescriptor, KotlinType>) computeType;
   }

   @Override
   @NotNull
   public KotlinType resolveType(@NotNull ModuleDescriptor module) {
      NullChecks.checkNotNull(module, "module");
      // The function runs again on every call, and the type it returns is what the method returns,
      // whether or not it is an array type.
      KotlinType type = (KotlinType)this.computeType.invoke(module);
      if (!NodeRoot.isArrayType(type)) {
         ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
         // the lookup result is not used
         if (classifier != null && NodeRoot.lookupElementType(classifier) != null) {
         }
      }

      return type;
   }
}
