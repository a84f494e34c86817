package com.zalnonix.palmtranslator;

/**
 * Source that can reload its data and report how many items it holds.
 */
public interface Refreshable {
    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 获取总数
     * @return 总数
     */
    int getCount();
}
