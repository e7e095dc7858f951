package auth.api.results;

import android.os.IInterface;

/**
 * Binder interface of the sign-in callbacks that ServiceStub receives and ServiceProxy sends.
 */
public interface ResponseCallbacks extends IInterface {
}
