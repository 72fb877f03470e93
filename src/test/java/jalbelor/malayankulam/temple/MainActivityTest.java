/*
 * Robolectric checks that launching MainActivity displays the fragment's WebView, and that the
 * app's manifest declares C2D_MESSAGE under the app's own package with signature protection.
 */
package jalbelor.malayankulam.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PermissionInfo;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheFragmentsWebView() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webView_varalaru);
        assertTrue(webView.isShown());
    }

    @Test
    public void declaresItsOwnSignaturePermission() throws Exception {
        // Manifest resolves to the app's own generated class, not android.Manifest, so the lookup
        // targets the permission this app declares.
        PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("jalbelor.malayankulam.temple", info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
