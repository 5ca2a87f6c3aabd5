// Stand-in for appcompat's ActionBarActivity: a support FragmentActivity that keeps the framework action bar.
package android.support.v7.app;

public class ActionBarActivity extends android.support.v4.app.FragmentActivity {
}
