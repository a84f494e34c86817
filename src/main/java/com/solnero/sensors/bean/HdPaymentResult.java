/*
 * Payment outcome, expressed as either Success or Fail.
 */
package com.solnero.sensors.bean;

public enum HdPaymentResult {
	Success, Fail
}
