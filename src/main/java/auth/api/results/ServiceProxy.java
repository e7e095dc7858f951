/*
 * Wraps a remote IBinder and its descriptor, passing both unchanged to the zaa superclass.
 */
package auth.api.results;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceProxy extends zaa {
    public ServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
