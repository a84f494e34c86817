/*
 * Holds one user's account fields as plain serializable state with no logic of its own. Each
 * setter stores its value and each getter returns it, with no checks, no derived values and no
 * required call order.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class SensorsUserProfile implements Serializable {

	/**
	 * user_type is a primitive int, so an unset value reads as 0 and cannot be told apart from an
	 * explicit 0. The long time fields behave the same way.
	 */
	private int user_type;

	private String head_portrait;

	private String nickname;

	private String bindMobile;

	private String bindEmail;

	private long vipEndTime;

	/**
	 * isVIP is stored apart from vipEndTime, and setting one never changes the other, so nothing
	 * here keeps them in step.
	 */
	private boolean isVIP;

	private String username;

	private long createTime;

	private long lastLoginTime;

	private String lastLoginIp;

	/**
	 * nowTime holds only what a caller passes to setNowTime; nothing here reads the clock.
	 */
	private long nowTime;
	
	private String uid;

	public String getBindEmail() {
		return bindEmail;
	}

	public String getBindMobile() {
		return bindMobile;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public String getLastLoginIp() {
		return lastLoginIp;
	}

	public long getLastLoginTime() {
		return lastLoginTime;
	}

	public String getNickname() {
		return nickname;
	}

	public long getNowTime() {
		return nowTime;
	}

	public String getUid() {
		return uid;
	}

	public int getUser_type() {
		return user_type;
	}

	public String getUsername() {
		return username;
	}

	public long getVipEndTime() {
		return vipEndTime;
	}

	public boolean isVIP() {
		return isVIP;
	}

	public void setBindEmail(String bindEmail) {
		this.bindEmail = bindEmail;
	}

	public void setBindMobile(String bindMobile) {
		this.bindMobile = bindMobile;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}

	public void setLastLoginIp(String lastLoginIp) {
		this.lastLoginIp = lastLoginIp;
	}

	public void setLastLoginTime(long lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Under bean naming this setter pairs with isVIP() to form one boolean property.
	 */
	public void setVIP(boolean isVIP) {
		this.isVIP = isVIP;
	}

	public void setVipEndTime(long vipEndTime) {
		this.vipEndTime = vipEndTime;
	}

}
