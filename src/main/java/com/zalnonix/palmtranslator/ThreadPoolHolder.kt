/*
 * Holds a single MinuteThreadPool, built once per holder instance.
 */
package com.zalnonix.palmtranslator

import java.util.concurrent.TimeUnit

/**
 * 线程池持有者
 */
class ThreadPoolHolder {
    val delegate = MinuteThreadPool(ThreadConfig.DEFAULT, 5, 5L, TimeUnit.MINUTES)
}
