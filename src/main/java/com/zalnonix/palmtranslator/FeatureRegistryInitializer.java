package com.zalnonix.palmtranslator;

/**
 * Registration order here is the order the modules are added to the registry.
 */
public final class FeatureRegistryInitializer extends ModuleRegistry {
    public FeatureRegistryInitializer() {
        register(new TranslationFeature());
        register(new SupplementaryModule());
    }
}
