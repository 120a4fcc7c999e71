/*
 * Shows one server-supplied HTML page, such as the quiz rules, about-us or privacy text, inside a
 * WebView. The page name comes in as the "page_name" intent extra and serves as both the toolbar
 * title and the key sent to the page API together with the current user id. onCreate reads the
 * extra, sets up the toolbar and WebView, then fetches the page when a network is available;
 * pulling to refresh repeats the fetch. The HTML from the reply is loaded straight into the
 * WebView without a base URL.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityWebViewBinding;
import com.quiz.myquiz9292.models.getpage.PageResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends AppCompatActivity {
    private long enqueue = 0;
    private SessionManager sessionManager;
    private String pageName = "";
    private ActivityWebViewBinding layoutWebView;
    private NetworkConnectivity networkConnectivity;
    private static final String TAG = "NewTabb";
    private String fullUserAgentString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutWebView = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(layoutWebView.getRoot());
        sessionManager = new SessionManager(this);
        // Must run before findViews, which uses pageName as the title; if the extra is absent,
        // getStringExtra returns null and that null is used for both the title and the request.
        getIntentValues(getIntent());
        findViews();
        setupWebViewSettings();
        if (NetworkConnectivity.isNetworkAvailable(this)) {
            getPage();
        }
    }

    /**
     * Get intent Extra.
     */
    private void getIntentValues(Intent intent) {
        pageName = intent.getStringExtra("page_name");
    }

    /**
     * Sets up the toolbar and the pull-to-refresh listener.
     */
    private void findViews() {
        setSupportActionBar(layoutWebView.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(pageName);
        // The shared toolbar layout's wallet, coin, badge and title views are hidden, leaving only
        // the action-bar title set from pageName.
        layoutWebView.toolbarLayout.lnrBoxWallet.setVisibility(View.GONE);
        layoutWebView.toolbarLayout.ivPremiumBadge.setVisibility(View.GONE);
        layoutWebView.toolbarLayout.lnrBoxCoins.setVisibility(View.GONE);
        layoutWebView.toolbarLayout.tvToolbarTitle.setVisibility(View.GONE);
        layoutWebView.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because getPage shows its own loading
                // dialog; when offline the pull does nothing else.
                layoutWebView.swipeRefreshLayout.setRefreshing(false);
                if (NetworkConnectivity.isNetworkAvailable(WebViewActivity.this)) {
                    getPage();
                }
            }
        });
    }

    /**
     * This method is used for enabling the setting of WebView.
     */
    private void setupWebViewSettings() {
        // Consuming every long press, with long-click and haptic feedback off, stops the WebView's
        // text-selection and context behaviour.
        layoutWebView.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        layoutWebView.webView.setLongClickable(false);
        layoutWebView.webView.setHapticFeedbackEnabled(false);

        WebSettings webViewSettings = layoutWebView.webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(false);
        webViewSettings.setSupportMultipleWindows(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAllowContentAccess(true);
        webViewSettings.setEnableSmoothTransition(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webViewSettings.setAllowFileAccessFromFileURLs(true);
        }
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        webViewSettings.setPluginState(WebSettings.PluginState.ON);

        layoutWebView.webView.setWebViewClient(new WebViewClient());
        layoutWebView.webView.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(layoutWebView.webView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        // The WebView takes CSS pixels, which do not grow with the screen density.
        webViewSettings.setDefaultFontSize((int) (getResources().getDimension(R.dimen.text_size_normal) / getResources().getDisplayMetrics().density));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // After going back, control still falls through to the superclass, whose result is
                // returned for every item.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Destroys the WebView before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // The WebView is destroyed before super.onBackPressed finishes the activity, so it must
        // not be used again afterwards.
        layoutWebView.webView.destroy();
        super.onBackPressed();
    }

    /**
     * Call API for get page details.
     */
    private void getPage() {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The user id from the session and the page name together select the page on the server.
        Call<PageResponse> pageResponseCall = apiInterface.getPage(sessionManager.getUserId(), pageName);
        pageResponseCall.enqueue(new Callback<PageResponse>() {
            @Override
            public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    PageResponse pageResponse = response.body();
                    if (pageResponse != null) {
                        if (pageResponse.getCode().equals(100)) {
                            // Only the first non-null field among play-quiz, about-us and
                            // privacy-policy is loaded; if code 100 arrives with all three null,
                            // the WebView is left as it was.
                            if (pageResponse.getPlayQuiz() != null) {
                                // A null base URL loads the HTML as a standalone string in UTF-8
                                // with no origin for relative links.
                                layoutWebView.webView.loadDataWithBaseURL(null, pageResponse.getPlayQuiz(), "text/html", "UTF-8", null);
                            } else if (pageResponse.getAboutUs() != null) {
                                layoutWebView.webView.loadDataWithBaseURL(null, pageResponse.getAboutUs(), "text/html", "UTF-8", null);
                            } else if (pageResponse.getPrivacyPolicy() != null) {
                                layoutWebView.webView.loadDataWithBaseURL(null, pageResponse.getPrivacyPolicy(), "text/html", "UTF-8", null);
                            }
                        } else {
                            CommonUtils.popupMessageDialog(WebViewActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    // A non-2xx status shows a generic failure message; a 2xx reply with a null
                    // body only dismisses the dialog.
                    CommonUtils.popupMessageDialog(WebViewActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<PageResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(WebViewActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
