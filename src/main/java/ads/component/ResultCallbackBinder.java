/*
 * Binder interface through which a result parcel or a status parcel is sent along with a callback.
 */
package ads.component;

import android.os.IInterface;

public interface ResultCallbackBinder extends IInterface {
    void sendResult(ResultParcel result, ResultCallback callback);

    void sendStatus(StatusParcel status, ResultCallback callback);
}
