/*
 * Stores a media folder and a buffer percentage when constructed, both final, and when run passes
 * that percentage to the folder's jzvd through setBufferProgress.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.album.utils.media.JZMediaSystemAssertFolder;

/**
 * BufferProgressRunnable - 缓冲进度更新运行器
 *
 * 用于在主线程更新视频播放缓冲进度
 */
public final class BufferProgressRunnable implements Runnable {
    // 视频媒体接口
    public final JZMediaSystemAssertFolder folder;
    // 缓冲进度百分比
    public final int bufferProgress;

    /**
     * Both values are kept exactly as given, and bufferProgress gets no range check.
     */
    public BufferProgressRunnable(JZMediaSystemAssertFolder folder,
                                   int bufferProgress) {
        this.folder = folder;
        this.bufferProgress = bufferProgress;
    }

    @Override
    public final void run() {
        // 设置视频缓冲进度
        folder.jzvd.setBufferProgress(bufferProgress);
    }
}
