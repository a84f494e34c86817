/*
 * Gson turns this bean's fields into the cashier event's properties, keyed by field name, so
 * renaming a field changes the key that is sent.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Properties of one cashier page view.
 */
public class HdCashier implements Serializable {
	private String hd_name;
	private String hd_title;
	private String hd_subitem;

	public void setHd_name(String hd_name) {
		this.hd_name = hd_name;
	}

	public void setHd_title(String hd_title) {
		this.hd_title = hd_title;
	}

	public void setHd_subitem(String hd_subitem) {
		this.hd_subitem = hd_subitem;
	}
}
