package com.zalnonix.palmtranslator;

/**
 * 定义了一个可利用的资源，它可以通过释放资源来处理。
 */
public interface Disposable2 {

    /**
     * 处理资源。
     */
    void dispose();

    /**
     * 如果已处置此资源，则返回{@code true} 。
     *
     * @return 如果已处置此资源，则返回{@code true} 。
     */
    boolean isDisposed();
}
