/*
 * Events that context properties can be tied to and that select them in track.
 */
package com.solnero.sensors.bean;

public enum HdEvent {
	HdEventCashier, Order, Payment
}
