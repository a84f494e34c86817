/*
 * Describes a module as a node that can look up typed properties by label, list children under a
 * package name, filter package names by item name, compare itself with another module and list its
 * child modules.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModuleDescriptor extends Node {
  @Nullable
  public <T> T findProperty(@NotNull NamedLabel<T> label);

  @NotNull
  public NodeRoot getRoot();

  @NotNull
  public NodeList getChildren(@NotNull PackageFqName fqName);

  @NotNull
  public Collection<PackageFqName> filterNodes(@NotNull PackageFqName fqName, @NotNull Function1<? super ItemName, Boolean> nameFilter);

  public boolean isSameAs(@NotNull ModuleDescriptor other);

  @NotNull
  public List<ModuleDescriptor> getChildNodes();
}
