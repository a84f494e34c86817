/*
 * Descriptor holder that passes null to its BaseDescriptorHolder parent and stores a
 * ClassDescriptor it has checked is not null.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class ViewModelHolder2 extends BaseDescriptorHolder {
    public final ClassDescriptor descriptor;

    public ViewModelHolder2(@NotNull ClassDescriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        super(null);
        this.descriptor = descriptor;
    }
}
