/*
 * Supplies a new random UUID string each time create is called, ignoring any arguments.
 */
package com.zalnonix.palmtranslator;

import java.util.UUID;

public class UuidProvider {
    public static ValueFactory<String> uuidSupplier = new ValueFactory<String>() {
        @Override
        public String create(Object... args) {
            return UUID.randomUUID().toString();
        }
    };
}
