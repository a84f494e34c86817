/*
 * Supplies one shared camera config source. Its getConfig returns CameraDefaults.DEFAULT_CONFIG.
 * Every option lookup, listing, priority query and search method passes the object itself to the
 * matching ReadableConfigDefaults helper, so all of them answer through that one path. Its
 * use-case config factory returns null for every capture type.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Set;

/**
 * Holds the default config source.
 */
public class CameraConfigHolder {
    /**
     * Built once when the class initializes, then shared by every caller that reads DEFAULT.
     */
    public static final CameraConfigSource DEFAULT = new DefaultCameraConfig();

    public static final class DefaultCameraConfig implements CameraConfigSource {
        /**
         * Returns null whatever capture type is asked for, so callers get no per-use-case config
         * from this factory.
         */
        public final UseCaseConfigFactory captureConfigFactory = new UseCaseConfigFactory() {
            @Override
            public Config getConfig(UseCaseConfigFactory.CaptureType captureType) {
                return null;
            }
        };

        /**
         * Only getConfig names the config itself. The read methods below never touch it directly
         * and go through ReadableConfigDefaults with this as the source.
         */
        @Override
        public Config getConfig() {
            return CameraDefaults.DEFAULT_CONFIG;
        }

        @Override
        public Object retrieveOption(Config.Option option, Object valueIfMissing) {
            return ReadableConfigDefaults.retrieveOption(this, option, valueIfMissing);
        }

        @Override
        public Set listOptions() {
            return ReadableConfigDefaults.listOptions(this);
        }

        @Override
        public boolean containsOption(Config.Option option) {
            return ReadableConfigDefaults.containsOption(this, option);
        }

        @Override
        public Config.OptionPriority getOptionPriority(Config.Option option) {
            return ReadableConfigDefaults.getOptionPriority(this, option);
        }

        @Override
        public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
            return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, priority);
        }

        @Override
        public Set getPriorities(Config.Option option) {
            return ReadableConfigDefaults.getPriorities(this, option);
        }

        @Override
        public void findOptions(String idSearchString, Config.OptionMatcher matcher) {
            ReadableConfigDefaults.findOptions(this, idSearchString, matcher);
        }

        /**
         * Overload with no fallback value, delegated the same way as the two-argument form.
         */
        @Override
        public Object retrieveOption(Config.Option option) {
            return ReadableConfigDefaults.retrieveOption(this, option);
        }
    }
}
