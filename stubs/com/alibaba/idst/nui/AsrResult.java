// Stand-in for Aliyun NUI speech SDK's recognition result (vendor SDK, not served).
package com.alibaba.idst.nui;

public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;
}
