package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Holds the properties of one share event. Unset fields stay null.
 */
public class HdShare implements Serializable {
	/**
	 * 页面中触发分享的位置<br />
	 * 封装参数:aname
	 */
	private String hd_aname;
	
	/**
	 * 分享渠道<br />
	 * 封装参数:channel
	 */
	private String hd_channel;
	
	/**
	 * 分享页面<br />
	 * 封装参数:position
	 */
	private String hd_position;
	
	/**
	 * 分享结果
	 */
	private HdShareResult hd_result;
	
	/**
	 * 内容名称<br />
	 * 封装参数:shared_name
	 */
	private String hd_shared_name;

	/**
	 * @return the hd_aname
	 */
	public String getHd_aname() {
		return hd_aname;
	}

	/**
	 * @return the hd_channel
	 */
	public String getHd_channel() {
		return hd_channel;
	}

	/**
	 * @return the hd_position
	 */
	public String getHd_position() {
		return hd_position;
	}

	/**
	 * @return the hd_result
	 */
	public HdShareResult getHd_result() {
		return hd_result;
	}

	/**
	 * @return the hd_shared_name
	 */
	public String getHd_shared_name() {
		return hd_shared_name;
	}

	/**
	 * @param hd_aname the hd_aname to set
	 */
	public void setHd_aname(String hd_aname) {
		this.hd_aname = hd_aname;
	}

	/**
	 * @param hd_channel the hd_channel to set
	 */
	public void setHd_channel(String hd_channel) {
		this.hd_channel = hd_channel;
	}

	/**
	 * @param hd_position the hd_position to set
	 */
	public void setHd_position(String hd_position) {
		this.hd_position = hd_position;
	}

	/**
	 * @param hd_result the hd_result to set
	 */
	public void setHd_result(HdShareResult hd_result) {
		// The result is a typed HdShareResult rather than a string, and null means no result was
		// recorded.
		this.hd_result = hd_result;
	}

	/**
	 * @param hd_shared_name the hd_shared_name to set
	 */
	public void setHd_shared_name(String hd_shared_name) {
		this.hd_shared_name = hd_shared_name;
	}

}
