/*
 * Only payload.result is mapped; the header has no field here.
 */
package com.rallalio.speechtranscriber.bean;

/**
 * 识别结果 JSON：{"header":{...},"payload":{"result":"..."}}；出错时没有 payload
 */
public class JsonRootBean {
    public Payload payload;

    public static class Payload {
        public String result;
    }
}
