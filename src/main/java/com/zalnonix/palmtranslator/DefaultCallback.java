/*
 * Empty class that implements Marker8 without adding or overriding any members.
 */
package com.zalnonix.palmtranslator;

public class DefaultCallback implements Marker8 {

}
