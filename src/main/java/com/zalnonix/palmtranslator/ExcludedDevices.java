package com.zalnonix.palmtranslator;

import java.util.Arrays;
import java.util.List;

/**
 * Holds device model names in a list that Arrays.asList makes fixed-size, so add or remove throws.
 */
public class ExcludedDevices implements Marker8 {
    public static final List<String> excludedModels = Arrays.asList(
            "NEXUS 4"
    );

}
