/*
 * Context properties an event can carry; each constant's name becomes the JSON key.
 */
package com.solnero.sensors.bean;

public enum ContextProperty {
	AB
}
