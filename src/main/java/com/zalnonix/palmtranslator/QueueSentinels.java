package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

/**
 * Objects for a queue result.
 * 标识队列操作结果的对象。
 */
public final class QueueSentinels {
    /**
     * Offer succeeded.
     * 成功添加元素。
     */
    @NotNull
    public static final Object offerSuccess = new DecisionToken("OFFER_SUCCESS");

    /**
     * Offer failed.
     * 添加元素失败。
     */
    @NotNull
    public static final Object offerFailed = new DecisionToken("OFFER_FAILED");

    /**
     * Poll failed.
     * 获取元素失败。
     */
    @NotNull
    public static final Object pollFailed = new DecisionToken("POLL_FAILED");

}
