/*
 * Robolectric tests of the start screen, reached as a user reaches it: setUp runs the launcher
 * splash, lets its 3 s delay pass and launches the screen that the splash opens. The analytics
 * stub writes every start, stop and hit to the log under its tag, so the helpers read those lines
 * to check what was sent. Started intents are taken one at a time from the activity's shadow, so
 * each click is checked against the intent it produced.
 */
package br.com.telrotec.reciclegame;

import static android.os.Looper.getMainLooper;
import static br.com.telrotec.reciclegame.MainActivityTest.launch;
import static br.com.telrotec.reciclegame.MainActivityTest.startScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Year;
import java.util.List;

/** What the start screen does, from the splash on as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {
    private ActivityController<InicioActivity> controller;
    private InicioActivity activity;

    @Before
    public void setUp() throws Exception {
        controller = startScreen();
        activity = controller.get();
    }

    /**
     * Messages come back in the order they were written, so the last one is the newest.
     */
    private List<String> analytics() {
        return ShadowLog.getLogsForTag("GoogleAnalytics").stream().map(log -> log.msg).toList();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been logged yet.
     */
    private String lastHit() {
        List<String> logs = analytics();
        return logs.get(logs.size() - 1);
    }

    /**
     * Takes the newest dialog that the shadow knows of to be the about dialog just opened.
     */
    private AlertDialog openAbout() {
        activity.findViewById(R.id.sobre).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the view of the about dialog and gives the address it opened. */
    private String click(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so clicks made one after another
        // each give their own address. When the click started nothing it returns null and this
        // throws.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void startSendsScreenViewAndShowsCloseOnceAdLoaded() {
        String screen = activity.getString(R.string.title_activity_inicio);
        assertTrue(analytics().contains("start InicioActivity"));
        // The stub logs a hit as its sorted map, so fields show as t=screenview and cd=<screen
        // name>.
        assertTrue(analytics().stream().anyMatch(m -> m.contains("t=screenview") && m.contains("cd=" + screen)));
        Aplicacao application = (Aplicacao) activity.getApplication();
        // Getting the same object twice shows that the tracker is made once and then reused.
        assertSame(application.getDefaultTracker(), application.getDefaultTracker());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The ad stub reports its load inside loadAd itself, so the close button is already
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close).getVisibility());

        controller.pause().stop();
        // Stopping must report the stop, which becomes the newest log line.
        assertEquals("stop InicioActivity", lastHit());
    }

    @Test
    public void playOpensGamePage() throws Exception {
        activity.findViewById(R.id.play).performClick();
        WebViewActivity game = (WebViewActivity) launch(shadowOf(activity).getNextStartedActivity()).get();
        WebView webView = game.findViewById(R.id.webView);
        assertEquals("file:///android_asset/jogo.html", shadowOf(webView).getLastLoadedUrl());
        // open throws IOException when jogo.html is not in the assets, which fails the test.
        game.getAssets().open("jogo.html").close();
    }

    @Test
    public void aboutShowsVersionAndYearAndOkDismisses() {
        AlertDialog dialog = openAbout();
        TextView versao = dialog.findViewById(R.id.alerta_versao);
        TextView copyright = dialog.findViewById(R.id.alerta_copyright);
        assertEquals(activity.getString(R.string.alerta_versao, "1.0"), versao.getText().toString());
        assertEquals(activity.getString(R.string.alerta_copyright, Year.now().toString()), copyright.getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button dismisses the dialog through a message on the main looper, so the looper must
        // run before the check.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutLinksSendEventsAndOpenSiteAndStore() {
        AlertDialog dialog = openAbout();
        // The logo and the address text open the same site, and each one sends its own event.
        for (int id : new int[] {R.id.alerta_logo, R.id.alerta_url}) {
            assertEquals("http://developer.example", click(dialog, id));
            assertTrue(lastHit().contains("ea=Clique no link do site"));
        }
        assertTrue(click(dialog, R.id.alerta_play).startsWith("market://"));
        assertTrue(lastHit().contains("ea=Clique no link do Google Play"));
    }

    @Test
    public void storeLinkFallsBackToWebWhenNoAppHandlesMarket() {
        ComponentName browser = new ComponentName("example.browser", "example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the https browser is registered, so the market: intent
        // fails and the test expects a web address instead.
        shadowOf(activity.getApplication()).checkActivities(true);

        assertTrue(click(openAbout(), R.id.alerta_play).startsWith("https://"));
    }

    @Test
    public void closeHidesCloseAndAd() {
        activity.findViewById(R.id.close).performClick();
        // INVISIBLE, not GONE, so the layout keeps their space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }
}
