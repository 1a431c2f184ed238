package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for androidx AppCompatActivity, with ComponentActivity's lifecycle registry and
 * FragmentActivity's fragment manager, on the platform Activity. The app checks the lifecycle's current
 * state before it shows an interstitial, so the registry follows the real callbacks. No field here may be named like a
 * package that subclasses write in expressions (a, a2, l2, k2, ...).
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    /** The lifecycle registry; its state follows onCreate .. onDestroy. */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();

    /** The fragment manager handed out by {@link #getSupportFragmentManager()}, made on first use. */
    public FragmentManager fragmentManager;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /** Moves to STARTED, then tells the process owner, after the platform's onActivityStarted ran. */
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        ProcessLifecycleOwner.get().activityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** getSupportFragmentManager: finds the fragments that this activity's layouts declare. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
