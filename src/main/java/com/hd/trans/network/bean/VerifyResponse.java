/*
 * Adds nothing to DataResponse; only code and message are carried.
 */
package com.hd.trans.network.bean;

public class VerifyResponse extends DataResponse {
}
