package com.solnero.sensors.bean;

/**
 * Launch profile properties. It is not Serializable.
 */
public class ProfileLaunch {
	/**
	 * 推送ID<br>
	 * 封装参数:aurora_pushid
	 */
	private String aurora_pushid;
	
	/**
	 * 新建设备第一次打开游戏 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_first_visit_date
	 */
	private String hd_first_visit_date;
	
	/**
	 * 最后创建设备最后一次访问时间 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_last_visit_date
	 */
	private String hd_last_visit_date;
	
	/**
	 * 启动总次数<br>
	 * 封装参数:hd_visit_count
	 */
	private Number hd_visit_count;

	/**
	 * @return the aurora_pushid
	 */
	public String getAurora_pushid() {
		// Dates are kept as preformatted strings, and this class never checks their format or time
		// zone.
		return aurora_pushid;
	}

	/**
	 * @return the hd_first_visit_date
	 */
	public String getHd_first_visit_date() {
		return hd_first_visit_date;
	}

	/**
	 * @return the hd_last_visit_date
	 */
	public String getHd_last_visit_date() {
		return hd_last_visit_date;
	}

	/**
	 * @return the hd_visit_count
	 */
	public Number getHd_visit_count() {
		return hd_visit_count;
	}

	/**
	 * @param aurora_pushid the aurora_pushid to set
	 */
	public void setAurora_pushid(String aurora_pushid) {
		this.aurora_pushid = aurora_pushid;
	}

	/**
	 * @param hd_first_visit_date the hd_first_visit_date to set
	 */
	public void setHd_first_visit_date(String hd_first_visit_date) {
		this.hd_first_visit_date = hd_first_visit_date;
	}

	/**
	 * @param hd_last_visit_date the hd_last_visit_date to set
	 */
	public void setHd_last_visit_date(String hd_last_visit_date) {
		this.hd_last_visit_date = hd_last_visit_date;
	}

	/**
	 * @param hd_visit_count the hd_visit_count to set
	 */
	public void setHd_visit_count(Number hd_visit_count) {
		// Number accepts any numeric subtype, such as Integer or Long, and null means unset.
		this.hd_visit_count = hd_visit_count;
	}
	
	/**
	 * The parameter order differs from the field order, because aurora_pushid comes last. Every
	 * field is overwritten, including with null.
	 */
	public void setAttribute(String hd_first_visit_date, String hd_last_visit_date, 
			Number hd_visit_count, String aurora_pushid) {
		this.hd_first_visit_date = hd_first_visit_date;
		this.hd_last_visit_date  = hd_last_visit_date;
		this.hd_visit_count      = hd_visit_count;
		this.aurora_pushid       = aurora_pushid;
	}
	
	/**
	 * Clears every field, so the visit count goes back to null rather than zero.
	 */
	public void setNullValue() {
		this.hd_first_visit_date = null;
		this.hd_last_visit_date  = null;
		this.hd_visit_count      = null;
		this.aurora_pushid       = null;
	}

}
