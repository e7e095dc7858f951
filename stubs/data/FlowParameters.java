// Stand-in for FirebaseUI's FlowParameters: the arguments of a sign-in flow (stand-in, see README).
package data;

import auth.ProviderConfig;

import java.util.List;

/**
 * Stand-in for FirebaseUI's FlowParameters: the arguments of a sign-in flow, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class FlowParameters {
    public final List<ProviderConfig> providers;
    public final String emailLink;
    public final boolean credentialsEnabled;

    public FlowParameters(List<ProviderConfig> providers, String emailLink, boolean credentialsEnabled) {
        this.providers = providers;
        this.emailLink = emailLink;
        this.credentialsEnabled = credentialsEnabled;
    }
}
