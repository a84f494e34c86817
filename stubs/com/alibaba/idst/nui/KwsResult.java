// Stand-in for Aliyun NUI speech SDK's keyword-spotting result (vendor SDK, not served).
package com.alibaba.idst.nui;

public class KwsResult {
}
