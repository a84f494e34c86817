package com.zalnonix.palmtranslator;

public interface EditActions {
    // 功能编辑
    void edit();
    // 取消编辑
    void cancel();
    // 删除内容
    void clear();
}
