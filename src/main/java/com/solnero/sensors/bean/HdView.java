package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Holds the properties of one popup or page view event. All fields are strings that default to
 * null.
 */
public class HdView implements Serializable {
	/**
	 * 弹窗场景<br />
	 * 封装参数:aname
	 */
	private String hd_aname;
	
	/**
	 * 弹窗内容名称<br />
	 * 封装参数:name
	 */
	private String hd_name;
	
	/**
	 * 弹窗出现的页面<br />
	 * 封装参数:position
	 */
	private String hd_position;
	
	/**
	 *  页面标题<br />
	 * 封装参数:title
	 */
	private String hd_title;

	/**
	 * @return the hd_aname
	 */
	public String getHd_aname() {
		return hd_aname;
	}

	/**
	 * @return the hd_name
	 */
	public String getHd_name() {
		return hd_name;
	}

	/**
	 * @return the hd_position
	 */
	public String getHd_position() {
		return hd_position;
	}

	/**
	 * @return the hd_title
	 */
	public String getHd_title() {
		return hd_title;
	}

	/**
	 * @param hd_aname the hd_aname to set
	 */
	public void setHd_aname(String hd_aname) {
		// hd_aname and hd_position share their names with HdShare fields but carry popup scene and
		// page here.
		this.hd_aname = hd_aname;
	}

	/**
	 * @param hd_name the hd_name to set
	 */
	public void setHd_name(String hd_name) {
		this.hd_name = hd_name;
	}

	/**
	 * @param hd_position the hd_position to set
	 */
	public void setHd_position(String hd_position) {
		this.hd_position = hd_position;
	}

	/**
	 * @param hd_title the hd_title to set
	 */
	public void setHd_title(String hd_title) {
		this.hd_title = hd_title;
	}

}
