/*
 * Fragment that hosts a WebView. initArgs reads the page address. initView configures the WebView
 * and its clients and exposes this fragment to page scripts under the name android. It then passes
 * addresses through urlLiveData to a UrlObserver. Subclasses can override the empty title and
 * native-page hooks.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zalnonix.frame.base.BetterBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public class WebFragment extends BaseDataBindingFragment {
    /**
     * Becomes true once showErrorPage has run; this class never resets it.
     */
    public boolean errorShown;
    public String url;
    public MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public void onTitleReceived(String title) {
    }

    /**
     * Page scripts can call this as android.toNativePage because initView registers this fragment
     * as a JavaScript interface; it does nothing here.
     */
    @JavascriptInterface
    public void toNativePage(String type, String data) {
    }

    public void showErrorPage(int errorCode, String errorMessage) {
        showErrorView(errorCode, errorMessage);
        this.errorShown = true;
    }

    @Override
    public int getLayoutId() {
        return com.zalnonix.frame.R.layout.better_fragment_web;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // initView posts this address only when it is non-empty.
        this.url = bundle.getString("url");
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView(ViewDataBinding binding) {
        WebViewBinding webViewBinding = (WebViewBinding) binding;
        // -3 is PixelFormat.TRANSLUCENT, and 16777216 is the window flag
        // FLAG_HARDWARE_ACCELERATED.
        this.mActivity.getWindow().setFormat(-3);
        this.mActivity.getWindow().addFlags(16777216);
        WebSettings webSettings = webViewBinding.webView.getSettings();
        // Mode 2 is LOAD_NO_CACHE, so pages load from the network rather than the cache.
        webSettings.setCacheMode(2);
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webViewBinding.webView.setWebChromeClient(new WebFragmentChromeClient(this, webViewBinding));
        webViewBinding.webView.addJavascriptInterface(this, "android");
        webViewBinding.webView.setWebViewClient(new WebFragmentViewClient(this));
        // The observer is registered before the first value is posted; postValue hands the address
        // to it later, on the main thread.
        this.urlLiveData.observe(this, new UrlObserver(this));
        // With a null or empty url nothing is posted here, so the observer gets nothing until
        // urlLiveData is set elsewhere.
        if (!TextUtils.isEmpty(this.url)) {
            this.urlLiveData.postValue(this.url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BetterBaseActivity betterBaseActivity = this.mActivity;
        Intrinsics.checkNotNullParameter(betterBaseActivity, "activity");
        // The helper receives the activity, and this fragment keeps no reference to it.
        new WebTitleHelper(betterBaseActivity, null);
    }
}
