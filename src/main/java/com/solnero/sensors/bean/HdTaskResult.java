/*
 * Task outcome; trackTask sends its name under the key hd_result.
 */
package com.solnero.sensors.bean;

public enum HdTaskResult {
	Success, Fail
}
