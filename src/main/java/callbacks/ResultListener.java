/*
 * Callback contract that receives a request key with its Bundle of results.
 */
package callbacks;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String requestKey, Bundle bundle);
}
