/*
 * Empty marker interface that declares no methods and adds no behavior.
 */
package com.zalnonix.palmtranslator;

public interface EmptyMarker2 {

}
