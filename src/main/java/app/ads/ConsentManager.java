package app.ads;

import android.app.Activity;

import callback.ConsentErrorListener;
import callback.ConsentListener;

/**
 * The consent request handed to the consent form on the first launch (SpleshActivity): the
 * activity that asks and the two listeners the form answers.
 */
public final class ConsentManager {
    public final Activity activity;
    public final ConsentListener onSuccess;
    public final ConsentErrorListener onFailure;

    public ConsentManager(Activity activity, ConsentListener onSuccess, ConsentErrorListener onFailure) {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
