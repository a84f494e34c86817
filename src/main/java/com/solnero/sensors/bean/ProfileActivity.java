package com.solnero.sensors.bean;

/**
 * Device profile properties. Unlike the event beans this class does not implement Serializable.
 * Fields can be filled one at a time or all at once through setAttribute.
 */
public class ProfileActivity {
	/**
	 * 操作系统<br>
	 * 值的范围:ios android windows mac linux other<br>
	 * 封装参数:os
	 */
	private String os;
	
	/**
	 * 操作系统版本号<br>
	 * 封装参数:os_version
	 */
	private String os_version;
	
	/**
	 * 制造商<br>
	 * 封装参数:manufacturer
	 */
	private String manufacturer;
	
	/**
	 * 设备ID（安卓）或设备型号（iOS）<br>
	 * 封装参数:model
	 */
	private String model;
	
	/**
	 * 运营商信息(安卓)<br>
	 * 封装参数:carrier
	 */
	private String carrier;
	
	/**
	 * 手册渠道号<br>
	 * 封装参数:hd_app_store
	 */
	private String hd_app_store;
	
	/**
	 * 平台渠道号<br>
	 * 封装参数:hd_app_platform
	 */
	private String hd_app_platform;
	
	/**
	 * 最后访问游戏ID<br>
	 * 封装参数:hd_last_app_id
	 */
	private String hd_last_app_id;
	
	/**
	 * 最后访问版本号<br>
	 * 封装参数:hd_last_app_version
	 */
	private String hd_last_app_version;
	
	/**
	 * iOS系统唯一标识<br>
	 * 封装参数:$ios_install_id
	 */
	private String idfa;
	
	/**
	 * 国际设备识别码(安卓)<br>
	 * 封装参数:$imei
	 */
	private String imei;
	
	/**
	 * 安卓系统唯一标识<br>
	 * 封装参数:$android_id
	 */
	private String android_id;
	
	/**
	 * 安卓广告标识符<br>
	 * 封装参数:$oaid
	 */
	private String oaid;

	/**
	 * @return the android_id
	 */
	public String getAndroid_id() {
		return android_id;
	}

	/**
	 * @return the carrier
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * @return the hd_app_platform
	 */
	public String getHd_app_platform() {
		return hd_app_platform;
	}

	/**
	 * @return the hd_app_store
	 */
	public String getHd_app_store() {
		return hd_app_store;
	}

	/**
	 * @return the hd_last_app_id
	 */
	public String getHd_last_app_id() {
		return hd_last_app_id;
	}

	/**
	 * @return the hd_last_app_version
	 */
	public String getHd_last_app_version() {
		return hd_last_app_version;
	}

	/**
	 * @return the idfa
	 */
	public String getIdfa() {
		// The field is named idfa, but its comment says it is packed as $ios_install_id.
		return idfa;
	}

	/**
	 * @return the imei
	 */
	public String getImei() {
		return imei;
	}

	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @return the oaid
	 */
	public String getOaid() {
		return oaid;
	}

	/**
	 * @return the os
	 */
	public String getOs() {
		return os;
	}

	/**
	 * @return the os_version
	 */
	public String getOs_version() {
		return os_version;
	}

	/**
	 * @param android_id the android_id to set
	 */
	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}

	/**
	 * @param carrier the carrier to set
	 */
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	/**
	 * @param hd_app_platform the hd_app_platform to set
	 */
	public void setHd_app_platform(String hd_app_platform) {
		this.hd_app_platform = hd_app_platform;
	}

	/**
	 * @param hd_app_store the hd_app_store to set
	 */
	public void setHd_app_store(String hd_app_store) {
		this.hd_app_store = hd_app_store;
	}

	/**
	 * @param hd_last_app_id the hd_last_app_id to set
	 */
	public void setHd_last_app_id(String hd_last_app_id) {
		this.hd_last_app_id = hd_last_app_id;
	}

	/**
	 * @param hd_last_app_version the hd_last_app_version to set
	 */
	public void setHd_last_app_version(String hd_last_app_version) {
		this.hd_last_app_version = hd_last_app_version;
	}

	/**
	 * @param idfa the idfa to set
	 */
	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	/**
	 * @param imei the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * @param manufacturer the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @param oaid the oaid to set
	 */
	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	/**
	 * @param os the os to set
	 */
	public void setOs(String os) {
		// The field comment lists the expected values, but the setter accepts any string without
		// checking it.
		this.os = os;
	}

	/**
	 * @param os_version the os_version to set
	 */
	public void setOs_version(String os_version) {
		this.os_version = os_version;
	}
	
	/**
	 * Overwrites all thirteen fields, so any argument passed as null clears that field. Arguments
	 * are positional strings, and swapping two of them compiles without complaint.
	 */
	public void setAttribute(String os, String os_version, String manufacturer, String model, String carrier,
			String hd_app_store, String hd_app_platform, String hd_last_app_id, String hd_last_app_version,
			String idfa, String imei, String android_id, String oaid) {
		this.os                  = os;
		this.os_version          = os_version;
		this.manufacturer        = manufacturer;
		this.model               = model;
		this.carrier             = carrier;
		this.hd_app_store        = hd_app_store;
		this.hd_app_platform     = hd_app_platform;
		this.hd_last_app_id      = hd_last_app_id;
		this.hd_last_app_version = hd_last_app_version;
		this.idfa                = idfa;
		this.imei                = imei;
		this.android_id          = android_id;
		this.oaid                = oaid;
	}
	
	/**
	 * Resets every field to null so the instance can be reused. This undoes everything
	 * setAttribute wrote.
	 */
	public void setNullValue() {
		this.os                  = null;
		this.os_version          = null;
		this.manufacturer        = null;
		this.model               = null;
		this.carrier             = null;
		this.hd_app_store        = null;
		this.hd_app_platform     = null;
		this.hd_last_app_id      = null;
		this.hd_last_app_version = null;
		this.idfa                = null;
		this.imei                = null;
		this.android_id          = null;
		this.oaid                = null;
	}

}
