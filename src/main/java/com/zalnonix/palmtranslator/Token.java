/*
 * An empty marker interface with no methods; implementers gain only the type.
 */
package com.zalnonix.palmtranslator;

public interface Token {
}
