// Stand-in for FirebaseUI's EmailLinkCatcherActivity (stand-in, see README).
package com.firebase.ui.auth.ui.email;

import android.app.Activity;

/**
 * Stand-in for FirebaseUI's EmailLinkCatcherActivity, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class EmailLinkCatcherActivity extends Activity {
}
