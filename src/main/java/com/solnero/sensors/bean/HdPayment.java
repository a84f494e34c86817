package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Holds the properties of one payment event. Every field is a boxed type or a reference, so any
 * field left unset stays null rather than zero. Each field's own comment names the parameter it is
 * packed from.
 */
public class HdPayment implements Serializable {
	/**
	 * 活动代码ID<br>
	 * 封装参数:campaignCode
	 */
	private Integer hd_campaign_code;
	
	/**
	 * 收银台上展示的商品名<br>
	 * 封装参数:cashierName
	 */
	private String hd_cashier_name;
	
	/**
	 * 收银台上的头部标题<br>
	 * 封装参数:cashierTitle
	 */
	private String hd_cashier_title;
	
	/**
	 * 折扣前（标）金额<br>
	 * 封装参数:curOriginalAmount
	 */
	private Float hd_cur_original_amount;
	
	/**
	 * 实际支付金额<br>
	 * 封装参数:curPaidAmount
	 */
	private Float hd_cur_paid_amount;
	
	/**
	 * 支付货币币种<br>
	 * 封装参数:curType
	 */
	private HdCurrency hd_currency;
	
	/**
	 * iap托管还是non-iap托管<br>
	 * 封装参数:managedType
	 */
	private HdIapType hd_iap_type;
	
	/**
	 * 订单号<br>
	 * 封装参数:orderId
	 */
	private String hd_order_id;
	
	/**
	 * 标准计价金额<br>
	 * 封装参数:originalAmount
	 */
	private Float hd_original_amount;
	
	/**
	 * 原订单号（I⁃IAP使用）<br>
	 * 封装参数:originalOrderId
	 */
	private String hd_original_order_id;
	
	/**
	 * 实际支付金额<br>
	 * 封装参数:paidAmount
	 */
	private Float hd_paid_amount;
	
	/**
	 * 支付渠道<br>
	 * 封装参数:paidPlatform
	 */
	private HdPaidPlatform hd_paid_platform;
	
	/**
	 * 支付结果
	 */
	private HdPaymentResult hd_result;
	
	/**
	 * 使用 SKU 找到最接近渠道的itemID<br>
	 * 封装参数:sku
	 */
	private String hd_sku;
	
	/**
	 * 子服务<br>
	 * 封装参数:subitem
	 */
	private String hd_subitem;
	
	/**
	 * 商品组合ID<br>
	 * 封装参数:suitId
	 */
	private String hd_suit_id;
	
	/**
	 * 使用优惠券ID<br>
	 * 封装参数:usedVoucherId
	 */
	private String hd_used_voucher_id;
	
	/**
	 * 优惠券ID<br>
	 * 封装参数:voucherId
	 */
	private String hd_voucher_id;

	/**
	 * @return the hd_campaign_code
	 */
	public Integer getHd_campaign_code() {
		// Returns null when the code was never set, so unboxing this into an int throws a
		// NullPointerException.
		return hd_campaign_code;
	}

	/**
	 * @return the hd_cashier_name
	 */
	public String getHd_cashier_name() {
		return hd_cashier_name;
	}

	/**
	 * @return the hd_cashier_title
	 */
	public String getHd_cashier_title() {
		return hd_cashier_title;
	}

	/**
	 * @return the hd_cur_original_amount
	 */
	public Float getHd_cur_original_amount() {
		// Sits beside hd_original_amount. Both are Float, so an unset amount is null rather than
		// 0.0.
		return hd_cur_original_amount;
	}

	/**
	 * @return the hd_cur_paid_amount
	 */
	public Float getHd_cur_paid_amount() {
		// Kept apart from hd_paid_amount, which carries the same description. Setting one never
		// updates the other.
		return hd_cur_paid_amount;
	}

	/**
	 * @return the hd_currency
	 */
	public HdCurrency getHd_currency() {
		return hd_currency;
	}

	/**
	 * @return the hd_iap_type
	 */
	public HdIapType getHd_iap_type() {
		return hd_iap_type;
	}

	/**
	 * @return the hd_order_id
	 */
	public String getHd_order_id() {
		return hd_order_id;
	}

	/**
	 * @return the hd_original_amount
	 */
	public Float getHd_original_amount() {
		return hd_original_amount;
	}

	/**
	 * @return the hd_original_order_id
	 */
	public String getHd_original_order_id() {
		return hd_original_order_id;
	}

	/**
	 * @return the hd_paid_amount
	 */
	public Float getHd_paid_amount() {
		// Float holds about seven significant digits, so larger amounts or fractions of a cent may
		// not round-trip exactly.
		return hd_paid_amount;
	}

