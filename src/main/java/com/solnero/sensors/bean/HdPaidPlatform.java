/*
 * Payment platforms as enum constants, one for each of two platforms.
 */
package com.solnero.sensors.bean;

public enum HdPaidPlatform {
	WeChatPay, Alipay
}
