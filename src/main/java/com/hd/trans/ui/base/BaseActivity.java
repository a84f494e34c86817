/*
 * Base page that sets its layout, registers with EventBus when asked, and shows a loading dialog.
 * onCreate first feeds every later lifecycle event into a subject so bindToLifecycle can end
 * streams at a matching event. It then makes the permission helper, sets the layout and registers,
 * and calls initViewsAndEvents last, so subclasses find the views and helper ready. onDestroy
 * drops the handler's pending posts, hides the dialog and unregisters.
 */
package com.hd.trans.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.hd.trans.framework.tools.SolneRoEvent;

import app.network.PermissionHelper2;

import org.greenrobot.eventbus.EventBus;

import translator.sdk.core.widget.loading.LoadTimeoutCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * 翻译模块页面的基类：布局、EventBus 注册与加载框
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The one loading dialog: the messaged variant replaces it, the plain variant reuses whatever
     * is there.
     */
    private Dialog loadDialog;

    /** Main-thread handler of the page; its pending posts are dropped when the page closes. */
    protected final Handler mXHandler = new Handler(Looper.getMainLooper());

    /**
     * Every lifecycle event of the page, pushed by the observer added in onCreate; bindToLifecycle
     * filters it for the ending event.
     */
    private final PublishSubject<Lifecycle.Event> lifecycleEvents = PublishSubject.create();

    /** Runtime permissions of the page, asked through a retained PermissionFragment. */
    protected PermissionHelper2 permissionUtil;

    /**
     * Returning 0 skips setContentView, leaving the content to the subclass.
     */
    public abstract int getLayoutId();

    /**
     * Ends a stream at the event opposite to the page's state when it is bound: a stream bound
     * while resumed ends on pause, while started on stop, otherwise on destroy.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        Lifecycle.Event end = state.isAtLeast(Lifecycle.State.RESUMED) ? Lifecycle.Event.ON_PAUSE
                : state.isAtLeast(Lifecycle.State.STARTED) ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_DESTROY;
        // The subject replays nothing, so only events after binding end the stream; a stream bound
        // after ON_DESTROY never ends this way.
        return upstream -> upstream.takeUntil(lifecycleEvents.filter(event -> event == end));
    }

    public void initViewsAndEvents(Bundle savedInstanceState) {
    }

    /** Pages that receive SolneRoEvents answer true; they get them in onXEventRecv. */
    public boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Runs on the main thread; subclasses override it to handle the events they receive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXEventRecv(SolneRoEvent<?> event) {
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before anything else, so streams bound later in onCreate or initViewsAndEvents
        // still see their ending event.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleEvents.onNext(event));
        permissionUtil = new PermissionHelper2(getSupportFragmentManager());
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // isBindEventBusHere must answer the same in onCreate and onDestroy, or register and
        // unregister don't pair.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(savedInstanceState);
    }

    /**
     * Builds a plain spinner dialog that cannot be cancelled on first use and reuses it; nothing
     * is shown once the page is finishing, and a call while it shows does nothing.
     */
    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new Dialog(this);
            loadDialog.setContentView(new ProgressBar(this));
            loadDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /** The loading dialog with a message; timeoutCallback is told when it has shown too long. */
    public void showLoadDialog(String message, LoadTimeoutCallback timeoutCallback, DialogInterface.OnCancelListener cancelListener) {
        // The old dialog is dismissed and replaced, so a later no-argument showLoadDialog reuses
        // this messaged one.
        hideLoadDialog();
        LinearLayout content = new LinearLayout(this);
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(this));
        TextView text = new TextView(this);
        text.setText(message);
        content.addView(text);
        loadDialog = new Dialog(this);
        loadDialog.setContentView(content);
        // Back-cancelable only when a cancel listener is given; with null the user cannot close
        // it.
        loadDialog.setCancelable(cancelListener != null);
        loadDialog.setOnCancelListener(cancelListener);
        if (!isFinishing()) {
            loadDialog.show();
        }
        if (timeoutCallback != null) {
            // The timer checks the dialog shown now, not the field, so a later replacement does
            // not set it off; hiding it before the timeout skips the callback.
            Dialog shown = loadDialog;
            // Posted on mXHandler with the callback's timeout in milliseconds; onDestroy drops it,
            // so it never fires after destroy.
            mXHandler.postDelayed(() -> {
                if (shown.isShowing()) {
                    timeoutCallback.onTimeOut();
                }
            }, timeoutCallback.timeout);
        }
    }

    /**
     * Does nothing when no dialog was made or it is hidden; the dialog object is kept for reuse.
     */
    public void hideLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending timeout checks go first so none fire on a destroyed page.
        mXHandler.removeCallbacksAndMessages(null);
        hideLoadDialog();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
