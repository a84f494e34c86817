package com.solnero.sensors.bean;

/**
 * Login profile properties. It is not Serializable. Two fields are primitive ints, so unlike the
 * string fields they can never be null.
 */
public class ProfileLogin {
	/**
	 * 用户ID（合并后的id)<br>
	 * 封装参数:hd_user_id
	 */
	private String hd_user_id;
	
	/**
	 * 登录账号<br>
	 * 封装参数:hd_user_name
	 */
	private String hd_user_name;
	
	/**
	 * 用户类型 1邮箱 2手机 3微信 4QQ 5游客 6匿名 7其他<br>
	 * 封装参数:hd_user_type
	 */
	private int hd_user_type;
	
	/**
	 * 昵称<br>
	 * 封装参数:hd_user_nickname
	 */
	private String hd_user_nickname;
	
	/**
	 * 头像<br>
	 * 封装参数:hd_user_portrait
	 */
	private String hd_user_portrait;
	
	/**
	 * 绑定手机号<br>
	 * 封装参数:hd_user_mobilephone
	 */
	private String hd_user_mobilephone;
	
	/**
	 * 绑定邮箱<br>
	 * 封装参数:hd_user_email
	 */
	private String hd_user_email;
	
	/**
	 * 绑定微信号<br>
	 * 封装参数:hd_user_weixin
	 */
	private String hd_user_weixin;
	
	/**
	 * 绑定QQ号<br>
	 * 封装参数:hd_user_qq
	 */
	private String hd_user_qq;
	
	/**
	 * 游客ID（老QID）<br>
	 * 封装参数:hd_user_did
	 */
	private String hd_user_did;
	
	/**
	 * 创建时间 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_user_created
	 */
	private String hd_user_created;
	
	/**
	 * 最后登录时间 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_user_last_login
	 */
	private String hd_user_last_login;
	
	/**
	 * 最后登录IP<br>
	 * 封装参数:hd_user_last_ip
	 */
	private String hd_user_last_ip;
	
	/**
	 * VIP等级<br>
	 * 封装参数:hd_user_vip_level
	 */
	private int hd_user_vip_level;
	
	/**
	 * 会员到期时间 格式为类型化date/time 东八区格式<br>
	 * 封装参数:hd_user_vip_enddate
	 */
	private String hd_user_vip_enddate;
	
	/**
	 * IP<br>
	 * 封装参数:hd_ip
	 */
	private String hd_ip;

	/**
	 * 国家代码<br>
	 * 封装参数:hd_country_code
	 */
	private String hd_country_code;
	
	/**
	 * 国家<br>
	 * 封装参数:hd_country
	 */
	private String hd_country ;
	
	/**
	 * 省份<br>
	 * 封装参数:hd_province
	 */
	private String hd_province;
	
	/**
	 * 城市<br>
	 * 封装参数:hd_city
	 */
	private String hd_city;

	/**
	 * @return the hd_city
	 */
	public String getHd_city() {
		return hd_city;
	}

	/**
	 * @return the hd_country
	 */
	public String getHd_country() {
		return hd_country;
	}

	/**
	 * @return the hd_country_code
	 */
	public String getHd_country_code() {
		return hd_country_code;
	}

	/**
	 * @return the hd_ip
	 */
	public String getHd_ip() {
		return hd_ip;
	}

	/**
	 * @return the hd_province
	 */
	public String getHd_province() {
		return hd_province;
	}

	/**
	 * @return the hd_user_created
	 */
	public String getHd_user_created() {
		return hd_user_created;
	}

	/**
	 * @return the hd_user_did
	 */
	public String getHd_user_did() {
		return hd_user_did;
	}

	/**
	 * @return the hd_user_email
	 */
	public String getHd_user_email() {
		return hd_user_email;
	}

	/**
	 * @return the hd_user_id
	 */
	public String getHd_user_id() {
		return hd_user_id;
	}

	/**
	 * @return the hd_user_last_ip
	 */
	public String getHd_user_last_ip() {
		return hd_user_last_ip;
	}

