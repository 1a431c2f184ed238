// Stand-in for the ad SDK's remote listener of a mediation adapter.
package adsdk;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;
}
