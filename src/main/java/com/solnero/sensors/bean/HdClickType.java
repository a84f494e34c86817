/*
 * Click kinds; Gson writes the chosen constant's name as hd_click_type.
 */
package com.solnero.sensors.bean;

public enum HdClickType {
	Button, Others
}