	/**
	 * @return the hd_user_last_login
	 */
	public String getHd_user_last_login() {
		return hd_user_last_login;
	}

	/**
	 * @return the hd_user_mobilephone
	 */
	public String getHd_user_mobilephone() {
		return hd_user_mobilephone;
	}

	/**
	 * @return the hd_user_name
	 */
	public String getHd_user_name() {
		return hd_user_name;
	}

	/**
	 * @return the hd_user_nickname
	 */
	public String getHd_user_nickname() {
		return hd_user_nickname;
	}

	/**
	 * @return the hd_user_portrait
	 */
	public String getHd_user_portrait() {
		return hd_user_portrait;
	}

	/**
	 * @return the hd_user_qq
	 */
	public String getHd_user_qq() {
		return hd_user_qq;
	}

	/**
	 * @return the hd_user_type
	 */
	public int getHd_user_type() {
		// Defaults to 0, which is not one of the listed codes 1 to 7. A caller cannot tell 0 here
		// apart from a type that was never set.
		return hd_user_type;
	}

	/**
	 * @return the hd_user_vip_enddate
	 */
	public String getHd_user_vip_enddate() {
		return hd_user_vip_enddate;
	}

	/**
	 * @return the hd_user_vip_level
	 */
	public int getHd_user_vip_level() {
		// A primitive int that defaults to 0, so "level 0" and "never set" look the same.
		return hd_user_vip_level;
	}

	/**
	 * @return the hd_user_weixin
	 */
	public String getHd_user_weixin() {
		return hd_user_weixin;
	}

	/**
	 * @param hd_city the hd_city to set
	 */
	public void setHd_city(String hd_city) {
		this.hd_city = hd_city;
	}

	/**
	 * @param hd_country the hd_country to set
	 */
	public void setHd_country(String hd_country) {
		this.hd_country = hd_country;
	}

	/**
	 * @param hd_country_code the hd_country_code to set
	 */
	public void setHd_country_code(String hd_country_code) {
		this.hd_country_code = hd_country_code;
	}

	/**
	 * @param hd_ip the hd_ip to set
	 */
	public void setHd_ip(String hd_ip) {
		this.hd_ip = hd_ip;
	}

	/**
	 * @param hd_province the hd_province to set
	 */
	public void setHd_province(String hd_province) {
		this.hd_province = hd_province;
	}

	/**
	 * @param hd_user_created the hd_user_created to set
	 */
	public void setHd_user_created(String hd_user_created) {
		this.hd_user_created = hd_user_created;
	}

	/**
	 * @param hd_user_did the hd_user_did to set
	 */
	public void setHd_user_did(String hd_user_did) {
		this.hd_user_did = hd_user_did;
	}

	/**
	 * @param hd_user_email the hd_user_email to set
	 */
	public void setHd_user_email(String hd_user_email) {
		this.hd_user_email = hd_user_email;
	}

	/**
	 * @param hd_user_id the hd_user_id to set
	 */
	public void setHd_user_id(String hd_user_id) {
		this.hd_user_id = hd_user_id;
	}

	/**
	 * @param hd_user_last_ip the hd_user_last_ip to set
	 */
	public void setHd_user_last_ip(String hd_user_last_ip) {
		this.hd_user_last_ip = hd_user_last_ip;
	}

	/**
	 * @param hd_user_last_login the hd_user_last_login to set
	 */
	public void setHd_user_last_login(String hd_user_last_login) {
		this.hd_user_last_login = hd_user_last_login;
	}

	/**
	 * @param hd_user_mobilephone the hd_user_mobilephone to set
	 */
	public void setHd_user_mobilephone(String hd_user_mobilephone) {
		this.hd_user_mobilephone = hd_user_mobilephone;
	}

	/**
	 * @param hd_user_name the hd_user_name to set
	 */
	public void setHd_user_name(String hd_user_name) {
		this.hd_user_name = hd_user_name;
	}

	/**
	 * @param hd_user_nickname the hd_user_nickname to set
	 */
	public void setHd_user_nickname(String hd_user_nickname) {
		this.hd_user_nickname = hd_user_nickname;
	}

