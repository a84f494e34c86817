/*
 * CollectionSource built from a JsonAdapter with a null second argument, supplying a new empty
 * ArrayList on each newCollection call.
 */
package com.zalnonix.palmtranslator;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class EmptyCollectionSource extends CollectionSource {

        public EmptyCollectionSource(JsonAdapter supplier) {
            super(supplier, null);
        }

        @Override
        public Collection newCollection() {
            return new ArrayList<Object>();
        }
    }
