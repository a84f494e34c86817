/*
 * Defines a source of a ConfigSnapshot plus an integer id. The default implementation builds one
 * snapshot in its constructor and returns that same snapshot, with id 0, on every call. That
 * snapshot holds an empty list, an option set made from a fresh MutableOptionSet, -1 in its
 * integer slot, no state listeners, false, and a copy of an empty state registry.
 */
package com.zalnonix.palmtranslator;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

public interface ConfigProvider {
    ConfigSnapshot getConfig();

    int getId();

    final class DefaultConfigProvider implements ConfigProvider {

        public final ConfigSnapshot config;

        public DefaultConfigProvider() {

            HashSet set1 = new HashSet<>();
            MutableOptionSet provider = MutableOptionSet.create();

            ArrayList<StateListener> newStateListeners = new ArrayList<>();
            ArrayMap<String, Integer> arrayMap1 = new ArrayMap<>();
            StateRegistry stateRegistry = new MutableStateRegistry(arrayMap1);
            Object defaultOption = ConfigSnapshot.DEFAULT_OPTION;

            ArrayList list1 = new ArrayList<>(set1);
            OptionSet v = OptionSet.from(provider);
            StateRegistry configRequirement = StateRegistry.EMPTY;
            ArrayMap<String, Integer> arrayMap = new ArrayMap<>();
            // Copies each key of the freshly built registry into a new map. The source map is
            // empty, so the loop runs zero times, and the snapshot gets its own StateRegistry
            // rather than the mutable one.
            for (String key : stateRegistry.values.keySet()) {
                arrayMap.put(key, stateRegistry.get(key));
            }
            StateRegistry registryCopy = new StateRegistry(arrayMap);

            this.config = new ConfigSnapshot(list1, v, -1, newStateListeners, false, registryCopy);
        }

        @Override
        public ConfigSnapshot getConfig() {
            return config;
        }

        @Override
        public int getId() {
            return 0;
        }
    }
}
