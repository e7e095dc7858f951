/*
 * The remote calls the request tasks make; either can throw RemoteException, which those tasks
 * catch and log.
 */
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls of the remote measurement service.
 */
public interface MeasurementService {
    List<Bundle> fetchTriggerUris(Bundle options, AppInfo appInfo) throws RemoteException;

    byte[] bundleEvent(EventParcel event, String appId) throws RemoteException;
}
