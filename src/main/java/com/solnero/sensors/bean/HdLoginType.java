/*
 * Login method; trackLogin sends its name under the key hd_login_type.
 */
package com.solnero.sensors.bean;

public enum HdLoginType {
	Weixin, OneKeyLogin, Mobilephone
}
