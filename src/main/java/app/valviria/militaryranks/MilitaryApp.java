package app.valviria.militaryranks;

import android.app.Application;

/** Application subclass for the Military Ranks app. */
public final class MilitaryApp extends Application { }
