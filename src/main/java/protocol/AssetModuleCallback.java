/*
 * Binder object the asset module service calls back on, in this process. onTransact accepts only
 * transactions 1 and 2. It checks the interface token, reads an optional Bundle and hands it to
 * onResult or onError.
 */
package protocol;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Receives the service's replies: transaction 1 carries a result bundle, 2 an error bundle.
 */
public abstract class AssetModuleCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";

    public AssetModuleCallback() {
        // Registers this object under DESCRIPTOR, so a query for that descriptor in this process
        // gets this object back instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onResult(Bundle bundle);

    public abstract void onError(Bundle bundle);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false and is left unhandled.
        if (code != 1 && code != 2) {
            return false;
        }
        // Throws SecurityException if the caller's interface token is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // A leading int of 0 means no bundle, and the callback gets null.
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        if (code == 1) {
            onResult(bundle);
        } else {
            onError(bundle);
        }
        return true;
    }
}
