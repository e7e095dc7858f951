// Stand-in for FirebaseUI's KickoffActivity: holds its kick-starter (stand-in, see README).
package com.firebase.ui.auth;

import android.app.Activity;

import viewmodel.SignInKickstarter;

/**
 * Stand-in for FirebaseUI's KickoffActivity: holds its kick-starter, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class KickoffActivity extends Activity {
    public SignInKickstarter kickstarter;
}
