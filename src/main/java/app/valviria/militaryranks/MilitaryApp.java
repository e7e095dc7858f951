package app.valviria.militaryranks;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** Application subclass for the Military Ranks app; it starts the default FirebaseApp. */
public final class MilitaryApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
