/*
 * Keeps a lookup of protobuf extensions keyed by the message type they extend and their field
 * number; add files each extension under that key, and EMPTY is a shared instance whose map can't
 * be changed.
 */
package com.zalnonix.palmtranslator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public class ExtensionRegistry {

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> allExtensions;

    /** Construct a new, empty instance. */
    public ExtensionRegistry() {
        allExtensions = new HashMap<>();
    }

    /**
     * The key pairs the containing type's default instance with the field number, so adding a
     * second extension with the same pair replaces the first in the HashMap.
     */
    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        allExtensions.put(
                new ObjectIntPair(extension.containingTypeDefaultInstance, extension.descriptor.number), extension);
    }

    public ExtensionRegistry(boolean empty) {
        // Collections.emptyMap rejects put, so calling add on an instance built here, EMPTY
        // included, throws UnsupportedOperationException.
        allExtensions = Collections.emptyMap();
    }

    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair other = (ObjectIntPair) obj;
            // The object is compared by identity, not equals, which keeps equality consistent with
            // identityHashCode in hashCode.
            return object == other.object && number == other.number;
        }

        @Override
        public int hashCode() {
            // Example: an identity hash of 2 and number 5 give 2 * 65535 + 5 = 131075.
            return System.identityHashCode(object) * ((1 << 16) - 1) + number;
        }
    }
}
