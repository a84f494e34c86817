/*
 * Defines the app's build version as a list of integer parts held by AbstractVersion, with CURRENT
 * as the shared instance for this build; the constructor copies the parts it is given.
 */
package com.zalnonix.palmtranslator;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class BuildVersion extends AbstractVersion {

    @NotNull
    public static final BuildVersion CURRENT = new BuildVersion(1, 0, 3);

    // Reads the parts of an empty version; the results are discarded.
    static {
        int[] values = new int[0];
        int[] copy = Arrays.copyOf(values, values.length);
        Integer major = IntArrays.getOrNull(copy, 0);
        if (major != null) {
            major.intValue();
        }
        Integer minor = IntArrays.getOrNull(copy, 1);
        if (minor != null) {
            minor.intValue();
        }
        Integer patch = IntArrays.getOrNull(copy, 2);
        if (patch != null) {
            patch.intValue();
        }
        if (copy.length > 3) {
            CollectionUtils.toList(new IntArrayView(copy).subList(3, copy.length));
        }
    }

    public BuildVersion(@NotNull
    int... nums) {
        // Copying the array means later writes to the caller's array can't change this version; a
        // null array throws at nums.length.
        super(Arrays.copyOf(nums, nums.length));
    }
}
