/*
 * Robolectric tests that set the static page selector, launch MainActivity, and then inspect the
 * hosted fragment's WebView, its client callbacks and the wait dialog. Each test relies on launch,
 * which writes the selector before building the activity.
 */
package jalbelor.malayankulam.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityVaralaruTest {

    private MainActivity activity;

    /**
     * The selector is static and is read while the activity is built, so it must be set first.
     * Each call replaces activity with a new instance.
     */
    private WebView launch(int selectUrl) {
        constantvalues.iSelectUrl = selectUrl;
        activity = Robolectric.setupActivity(MainActivity.class);
        return activity.findViewById(R.id.webView_varalaru);
    }

    @Test
    public void eachValueLoadsItsPage() throws Exception {
        // The index is the selector value. Entries 2, 4 and 5 expect an empty URL and no wait
        // dialog. Every other entry expects that URL to load with a dialog shown.
        String[] urls = {"file:///android_asset/history.html", "file:///android_asset/templehistory.html", "",
                "http://pages.example/admin/pages/view/3", "", "", "http://pages.example/admin/pages/view/2",
                "http://pages.example/admin/pages/view/1", "http://pages.example/admin/pages/view/4"};
        for (int i = 0; i < urls.length; i++) {
            // Clears the dialogs recorded by earlier launches, so getLatestDialog reports only
            // what this launch showed.
            ShadowDialog.reset();
            assertEquals("value " + i, urls[i], shadowOf(launch(i)).getLastLoadedUrl());
            assertEquals("dialog " + i, !urls[i].isEmpty(), ShadowDialog.getLatestDialog() != null);
        }
        // open throws if an asset is missing, so this proves that both file URLs point at packaged
        // pages.
        activity.getAssets().open("history.html").close();
        activity.getAssets().open("templehistory.html").close();
    }

    @Test
    public void valueOutsideTheListLoadsNothingAndStillShows() {
        // 9 is one past the last listed index, 8. Nothing loads here, giving null rather than the
        // empty string of entries 2, 4 and 5, yet the view is still displayed.
        WebView webView = launch(9);
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.isShown());
    }

    @Test
    public void waitDialogShowsUntilThePageFinishes() {
        WebView webView = launch(0);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait...", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing());
        // Calls the client's callbacks by hand: the dialog must survive onPageStarted and close
        // only on onPageFinished.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "file:///android_asset/history.html", null);
        assertTrue(dialog.isShowing());
        client.onPageFinished(webView, "file:///android_asset/history.html");
        assertFalse(dialog.isShowing());
        // A dialog from a new launch must also close when the activity is recreated, once the main
        // looper has run its pending work.
        launch(0);
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void followedLinksStayInTheWebView() {
        WebView webView = launch(3);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String url : new String[] {"http://pages.example/admin/pages/view/1", "http://pages.example/pay?moneyintoken=1"}) {
            // The proxy answers every WebResourceRequest method with the URL's Uri. A false result
            // means the WebView loads the link itself, even for the payment URL.
            WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
            assertFalse(url, client.shouldOverrideUrlLoading(webView, request));
        }
    }
}
