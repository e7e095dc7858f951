// Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent (stand-in, see README).
package ui;

import android.content.Context;
import android.content.Intent;

import data.FlowParameters;

/**
 * Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public abstract class IntentFactory {
    public static Intent createIntent(Context context, Class target, FlowParameters flowParams) {
        // Puts only the email link, not the whole FlowParameters that FirebaseUI puts.
        return new Intent(context, target).putExtra("extra_flow_params", flowParams.emailLink);
    }
}
