/*
 * An enum with no constants; a variable of this type can only be null.
 */
package com.solnero.sensors.bean;

public enum HdIapType {
}
