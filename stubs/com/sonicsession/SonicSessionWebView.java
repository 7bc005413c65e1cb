package com.sonicsession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the com.sonicsession WebView (not served): a plain WebView that loads the page given
 * to initWebView, keeps http(s) links inside, and hands other links (tel:, mailto:, market:) to the
 * listener as a VIEW intent.
 */
public class SonicSessionWebView extends WebView {

    public interface SonicSessionWebViewListener {
        void onStartActivity(Intent intent);
    }

    private SonicSessionWebViewListener listener;

    public SonicSessionWebView(Context context) {
        super(context);
    }

    public SonicSessionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSonicSessionWebViewListener(SonicSessionWebViewListener listener) {
        this.listener = listener;
    }

    public void initWebView(Activity activity, String url) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) return false;
                if (listener != null) listener.onStartActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
        });
        loadUrl(url);
    }

    public void onSonicSessionDestroy() {
        stopLoading();
        destroy();
    }
}
