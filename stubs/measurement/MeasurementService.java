package measurement;

import android.os.RemoteException;

import java.util.List;

/** Stands in for the remote measurement service (IMeasurementService). */
public interface MeasurementService {
    List getUserProperties(String origin, String property, boolean includeInternal, AppDescriptor app)
            throws RemoteException;

    List getUserPropertiesForApp(String app, String origin, String property, boolean includeInternal)
            throws RemoteException;
}
