/*
 * Launches the app as the system would and checks the splash: it shows the year, then after 3 s
 * starts the start screen and finishes, unless it is destroyed first. launch, launchApp and
 * startScreen are shared with the start screen tests, so those tests begin from the same path.
 */
package br.com.telrotec.reciclegame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.Year;

/** The splash screen, started as the manifest's launcher. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        // The intent must name a component. An implicit intent has none, and this line then
        // throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume, so the activity is on screen when it is returned.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static ActivityController<Activity> launchApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts whichever activity the manifest marks as its launcher.
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The start screen, as the splash opens it after its 3 s. */
    static ActivityController<InicioActivity> startScreen() throws Exception {
        Activity splash = launchApp().get();
        // Moves the looper's clock forward 3000 ms so that the splash's delayed start runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        return launch(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashShowsYearThenOpensStartScreenAfterThreeSeconds() throws Exception {
        Activity splash = launchApp().get();
        assertTrue(splash instanceof MainActivity);
        TextView text = splash.findViewById(R.id.txt_inicio);
        assertEquals(splash.getString(R.string.texto_inicio, Year.now().toString()), text.getText().toString());

        // peek leaves the queue as it is. Nothing may start before the delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertTrue(launch(next).get() instanceof InicioActivity);
    }

    @Test
    public void splashRotatedThenLeftOpensNoStartScreen() throws Exception {
        ActivityController<Activity> splash = launchApp();
        // recreate destroys and rebuilds the activity, as a rotation does, before the delay ends.
        splash.recreate();
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
