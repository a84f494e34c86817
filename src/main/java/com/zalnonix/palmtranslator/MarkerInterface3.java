/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.zalnonix.palmtranslator;

public interface MarkerInterface3 {
}
