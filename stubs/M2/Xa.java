package M2;

import android.os.RemoteException;

/** Stand-in for the ad SDK's IMediationAdapterListener (a remote interface). */
public interface Xa {
    /** onAdOpened. */
    void r() throws RemoteException;

    /** onAdClosed. */
    void e() throws RemoteException;
}
