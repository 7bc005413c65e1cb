/*
 * Shows PDF files through the pdf.js viewer bundled in the app assets, loaded into this WebView
 * with the document URL passed as its file parameter. After each page load a script is injected
 * that listens to the viewer's scroll container. That script calls back into Java through the
 * object registered as "java", which updates the public isTop and isBottom flags for the host to
 * read.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PDFView extends WebView {

    public String TAG = "PDFView";

    // 加载pdf.js 将文件名进行拼接 地址是android_asset/pdfjs/web/viewer.html?file=
    private static final String PDFJS = "file:///android_asset/pdfjs/web/viewer.html?file=";
    /**
     * Both flags start at top-of-document and change only through the injected scroll listener.
     */
    public boolean isTop = true;
    public boolean isBottom = false;

    public PDFView(Context context) {
        super(context);
        init();
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PDFView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        init();
    }


    private void init() {
        WebSettings setting = getSettings();
        //允许加载javascript脚本
        setting.setJavaScriptEnabled(true);
        //允许加载本地文件
        setting.setAllowFileAccess(true);
        //允许file协议页面访问文件
        setting.setAllowFileAccessFromFileURLs(true);
        //禁止file协议页面访问任意来源
        setting.setAllowUniversalAccessFromFileURLs(false);
        //是否支持缩放
        setting.setSupportZoom(true);
        //是否可以用手指缩放
        setting.setBuiltInZoomControls(true);
        //是否显示缩放控件
        setting.setDisplayZoomControls(false);

        //utf-8编码
        setting.setDefaultTextEncodingName("utf-8");
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);



        setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener is attached only after loading finishes, because the
                // viewerContainer element must exist first. On each scroll it tests for being
                // within 50 px of the bottom first, then for an exact top, and otherwise reports
                // scrolling.
                super.onPageFinished(view, url);

                // 等待网页加载完毕 注入滚动监听脚本
                view.loadUrl("javascript:" + "\ndocument.getElementById(\"viewerContainer\").addEventListener('scroll',function () {\nif(this.scrollHeight-this.scrollTop - this.clientHeight < 50){\nwindow.java.bottom(); \n}\nelse if(this.scrollTop==0){\nwindow.java.top(); \n}\nelse {\nwindow.java.scrolling(); \n}\n});");
            }
        });

        // Only methods marked @JavascriptInterface can be called by the injected script, as
        // window.java.bottom(), top() and scrolling(). Each one writes both flags, so top and
        // bottom are never true together.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void bottom() {
                Log.e("msg+++++++", "到了低端");
                isBottom = true;
                isTop = false;
            }
            @JavascriptInterface
            public void scrolling() {
                Log.e("msg+++++++", "滑动中");
                isBottom = false;
                isTop = false;
            }
            @JavascriptInterface
            public void top() {
                Log.e("msg+++++++", "到了顶端");
                isBottom = false;
                isTop = true;
            }
        }, "java");
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(callback);
    }

    /**
     * 加载本地文件
     */
    public void loadLocalPDF(String filePath) {
        Log.e(TAG, "loadLocalPDF: "+filePath );
        String path = "file:///android_asset/pdfjs/web/viewer.html?file=file://" + filePath;
        loadUrl(path);
    }

    /**
     * 加载在线pdf文件
     */
    public void loadOnlinePDF(String url) {
        // The url is appended without encoding, so any query characters in it become part of the
        // viewer's own URL.
        loadUrl(PDFJS + url);
    }

    public void clearPDFView(){
        clearHistory();
        // Passing true also deletes the disk cache, not only the in-memory one.
        clearCache(true);
        clearFormData();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always returning false means this view never claims a touch stream away from its
        // children.
        return false;
    }
}
