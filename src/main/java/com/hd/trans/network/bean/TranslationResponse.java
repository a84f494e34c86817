package com.hd.trans.network.bean;

public class TranslationResponse extends DataResponse {
}
