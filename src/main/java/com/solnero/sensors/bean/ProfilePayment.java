package com.solnero.sensors.bean;

/**
 * Payment summary profile properties. It is not Serializable. The dates are strings and the count
 * and sum are Number values.
 */
public class ProfilePayment {
	/**
	 * 第一次付费日期 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_first_paid_date
	 */
	private String hd_first_paid_date;
	
	/**
	 * 最后一次付费日期 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_last_paid_date
	 */
	private String hd_last_paid_date;
	
	/**
	 * 总付费次数<br>
	 * 封装参数:hd_paid_count
	 */
	private Number hd_paid_count;
	
	/**
	 * 总付费金额<br>
	 * 封装参数:hd_consumption
	 */
	private Number hd_consumption;

	/**
	 * @return the hd_consumption
	 */
	public Number getHd_consumption() {
		return hd_consumption;
	}

	/**
	 * @return the hd_first_paid_date
	 */
	public String getHd_first_paid_date() {
		return hd_first_paid_date;
	}

	/**
	 * @return the hd_last_paid_date
	 */
	public String getHd_last_paid_date() {
		return hd_last_paid_date;
	}

	/**
	 * @return the hd_paid_count
	 */
	public Number getHd_paid_count() {
		return hd_paid_count;
	}

	/**
	 * @param hd_consumption the hd_consumption to set
	 */
	public void setHd_consumption(Number hd_consumption) {
		// Number allows a floating-point total, while the paid count is normally an integer.
		// Neither value is checked here.
		this.hd_consumption = hd_consumption;
	}

	/**
	 * @param hd_first_paid_date the hd_first_paid_date to set
	 */
	public void setHd_first_paid_date(String hd_first_paid_date) {
		this.hd_first_paid_date = hd_first_paid_date;
	}

	/**
	 * @param hd_last_paid_date the hd_last_paid_date to set
	 */
	public void setHd_last_paid_date(String hd_last_paid_date) {
		this.hd_last_paid_date = hd_last_paid_date;
	}

	/**
	 * @param hd_paid_count the hd_paid_count to set
	 */
	public void setHd_paid_count(Number hd_paid_count) {
		this.hd_paid_count = hd_paid_count;
	}
	
	/**
	 * Overwrites all four fields in parameter order, so any null argument clears that field.
	 */
	public void setAttribute(String hd_first_paid_date, String hd_last_paid_date, 
			Number hd_paid_count, Number hd_consumption) {
		this.hd_first_paid_date = hd_first_paid_date;
		this.hd_last_paid_date  = hd_last_paid_date;
		this.hd_paid_count      = hd_paid_count;
		this.hd_consumption     = hd_consumption;
	}

	/**
	 * Clears all four fields to null so the instance can be refilled.
	 */
	public void setNullValue() {
		this.hd_first_paid_date = null;
		this.hd_last_paid_date  = null;
		this.hd_paid_count      = null;
		this.hd_consumption     = null;
	}

}
