package com.firebase.ui.auth.util.data;

import auth.ProviderConfig;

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
        switch (providerId) {
            case "google.com":
                return "https://accounts.google.com";
            case "facebook.com":
                return "https://www.facebook.com";
            case "twitter.com":
                return "https://twitter.com";
            default:
                return null;
        }
    }
}
