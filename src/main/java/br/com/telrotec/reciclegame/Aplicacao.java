/*
 * Keeps one analytics tracker for the whole app, made on demand from the GoogleAnalytics instance;
 * screens fetch it through getDefaultTracker.
 */
package br.com.telrotec.reciclegame;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application, which holds its one analytics tracker.
 */
public class Aplicacao extends Application {
    private Tracker mTracker;

    /** Gives the app's tracker, made on the first call. */
    synchronized public Tracker getDefaultTracker() {
        // Checked while holding the method's lock, so two first calls at once still share one
        // tracker.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID");
        }
        return mTracker;
    }
}