	/**
	 * @return the hd_paid_platform
	 */
	public HdPaidPlatform getHd_paid_platform() {
		return hd_paid_platform;
	}

	/**
	 * @return the hd_result
	 */
	public HdPaymentResult getHd_result() {
		return hd_result;
	}

	/**
	 * @return the hd_sku
	 */
	public String getHd_sku() {
		return hd_sku;
	}

	/**
	 * @return the hd_subitem
	 */
	public String getHd_subitem() {
		return hd_subitem;
	}

	/**
	 * @return the hd_suit_id
	 */
	public String getHd_suit_id() {
		return hd_suit_id;
	}

	/**
	 * @return the hd_used_voucher_id
	 */
	public String getHd_used_voucher_id() {
		return hd_used_voucher_id;
	}

	/**
	 * @return the hd_voucher_id
	 */
	public String getHd_voucher_id() {
		return hd_voucher_id;
	}

	/**
	 * @param hd_campaign_code the hd_campaign_code to set
	 */
	public void setHd_campaign_code(Integer hd_campaign_code) {
		this.hd_campaign_code = hd_campaign_code;
	}

	/**
	 * @param hd_cashier_name the hd_cashier_name to set
	 */
	public void setHd_cashier_name(String hd_cashier_name) {
		this.hd_cashier_name = hd_cashier_name;
	}

	/**
	 * @param hd_cashier_title the hd_cashier_title to set
	 */
	public void setHd_cashier_title(String hd_cashier_title) {
		this.hd_cashier_title = hd_cashier_title;
	}

	/**
	 * @param hd_cur_original_amount the hd_cur_original_amount to set
	 */
	public void setHd_cur_original_amount(Float hd_cur_original_amount) {
		this.hd_cur_original_amount = hd_cur_original_amount;
	}

	/**
	 * @param hd_cur_paid_amount the hd_cur_paid_amount to set
	 */
	public void setHd_cur_paid_amount(Float hd_cur_paid_amount) {
		this.hd_cur_paid_amount = hd_cur_paid_amount;
	}

	/**
	 * @param hd_currency the hd_currency to set
	 */
	public void setHd_currency(HdCurrency hd_currency) {
		this.hd_currency = hd_currency;
	}

	/**
	 * @param hd_iap_type the hd_iap_type to set
	 */
	public void setHd_iap_type(HdIapType hd_iap_type) {
		this.hd_iap_type = hd_iap_type;
	}

	/**
	 * @param hd_order_id the hd_order_id to set
	 */
	public void setHd_order_id(String hd_order_id) {
		this.hd_order_id = hd_order_id;
	}

	/**
	 * @param hd_original_amount the hd_original_amount to set
	 */
	public void setHd_original_amount(Float hd_original_amount) {
		this.hd_original_amount = hd_original_amount;
	}

	/**
	 * @param hd_original_order_id the hd_original_order_id to set
	 */
	public void setHd_original_order_id(String hd_original_order_id) {
		this.hd_original_order_id = hd_original_order_id;
	}

	/**
	 * @param hd_paid_amount the hd_paid_amount to set
	 */
	public void setHd_paid_amount(Float hd_paid_amount) {
		// Stores the value as given. No sign, range or currency check is made here.
		this.hd_paid_amount = hd_paid_amount;
	}

	/**
	 * @param hd_paid_platform the hd_paid_platform to set
	 */
	public void setHd_paid_platform(HdPaidPlatform hd_paid_platform) {
		this.hd_paid_platform = hd_paid_platform;
	}

	/**
	 * @param hd_result the hd_result to set
	 */
	public void setHd_result(HdPaymentResult hd_result) {
		this.hd_result = hd_result;
	}

	/**
	 * @param hd_sku the hd_sku to set
	 */
	public void setHd_sku(String hd_sku) {
		this.hd_sku = hd_sku;
	}

	/**
	 * @param hd_subitem the hd_subitem to set
	 */
	public void setHd_subitem(String hd_subitem) {
		this.hd_subitem = hd_subitem;
	}

	/**
	 * @param hd_suit_id the hd_suit_id to set
	 */
	public void setHd_suit_id(String hd_suit_id) {
		this.hd_suit_id = hd_suit_id;
	}

	/**
	 * @param hd_used_voucher_id the hd_used_voucher_id to set
	 */
	public void setHd_used_voucher_id(String hd_used_voucher_id) {
		this.hd_used_voucher_id = hd_used_voucher_id;
	}

	/**
	 * @param hd_voucher_id the hd_voucher_id to set
	 */
	public void setHd_voucher_id(String hd_voucher_id) {
		// Setters keep the reference they receive, and passing null clears the field.
		this.hd_voucher_id = hd_voucher_id;
	}

}
