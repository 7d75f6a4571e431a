/*
 * Builds a web screen around one WebView: init sets the settings and the two clients, then loads
 * the address, so the clients are in place before the first page starts. The progress bar and the
 * title bar follow the page through the chrome client. onBackPressed walks the page history before
 * leaving, and onDestroy releases the WebView before the activity itself is torn down.
 */
package com.telvarix.doctor.mvp2.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * Shows the web page given in the "url" extra (user agreement, course, about us). The title bar
 * takes the page's own title once it is known; back goes back in the page history first.
 */
public class CommentWebActivity extends BaseMvpActivity {

    private WebView webView;
    private ProgressBar pbWeb;

    @Override
    protected int getContentView() {
        return R.layout.activity_comment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init(Bundle savedInstanceState) {
        // The title starts empty and stays so until onReceivedTitle reports a non-empty page
        // title.
        setTitleAndBar("");
        webView = findViewById(R.id.web_view);
        pbWeb = findViewById(R.id.pb_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays a page out at its own width and then zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar disappears at 100 and shows again whenever a later load reports less,
                // for instance after following a link.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An empty title is ignored, so the bar keeps the last title it had.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra, or with an empty one, nothing loads and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initListen() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The null check covers an activity destroyed before init assigned the WebView.
            webView.destroy();
        }
        super.onDestroy();
    }
}
