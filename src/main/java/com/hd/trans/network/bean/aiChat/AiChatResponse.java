/*
 * Adds nothing to DataResponse; only code and message are carried.
 */
package com.hd.trans.network.bean.aiChat;

public class AiChatResponse extends com.hd.trans.network.bean.DataResponse {
}
