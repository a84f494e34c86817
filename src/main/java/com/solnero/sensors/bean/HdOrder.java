/*
 * Gson turns the set fields into the order event's JSON, keyed by field name, and by default it
 * leaves null fields out. The amounts are boxed Floats, so an amount that was never set is omitted
 * rather than sent as 0. The cashier name, title and subitem share their keys with the cashier
 * bean, apart from the name and title prefixes.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Properties of one order placed at the cashier.
 */
public class HdOrder implements Serializable {
	private String hd_sku;
	private String hd_order_id;
	private String hd_suit_id;
	/**
	 * Sent as the constant's name, for example "CNY".
	 */
	private HdCurrency hd_currency;
	/**
	 * Example: an original amount of 30.0 with 19.9 paid is sent as two separate keys; no discount
	 * is computed here.
	 */
	private Float hd_original_amount;
	private Float hd_paid_amount;
	private String hd_cashier_name;
	private String hd_cashier_title;
	private String hd_subitem;

	public void setHd_sku(String hd_sku) {
		this.hd_sku = hd_sku;
	}

	public void setHd_order_id(String hd_order_id) {
		this.hd_order_id = hd_order_id;
	}

	public void setHd_suit_id(String hd_suit_id) {
		this.hd_suit_id = hd_suit_id;
	}

	public void setHd_currency(HdCurrency hd_currency) {
		this.hd_currency = hd_currency;
	}

	public void setHd_original_amount(Float hd_original_amount) {
		this.hd_original_amount = hd_original_amount;
	}

	public void setHd_paid_amount(Float hd_paid_amount) {
		this.hd_paid_amount = hd_paid_amount;
	}

	public void setHd_cashier_name(String hd_cashier_name) {
		this.hd_cashier_name = hd_cashier_name;
	}

	public void setHd_cashier_title(String hd_cashier_title) {
		this.hd_cashier_title = hd_cashier_title;
	}

	public void setHd_subitem(String hd_subitem) {
		this.hd_subitem = hd_subitem;
	}
}
