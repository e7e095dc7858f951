// Stand-in for Firebase Analytics: records event names, sends nothing (stand-in, see README).
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics: logEvent records the event's name and nothing is sent. */
public final class FirebaseAnalytics {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }
}
