package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for androidx AppCompatActivity, with ComponentActivity's lifecycle registry and
 * FragmentActivity's fragment manager, on the platform Activity. The app checks {@code a_5.c} before it
 * shows an interstitial, so the registry follows the real callbacks. No field here may be named like a
 * package that subclasses write in expressions (a, h, T, U, C0, a2, l2, ...).
 */
public class AppCompatActivity extends Activity {
    /** The lifecycle registry; its state {@code c} follows onCreate .. onDestroy. */
    public final LifecycleRegistry a_5 = new LifecycleRegistry();

    /** The fragment manager handed out by {@link #v()}, made on first use. */
    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_5.moveTo(C0.n_2.CREATED);
    }

    /** Moves to STARTED, then tells the process owner, after the platform's onActivityStarted ran. */
    @Override
    protected void onStart() {
        super.onStart();
        a_5.moveTo(C0.n_2.STARTED);
        C0.C_2.i_2.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        a_5.moveTo(C0.n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        a_5.moveTo(C0.n_2.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        a_5.moveTo(C0.n_2.CREATED);
        C0.C_2.i_2.activityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a_5.moveTo(C0.n_2.DESTROYED);
    }

    /** getSupportFragmentManager: finds the fragments that this activity's layouts declare. */
    public FragmentManager v() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
