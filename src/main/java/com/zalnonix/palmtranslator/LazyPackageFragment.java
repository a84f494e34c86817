/*
 * Base class for package fragments that hold a storage manager and leave the member scope to
 * subclasses. The constructor rejects null arguments before it stores the manager.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public abstract class LazyPackageFragment extends BuiltInsFragmentBase
{
    public final StorageManager storageManager;
    @NotNull
    public abstract MemberScope2 getMemberScope();
    public LazyPackageFragment(@NotNull final PackageFqName fqName, @NotNull final StorageManager storageManager,final  @NotNull ModuleDescriptor module) {
        // Java requires super to run first, so the base constructor receives module and fqName
        // before they are null-checked.
        super(module, fqName);
        NullChecks.checkNotNull(fqName, "fqName");
        NullChecks.checkNotNull(storageManager, "storageManager");
        NullChecks.checkNotNull(module, "module");
        this.storageManager = storageManager;
    }
}
