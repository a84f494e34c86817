/*
 * Declares a named source element that groups other elements under a package root, can return
 * those elements whose item name passes a filter, and lists its child groups.
 */
package com.zalnonix.palmtranslator;


import kotlin.jvm.functions.Function1;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ElementGroup extends NamedItem, SourceElement {
   @NotNull
   PackageFqName getRoot();

   @NotNull
   Collection<GroupElement> findElements(@NotNull Function1<? super ItemName, Boolean> filter);

   @NotNull
   Collection<ElementGroup> getChildren();
}
