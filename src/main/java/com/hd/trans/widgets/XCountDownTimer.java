/*
 * Counts down in fixed steps on a Handler, with pause and resume. start() fixes an end time on the
 * elapsed-realtime clock and posts one message. Each handled message computes the time left and
 * reports it through onTick before posting the next one, or calls onFinish once the end is
 * reached. pause() stores the time left and makes the loop stop posting; resume() sets a new end
 * time from that amount and restarts the loop; cancel() drops pending messages. The synchronized
 * methods and the handler share the timer's lock, and the listener receives every tick and the
 * finish.
 */
package com.hd.trans.widgets;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * @description 自定义可暂停的倒计时CountDownTimer
 *
 */
public class XCountDownTimer {

    /**
     * The only message code, so removing it drops every pending step of the loop.
     */
    private static final int MSG = 1;

    /**
     * 总时间
     */
    private long mMillisInFuture;
    /**
     * 间隔时间
     */
    private final long mCountdownInterval;
    /**
     * 倒计时结束时的系统时间
     */
    private long mStopTimeInFuture;

    /**
     *true表示倒计时停止了 
     */
    private boolean mCancelled = false;

    private boolean isTimeCounting = false;

    private boolean mPaused = false;

    /**
     * Last value passed to onTick, starting at the full duration; pause and cancel leave it
     * unchanged.
     */
    private long mTickRemaining;

    /**
     * Time left when pause() was first called; only resume() reads it.
     */
    private long mPauseRemaining;

    //---------------------------------------------------------------------
    // 设置倒计时监听器
    //---------------------------------------------------------------------
    private OnCountDownTimerListener mOnCountDownTimerListener;

    // handles counting down
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // The no-argument Handler binds to the Looper of the thread that builds the timer, so
            // ticks and onFinish run there; this lock keeps a step from interleaving with start,
            // pause, resume or cancel.
            synchronized (XCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                // While paused, no message is posted again, so the loop stops until resume()
                // restarts it. resume() moves mStopTimeInFuture so the paused time is not counted.
                if (!mPaused) {
                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                    if (millisLeft <= 0) {
                        // Nothing is posted after this, so the loop ends here.
                        onFinish();
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                        long delay;

                        // Example: with 400 ms left and a 1000 ms interval, the next step waits
                        // 400 minus the tick time, so the last message lands at the end and sees
                        // millisLeft <= 0.
                        if (millisLeft < mCountdownInterval) {
                            // less than one interval left: wait only until the end
                            delay = millisLeft - tickDuration;
                            if (delay < 0) {
                                delay = 0;
                            }
                        } else {
                            // Example: interval 1000 with a 30 ms tick gives 970; a 2300 ms tick
                            // gives -1300, raised to -300 and then 700, so the wait ends on the
                            // next interval boundary.
                            delay = mCountdownInterval - tickDuration;

                            // special case: user's onTick took more than interval to
                            // complete, skip to next interval
                            while (delay < 0) {
                                delay += mCountdownInterval;
                            }
                        }

                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };

    //---------------------------------------------------------------------
    // 构造函数
    //---------------------------------------------------------------------
    public XCountDownTimer(long millisInFuture, long countDownInterval) {
        // Nothing is timed here; the duration waits for start() or reset().
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mTickRemaining = millisInFuture;
    }

    //---------------------------------------------------------------------
    // 定义接口
    //---------------------------------------------------------------------
    public interface OnCountDownTimerListener {
        void onTick(long millsUnitFinished);

        void onFinish();
    }

    /***
     *取消
     */
    public final synchronized void cancel() {
        // Clearing mPaused makes a later resume() return at once, so only start() or reset() runs
        // the timer again.
        mPaused = false;
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public long getTickRemaining() {
        return mTickRemaining;
    }

    /***
     *true 正在执行
     */
    public boolean isTimeCounting() {
        return isTimeCounting;
    }

    /**
     * Called by the loop at the end and by start() for a non-positive duration; it marks the timer
     * idle before notifying the listener.
     */
    public void onFinish() {
        mPaused = false;
        isTimeCounting = false;
        if (mOnCountDownTimerListener != null) {
            mOnCountDownTimerListener.onFinish();
        }
    }

    /***
     * 计数过程
     *
     * @param millisUntilFinished 毫秒
     */
    public void onTick(long millisUntilFinished) {
        // The first tick is what marks the timer as counting, so the flag stays false between
        // start() and the first handled message.
        isTimeCounting = true;
        mTickRemaining = millisUntilFinished;
        if (mOnCountDownTimerListener != null) {
            mOnCountDownTimerListener.onTick(millisUntilFinished);
        }


    }

    public synchronized void pause() {
        // Only the first of repeated pauses records the remainder. A message already posted is
        // still handled, but the paused check stops it from posting another.
        if (!mPaused) {
            mPauseRemaining = mStopTimeInFuture - SystemClock.elapsedRealtime();
        }
        mPaused = true;
    }

    /***
     *重新设置
     */
    public synchronized void reset(long millisInFuture) {
        mMillisInFuture = millisInFuture;
        // Pending messages go first so that only the message posted by start() keeps a loop
        // running.
        mHandler.removeMessages(MSG);
        start();
    }

    public synchronized void resume() {
        if (!mPaused) {
            return;
        }
        mPaused = false;
        // Before start() or after the end nothing is left to count.
        if (!isTimeCounting && mPauseRemaining <= 0) {
            return;
        }
        // Example: with 3000 ms stored at pause, the end becomes now plus 3000 however long the
        // pause lasted.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseRemaining;
        // When resume follows pause quickly, the earlier message may still be pending; removing it
        // keeps a single chain of messages.
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
    }

    /**
     * Overrides the flag directly; the loop sets it again on its next tick or finish.
     */
    public void setTimeCounting(boolean timeCounting) {
        isTimeCounting = timeCounting;
    }

    public void setTimerListener(OnCountDownTimerListener onCountDownTimerListener) {
        this.mOnCountDownTimerListener = onCountDownTimerListener;
    }

    public final synchronized XCountDownTimer start() {
        // Clearing both flags lets a paused or cancelled timer start again from the full duration.
        mPaused = false;
        mCancelled = false;//false表示倒计时没停止
        // A zero or negative duration finishes at once on the calling thread without posting a
        // message.
        if (mMillisInFuture <= 0) {
            onFinish();//总时间不大于0时直接调用 onFinish()倒计时结束
            return this;
        }
        // elapsedRealtime keeps counting through deep sleep and is not moved by changes to the
        // wall clock.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }
}
