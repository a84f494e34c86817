/*
 * A FrameLayout for switching between content, loading, error and empty views, which it keeps in
 * public fields along with a StateViewProvider that supplies the non-content views.
 * setSetErrorView wraps a caller's provider so that each request falls back to SimpleEmptyView,
 * SimpleErrorView or SimpleLoadingView when the provider returns null. setViewVisibility shows or
 * hides one child, and children added without layout params fill the whole view.
 */
package com.zalnonix.frame.views.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnonix.palmtranslator.LoadingIndicator;
import com.zalnonix.palmtranslator.DefaultStateViewProvider;
import com.zalnonix.palmtranslator.StateViewProvider;

/**
 * 多视图状态切换View <br>
 * ❈利用此View可以在显示Content视图和Loading视图和Error视图和Empty视图之间切换<br>
 */
public class StateView extends FrameLayout{
    public View errorView;
    public View emptyView;
    public View   contentView;
    public LoadingIndicator loadingView;
    /**
     * Starts as a DefaultStateViewProvider bound to this view until setSetErrorView replaces it.
     */
    public StateViewProvider viewProvider = new DefaultStateViewProvider(this);

    /**
     * @param viewProvider 视图提供者，能提供加载中、错误和空视图
     */
    public void setSetErrorView(final StateViewProvider viewProvider) {
        // A null provider is ignored and the current one stays.
        if(viewProvider==null){
            return;
        }
        // The wrapper asks the given provider on every call, so each fallback builds a new view
        // per request rather than reusing one.
        this.viewProvider = new StateViewProvider(){

            @Override
            public View getEmptyView() {
                View emptyView = viewProvider.getEmptyView();
                if(emptyView==null){
                    emptyView = new SimpleEmptyView(StateView.this.getContext());
                }
                return emptyView;
            }

            @Override
            public View getErrorView(int errorCode, String msg) {
                View errorView = viewProvider.getErrorView(errorCode,msg);
                if(errorView==null){
                    errorView = new SimpleErrorView(StateView.this.getContext());
                }
                return errorView;
            }

            @Override
            public <T extends View & LoadingIndicator> T getLoadingView() {
                View loadingView = viewProvider.getLoadingView();
                if(loadingView==null){
                    loadingView = new SimpleLoadingView(StateView.this.getContext());
                }
                // SimpleLoadingView is both a View and a LoadingIndicator, so the fallback meets
                // T's bounds for this unchecked cast.
                return (T) loadingView;
            }

        };
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 隐藏View或显示View
     * @param view 被隐藏或显示的View
     * @param show true 显示View  false 隐藏View
     */
    public final void setViewVisibility(View view, boolean show){
        if(view==null){
            return;
        }
        if(show) {
            // Visibility is only written when it differs, and hiding uses GONE so the view takes
            // no space.
            if(view.getVisibility()!=VISIBLE) {
                view.setVisibility(VISIBLE);
            }
        }else{
            if(view.getVisibility() != GONE){
                view.setVisibility(GONE);
            }
        }
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params match the parent in both directions, so each
        // state view covers the whole StateView.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
