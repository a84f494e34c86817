/*
 * Substitutes type arguments for type parameters by position. The parameters and arguments arrays
 * are read in parallel, so the parameter at index i maps to the argument at index i. get resolves
 * a key only when the key's classifier is a TypeParameterInfo. isEmpty reports on the arguments
 * array, and approximateContravariantCapturedTypes returns the flag given to the constructor.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArgumentSubstitution extends TypeSubstitutor {

    public final TypeArgument[] arguments;

    public final TypeParameterInfo[] parameters;

    /**
     * Holds the constructor's isRecursive argument.
     */
    public final boolean approximated;

    @Override
    public boolean approximateContravariantCapturedTypes() {
        return this.approximated;
    }

    @Override
    @Nullable
    public TypeArgument get(@NotNull TypeNode key) {
        NullChecks.checkNotNull(key, "key");
        ClassifierInfo classifier = key.getConstructor().getClassifier();
        if (!(classifier instanceof TypeParameterInfo)) {
            classifier = null;
        }

        TypeParameterInfo parameter = (TypeParameterInfo) classifier;
        if (parameter != null) {
            int index = parameter.getIndex();
            // The index alone is not enough, because the type constructor must also match the
            // parameter stored in that slot. A parameter from another declaration that shares the
            // index gets null, and so does index 2 when only two parameters are held.
            if (index < this.parameters.length && NullChecks.areEqual(this.parameters[index].getTypeConstructor(), parameter.getTypeConstructor())) {
                return this.arguments[index];
            }
        }
        return null;
    }

    public ArgumentSubstitution(@NotNull TypeParameterInfo[] parameters, @NotNull TypeArgument[] arguments, boolean isRecursive) {

        super();
        NullChecks.checkNotNull(parameters, "parameters");
        NullChecks.checkNotNull(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximated = isRecursive;
        int parameterCount = parameters.length;
        int argumentCount = arguments.length;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the arguments, whatever the parameters array holds.
        return this.arguments.length == 0;
    }
}
