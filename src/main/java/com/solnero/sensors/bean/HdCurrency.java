/*
 * Currency of an order, serialized by Gson as the constant's name.
 */
package com.solnero.sensors.bean;

public enum HdCurrency {
	CNY
}
