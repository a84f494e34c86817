package com.zalnonix.palmtranslator;

import java.util.Arrays;

/**
 * Registration order here is the order the filters are run.
 */
public final class FeatureRegistryInitializer extends FilterGroup {
    public FeatureRegistryInitializer() {
        super(Arrays.asList(new AdjustFilter(), new ColorFilter()));
    }
}
