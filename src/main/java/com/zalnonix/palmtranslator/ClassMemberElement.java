/*
 * Declaration contract for a named, modifiable member that reports its non-null containing class.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface ClassMemberElement extends NamedItem, Modifiable, Declaration {

    @NotNull
    ClassDescriptor getContainingClass();
}
