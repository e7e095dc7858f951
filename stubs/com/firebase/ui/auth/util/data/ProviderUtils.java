// Stand-in for FirebaseUI's ProviderUtils: provider lookups (stand-in, see README).
package com.firebase.ui.auth.util.data;

import auth.ProviderConfig;

import com.google.android.gms.auth.api.credentials.IdentityProviders;

import java.util.List;

/**
 * Stand-in for FirebaseUI's ProviderUtils: provider lookups, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public abstract class ProviderUtils {
    public static ProviderConfig getConfigFromIdps(List<ProviderConfig> providers, String providerId) {
        for (ProviderConfig config : providers) {
            if (config.providerId.equals(providerId)) {
                return config;
            }
        }
        return null;
    }

    public static String providerIdToAccountType(String providerId) {
        // Only google.com maps to an account type here; FirebaseUI also maps Facebook and Twitter
        // to theirs.
        return providerId.equals("google.com") ? IdentityProviders.GOOGLE : null;
    }
}
