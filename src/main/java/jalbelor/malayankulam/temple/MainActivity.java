/*
 * Starts the app by placing a single ActivityVaralaru fragment into the window's content view when
 * the activity is first created.
 */
package jalbelor.malayankulam.temple;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: hosts one ActivityVaralaru.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the framework restores the fragment already attached, so
        // adding one again here would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ActivityVaralaru()).commit();
        }
    }
}
