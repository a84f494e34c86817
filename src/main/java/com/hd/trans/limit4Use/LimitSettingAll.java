package com.hd.trans.limit4Use;

/**
 * 宿主应用的计次规则：setting() 里用 Limit4Use.setLimitRule 写入各功能的次数。
 */
public interface LimitSettingAll {

    /**
     * setLimitAllRule calls this once per call, unless given null.
     */
    void setting();
}
