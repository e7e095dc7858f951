// Stand-in for FirebaseUI's EmailLinkPersistenceManager: clears the saved email-link state (stand-in, see README).
package util;

import android.content.Context;

/**
 * Stand-in for FirebaseUI's EmailLinkPersistenceManager: clears the saved email-link state, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public abstract class LinkStore {
    public static void clear(Context context) {
        context.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0).edit().clear().apply();
    }
}
