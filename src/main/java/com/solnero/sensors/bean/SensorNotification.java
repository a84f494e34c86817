package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Push notification properties. The fields carry the sf_ prefix, not the hd_ prefix used by the
 * other beans. Bulk setting and clearing are done through setAttribute and setNullValue, and each
 * field also has its own setter.
 */
public class SensorNotification implements Serializable {
	/**
	* 推送模板里的消息通知标题
	*/
	private String sf_msg_title;
	
	/**
	* 推送模板里的消息通知内容
	*/
	private String sf_msg_content;
	
	/**
	* 推送模板里的消息通知点击后跳转url
	*/
	private String sf_link_url;
	
	/**
	* 推送策略所属的营销方案ID
	*/
	private String sf_plan_id;
	
	/**
	* 受众包ID
	*/
	private String sf_audience_id;
	
	/**
	* 服务端推送时对应的具体营销策略ID，针对单账号触发策略时，这就是唯一单次推送ID
	*/
	private String sf_plan_strategy_id;
	
	/**
	* 当前营销方案配置形式，分为单次和重复两种类型
	*/
	private String sf_plan_type;
	
	/**
	* 当前营销策略配置ID
	*/
	private String sf_strategy_unit_id;

	/**
	 * @return the sf_audience_id
	 */
	public String getSf_audience_id() {
		return sf_audience_id;
	}

	/**
	 * @return the sf_link_url
	 */
	public String getSf_link_url() {
		return sf_link_url;
	}

	/**
	 * @return the sf_msg_content
	 */
	public String getSf_msg_content() {
		return sf_msg_content;
	}

	/**
	 * @return the sf_msg_title
	 */
	public String getSf_msg_title() {
		return sf_msg_title;
	}

	/**
	 * @return the sf_plan_id
	 */
	public String getSf_plan_id() {
		return sf_plan_id;
	}

	/**
	 * @return the sf_plan_strategy_id
	 */
	public String getSf_plan_strategy_id() {
		// For strategies triggered on a single account, the field comment says this value
		// identifies one unique push.
		return sf_plan_strategy_id;
	}

	/**
	 * @return the sf_plan_type
	 */
	public String getSf_plan_type() {
		return sf_plan_type;
	}

	/**
	 * @return the sf_strategy_unit_id
	 */
	public String getSf_strategy_unit_id() {
		return sf_strategy_unit_id;
	}
	
	/**
	 * Eight string arguments in a row are assigned positionally, and nothing checks their order.
	 * Every field is overwritten.
	 */
	public void setAttribute(String sf_msg_title, String sf_msg_content, String sf_link_url, String sf_plan_id, 
			String sf_audience_id, String sf_plan_strategy_id, String sf_plan_type, String sf_strategy_unit_id) {
		this.sf_msg_title         = sf_msg_title;
		this.sf_msg_content       = sf_msg_content;
		this.sf_link_url          = sf_link_url;
		this.sf_plan_id           = sf_plan_id;
		this.sf_audience_id       = sf_audience_id;
		this.sf_plan_strategy_id  = sf_plan_strategy_id;
		this.sf_plan_type         = sf_plan_type;
		this.sf_strategy_unit_id  = sf_strategy_unit_id;
	}
	
	/**
	 * Resets all eight fields to null. Call it before reusing the instance so that values from an
	 * earlier notification are not carried over.
	 */
	public void setNullValue() {
		this.sf_msg_title         = null;
		this.sf_msg_content       = null;
		this.sf_link_url          = null;
		this.sf_plan_id           = null;
		this.sf_audience_id       = null;
		this.sf_plan_strategy_id  = null;
		this.sf_plan_type         = null;
		this.sf_strategy_unit_id  = null;
	}

	/**
	 * @param sf_audience_id the sf_audience_id to set
	 */
	public void setSf_audience_id(String sf_audience_id) {
		this.sf_audience_id = sf_audience_id;
	}

	/**
	 * @param sf_link_url the sf_link_url to set
	 */
	public void setSf_link_url(String sf_link_url) {
		this.sf_link_url = sf_link_url;
	}

	/**
	 * @param sf_msg_content the sf_msg_content to set
	 */
	public void setSf_msg_content(String sf_msg_content) {
		this.sf_msg_content = sf_msg_content;
	}

	/**
	 * @param sf_msg_title the sf_msg_title to set
	 */
	public void setSf_msg_title(String sf_msg_title) {
		this.sf_msg_title = sf_msg_title;
	}

	/**
	 * @param sf_plan_id the sf_plan_id to set
	 */
	public void setSf_plan_id(String sf_plan_id) {
		this.sf_plan_id = sf_plan_id;
	}

	/**
	 * @param sf_plan_strategy_id the sf_plan_strategy_id to set
	 */
	public void setSf_plan_strategy_id(String sf_plan_strategy_id) {
		this.sf_plan_strategy_id = sf_plan_strategy_id;
	}

	/**
	 * @param sf_plan_type the sf_plan_type to set
	 */
	public void setSf_plan_type(String sf_plan_type) {
		this.sf_plan_type = sf_plan_type;
	}

	/**
	 * @param sf_strategy_unit_id the sf_strategy_unit_id to set
	 */
	public void setSf_strategy_unit_id(String sf_strategy_unit_id) {
		this.sf_strategy_unit_id = sf_strategy_unit_id;
	}
	
}
