/*
 * Given a class descriptor, walks the direct supertypes of its type constructor and asks
 * JvmBuiltInsSettings for the Java analogue of each one. Supertypes with no declaration, whose
 * original is not a ClassDescriptor, or with no analogue are skipped. Results keep supertype
 * order, and the list is empty when nothing matches.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public final class SupertypeLoader<N> implements SupertypeProvider {

    public final JvmBuiltInsSettings settings;

    // Collects the Java analogues of the class's direct supertypes.
    @Override
    public Iterable getSupertypeDescriptors(Object obj) {
        // The cast requires obj to be a ClassDescriptor; any other type throws ClassCastException
        // here.
        ClassifierDescriptor classDescriptor = (ClassDescriptor) obj;
        NullChecks.checkNotNullExpressionValue(classDescriptor, "it");
        TypeConstructor typeConstructor = classDescriptor.getTypeConstructor();
        NullChecks.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
        Iterable supertypes = typeConstructor.getSupertypes();
        NullChecks.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList list = new ArrayList<>();
        for (KotlinType kotlinType : (Iterable<KotlinType>) supertypes) {
            ClassifierDescriptor declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
            LazyJavaClassDescriptor javaAnalogue = null;
            ClassifierDescriptor original;
            // A supertype whose constructor has no declaration descriptor gets a null original and
            // is skipped further down.
            if (declarationDescriptor != null) {
                original = declarationDescriptor.getOriginal();
            } else {
                original = null;
            }
            // Originals that are classifiers but not classes are set to null so they never reach
            // getJavaAnalogue.
            if (!(original instanceof ClassDescriptor)) {
                original = null;
            }
            ClassDescriptor originalClass = (ClassDescriptor) original;
            if (originalClass != null) {
                javaAnalogue = settings.getJavaAnalogue(originalClass);
            }
            // Only non-null analogues are kept, so the result can be shorter than the supertype
            // list.
            if (javaAnalogue != null) {
                list.add(javaAnalogue);
            }
        }
        return list;
    }

    public SupertypeLoader(JvmBuiltInsSettings jvmbuiltinssettings) {
        settings = jvmbuiltinssettings;
    }
}
