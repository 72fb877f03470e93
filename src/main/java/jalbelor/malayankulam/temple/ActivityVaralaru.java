/*
 * Shows one page in a WebView inside a fragment, chosen by the shared static index
 * constantvalues.iSelectUrl. onCreateView inflates the layout, maps the index to sUrl through
 * SwithStatementForAssignURL, then configures the WebView and loads sUrl. A ProgressDialog is
 * shown while pages load: the WebViewClient shows it on page start and dismisses it on page
 * finish, and onDestroyView dismisses it if it is still showing. The index is read only once, so
 * it must be set before the view is created.
 */
package jalbelor.malayankulam.temple;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ActivityVaralaru extends Fragment {

    WebView wv_varalaru;
    View view;
    String sUrl;
    WebSettings settings;
    private ProgressDialog progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            view = inflater.inflate(R.layout.activity_varalaru_webview, container, false);
            constantvalues.iTotalScreenCount = 1;
            // Runs before the show check and the loadUrl call below, because both read sUrl.
            SwithStatementForAssignURL();
            wv_varalaru = view.findViewById(R.id.webView_varalaru);
            // Created before the client is attached, because the client's callbacks use this
            // dialog.
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Please Wait...");
            settings = wv_varalaru.getSettings();
            // JavaScript and DOM storage are enabled so that pages which depend on script or local
            // storage can run.
            settings.setJavaScriptEnabled(true);
            wv_varalaru.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            wv_varalaru.getSettings().setDomStorageEnabled(true);
            wv_varalaru.setWebViewClient(new WebViewClient() {

                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (request.getUrl().toString().contains("moneyintoken")) {
                            Log.i("", "2 ****contiene token ");
                        }

                    } else {
                        if (request.toString().contains("moneyintoken")) {
                            Log.i("", "2 ****contiene token ");
                        }

                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (!progressBar.isShowing()) {
                        progressBar.show();
                    }
                }

            });
            // Skipped for an empty URL, as in cases 2, 4 and 5, so the dialog is not shown when
            // there is nothing to load.
            if (!progressBar.isShowing() && !TextUtils.isEmpty(sUrl)) {
                progressBar.show();
            }

            wv_varalaru.loadUrl(sUrl);

        } catch (Exception er) {
            Log.d("eee", "wv " + er);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where onCreateView threw before it created the dialog.
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Maps the index to a URL: 0 and 1 are bundled asset pages, and 3, 6, 7 and 8 are remote
     * pages. Cases 2, 4 and 5 give an empty string, and any other value leaves sUrl unchanged,
     * which is null on a new fragment.
     */
    void SwithStatementForAssignURL() {
        try {
            switch (constantvalues.iSelectUrl) {
                case 0:
                    sUrl = "file:///android_asset/history.html";
                    break;
                case 1:
                    sUrl = "file:///android_asset/templehistory.html";
                    break;
                case 2:
                    sUrl = "";
                    break;
                case 3:
                    sUrl = "http://pages.example/admin/pages/view/3";
                    break;
                case 4:
                    sUrl = "";
                    break;
                case 5:
                    sUrl = "";
                    break;
                case 6:
                    sUrl = "http://pages.example/admin/pages/view/2";
                    break;
                case 7:
                    sUrl = "http://pages.example/admin/pages/view/1";
                    break;
                case 8:
                    sUrl = "http://pages.example/admin/pages/view/4";
                    break;
                default:

                    break;
            }

        } catch (Exception er) {
            Log.d("eee", "" + er);
        }
    }
}
