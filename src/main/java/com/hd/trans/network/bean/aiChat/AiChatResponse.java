package com.hd.trans.network.bean.aiChat;

public class AiChatResponse {
}
