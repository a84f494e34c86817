/*
 * Gson turns the set fields into the click event's JSON, keyed by field name, and by default it
 * omits null fields, so an unset property is absent. hd_click_type is written as the constant's
 * name.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Properties of one click event; unset fields stay null and are left out.
 */
public class HdClick implements Serializable {
	private String hd_title;
	private String hd_tab_name;
	private String hd_aname;
	private String hd_name;
	/**
	 * An Integer rather than an int, so that it can stay null and be left out.
	 */
	private Integer hd_banner_index;
	private String hd_module;
	private HdClickType hd_click_type;

	public void setHd_title(String hd_title) {
		this.hd_title = hd_title;
	}

	public void setHd_tab_name(String hd_tab_name) {
		this.hd_tab_name = hd_tab_name;
	}

	public void setHd_aname(String hd_aname) {
		this.hd_aname = hd_aname;
	}

	public void setHd_name(String hd_name) {
		this.hd_name = hd_name;
	}

	public void setHd_banner_index(Integer hd_banner_index) {
		this.hd_banner_index = hd_banner_index;
	}

	public void setHd_module(String hd_module) {
		this.hd_module = hd_module;
	}

	public void setHd_click_type(HdClickType hd_click_type) {
		this.hd_click_type = hd_click_type;
	}
}
