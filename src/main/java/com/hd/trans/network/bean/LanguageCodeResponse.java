package com.hd.trans.network.bean;

public class LanguageCodeResponse extends DataResponse {
}