	/**
	 * @param hd_user_portrait the hd_user_portrait to set
	 */
	public void setHd_user_portrait(String hd_user_portrait) {
		this.hd_user_portrait = hd_user_portrait;
	}

	/**
	 * @param hd_user_qq the hd_user_qq to set
	 */
	public void setHd_user_qq(String hd_user_qq) {
		this.hd_user_qq = hd_user_qq;
	}

	/**
	 * @param hd_user_type the hd_user_type to set
	 */
	public void setHd_user_type(int hd_user_type) {
		// No range check is made, so values outside 1 to 7 are stored as given.
		this.hd_user_type = hd_user_type;
	}

	/**
	 * @param hd_user_vip_enddate the hd_user_vip_enddate to set
	 */
	public void setHd_user_vip_enddate(String hd_user_vip_enddate) {
		this.hd_user_vip_enddate = hd_user_vip_enddate;
	}

	/**
	 * @param hd_user_vip_level the hd_user_vip_level to set
	 */
	public void setHd_user_vip_level(int hd_user_vip_level) {
		this.hd_user_vip_level = hd_user_vip_level;
	}

	/**
	 * @param hd_user_weixin the hd_user_weixin to set
	 */
	public void setHd_user_weixin(String hd_user_weixin) {
		this.hd_user_weixin = hd_user_weixin;
	}
	
	/**
	 * Takes twenty positional arguments and overwrites every field. The two int arguments,
	 * hd_user_type and hd_user_vip_level, sit among the strings, and a misplaced argument is easy
	 * to miss.
	 */
	public void setAttribute(String hd_user_id, String hd_user_name, int hd_user_type, 
			String hd_user_nickname, String hd_user_portrait, String hd_user_mobilephone, 
			String hd_user_email, String hd_user_weixin, String hd_user_qq, String hd_user_did, 
			String hd_user_created, String hd_user_last_login, String hd_user_last_ip, 
			int hd_user_vip_level, String hd_user_vip_enddate, String hd_ip, 
			String hd_country_code, String hd_country, String hd_province,  String hd_city) {
		this.hd_user_id           = hd_user_id;
		this.hd_user_name         = hd_user_name;
		this.hd_user_type         = hd_user_type;
		this.hd_user_nickname     = hd_user_nickname;
		this.hd_user_portrait     = hd_user_portrait;
		this.hd_user_mobilephone  = hd_user_mobilephone;
		this.hd_user_email        = hd_user_email;
		this.hd_user_weixin       = hd_user_weixin;
		this.hd_user_qq           = hd_user_qq;
		this.hd_user_did          = hd_user_did;
		this.hd_user_created      = hd_user_created;
		this.hd_user_last_login   = hd_user_last_login;
		this.hd_user_last_ip      = hd_user_last_ip;
		this.hd_user_vip_level    = hd_user_vip_level;
		this.hd_user_vip_enddate  = hd_user_vip_enddate;
		this.hd_ip                = hd_ip;
		this.hd_country_code      = hd_country_code;
		this.hd_country           = hd_country;
		this.hd_province          = hd_province;
		this.hd_city              = hd_city;
	}

	/**
	 * The ints cannot hold null, so they are reset to 0 while every string field is reset to null.
	 */
	public void setNullValue() {
		this.hd_user_id           = null;
		this.hd_user_name         = null;
		this.hd_user_type         = 0;
		this.hd_user_nickname     = null;
		this.hd_user_portrait     = null;
		this.hd_user_mobilephone  = null;
		this.hd_user_email        = null;
		this.hd_user_weixin       = null;
		this.hd_user_qq           = null;
		this.hd_user_did          = null;
		this.hd_user_created      = null;
		this.hd_user_last_login   = null;
		this.hd_user_last_ip      = null;
		this.hd_user_vip_level    = 0;
		this.hd_user_vip_enddate  = null;
		this.hd_ip                = null;
		this.hd_country_code      = null;
		this.hd_country           = null;
		this.hd_province          = null;
		this.hd_city              = null;
	}

}
