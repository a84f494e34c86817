/*
 * Declares no members, so implementing it adds only a type.
 */
package com.zalnonix.palmtranslator;

public interface FileOptions {
}
