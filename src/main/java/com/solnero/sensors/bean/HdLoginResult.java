/*
 * Login outcome; trackLogin sends its name under the key hd_result.
 */
package com.solnero.sensors.bean;

public enum HdLoginResult {
	Success, Fail
}
