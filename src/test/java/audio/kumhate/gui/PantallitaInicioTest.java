/*
 * Robolectric tests of the PantallitaInicio start screen. Each test writes a config document into
 * a temporary folder, serves it with ConfigServer only while the activity is built, then checks
 * texts, dialogs and started activities. Before each test nubecita.base points at port 1, so a
 * screen built outside start() gets no config, and the default locale is restored after each test.
 * Ads are observed through the latest AlertDialog, whose message names the ad network, and
 * pressing its positive button stands for closing the ad.
 */
package audio.kumhate.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import audio.kumhate.ConfigServer;
import audio.kumhate.R;
import audio.kumhate.widget.MainActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Start screen: remote config words, rating prompt, Yes / No / Back with their ads. */
@RunWith(RobolectricTestRunner.class)
public class PantallitaInicioTest {
    /**
     * Words in two languages for one layout entry. The backslash-n written in the XML is expected
     * to come out as a line break, and buttonNoEs is left out so the Spanish No button keeps its
     * resource text.
     */
    private static final String WORDS = "<layout><messageEn>Hi\\nthere</messageEn><messageEs>Hola\\nya</messageEs>"
            + "<buttonYesEn>Agree</buttonYesEn><buttonYesEs>Acepto</buttonYesEs><buttonNoEn>Leave</buttonNoEn></layout>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Captured when the instance is made, before any test changes the locale, and put back after
     * each test.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void noServer() {
        // Points config reads at port 1 so a screen built without start() keeps its layout words,
        // as the first test expects.
        System.setProperty("nubecita.base", "http://127.0.0.1:1/");
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private PantallitaInicio start(String entries) throws Exception {
        File dir = tmp.newFolder();
        // Served at youtvplayer/xmlstructure.xml under the base URL, with the entries wrapped in
        // an xmlstructure root element.
        File xml = new File(dir, "youtvplayer/xmlstructure.xml");
        xml.getParentFile().mkdirs();
        Files.write(xml.toPath(), ("<xmlstructure>" + entries + "</xmlstructure>").getBytes(StandardCharsets.UTF_8));
        // The server closes as soon as setup returns, so the screen has to read its config during
        // setup; later reads go to the reset base address.
        try (ConfigServer server = new ConfigServer(dir)) {
            return Robolectric.buildActivity(PantallitaInicio.class).setup().get();
        }
    }

    private static String text(PantallitaInicio a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(PantallitaInicio a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs posted work, such as dialog callbacks and activity starts,
        // before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the message of the latest alert dialog, which names the ad shown, and presses its
     * positive button to close it.
     */
    private static String closeAd() {
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        String word = shadowOf(ad).getMessage().toString();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return word;
    }

    private static void assertStartedMain(PantallitaInicio a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    private static void assertLayoutWords(PantallitaInicio a) {
        assertEquals(a.getString(R.string.terms), text(a, R.id.textoguayid));
        assertEquals(a.getString(R.string.yes), text(a, R.id.siBoton));
        assertEquals(a.getString(R.string.no), text(a, R.id.noBoton));
        // The rate button is expected to show while no rating has been stored.
        assertEquals(View.VISIBLE, a.findViewById(R.id.votarBoton).getVisibility());
    }

    @Test
    public void noConfigOrTwoLayoutEntriesKeepLayoutWords() throws Exception {
        assertLayoutWords(Robolectric.buildActivity(PantallitaInicio.class).setup().get());
        // Two layout entries are expected to leave the layout words just as no config does.
        assertLayoutWords(start(WORDS + WORDS + "<adtype><admob>1</admob></adtype>"));

        // A server that answers nothing for 20 s: the screen must not wait for it.
        ServerSocket stalled = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket server = stalled; Socket client = server.accept()) {
                Thread.sleep(20000);
            } catch (Exception e) {
            }
        }).start();
        System.setProperty("nubecita.base", "http://127.0.0.1:" + stalled.getLocalPort() + "/");
        long started = System.nanoTime();
        assertLayoutWords(Robolectric.buildActivity(PantallitaInicio.class).setup().get());
        // The read has to give up well before the 20 s stall; 10 s leaves room above NubecitaXml's
        // 2 s connect and read timeouts.
        assertTrue(System.nanoTime() - started < TimeUnit.SECONDS.toNanos(10));
    }

    @Test
    public void oneEntryShowsWordsOfTheLocale() throws Exception {
        PantallitaInicio en = start(WORDS + "<adtype><admob>1</admob></adtype>");
        // The escaped \n in the XML is expected as a real newline.
        assertEquals("Hi\nthere", text(en, R.id.textoguayid));
        assertEquals("Agree", text(en, R.id.siBoton));
        assertEquals("Leave", text(en, R.id.noBoton));

        // A Spanish locale selects the Es fields, and restoreLocale undoes it after the test.
        Locale.setDefault(new Locale("es"));
        PantallitaInicio es = start(WORDS + "<adtype><admob>1</admob></adtype>");
        assertEquals("Hola\nya", text(es, R.id.textoguayid));
        assertEquals("Acepto", text(es, R.id.siBoton));
        // buttonNoEs defaults to an empty string, and empty is expected to leave the resource text
        // in place.
        assertEquals(es.getString(R.string.no), text(es, R.id.noBoton));
    }

    private static String rate(PantallitaInicio a, int stars) {
        click(a, R.id.votarBoton);
        // Tapping rate is expected to hide the button at once.
        assertEquals(View.GONE, a.findViewById(R.id.votarBoton).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.titulo_estrellas), shadowOf(dialog).getTitle().toString());
        assertEquals(a.getString(R.string.texto_estrellas), shadowOf(dialog).getMessage().toString());
        // The dialog's view is a layout whose first child is the RatingBar, as Estrellitas builds
        // it.
        RatingBar bar = (RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals(5, bar.getNumStars());
        bar.setRating(stars);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        return started.getAction() + " " + started.getData();
    }

    @Test
    public void rateShowsDialogAndARatingHidesRateNextTime() throws Exception {
        PantallitaInicio first = start("");
        // Four stars open the store page and two stars start a mail, so the screen's upper bound
        // must be 2 or 3.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=audio.kumhate", rate(first, 4));
        PantallitaInicio next = start("");
        // The rating set "disabled" in the preferences file named after the package, which hides
        // the rate button on the next start.
        assertEquals(View.GONE, next.findViewById(R.id.votarBoton).getVisibility());

        // Clearing that file resets the rating state, so the dialog can be shown again.
        next.getSharedPreferences("audio.kumhate", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(rate(start(""), 2).startsWith(Intent.ACTION_SENDTO + " mailto:"));
    }

    @Test
    public void yesShowsAnAdAndClosingItStartsMain() throws Exception {
        PantallitaInicio fb = start("<adtype><admob>1</admob></adtype>");
        click(fb, R.id.siBoton);
        // No activity has started yet: main is expected to start only after the ad closes.
        assertNull(shadowOf(fb).getNextStartedActivity());
        // admob 1 is expected to pick the Facebook ad, and -1 the Appnext one.
        assertEquals("Facebook ad", closeAd());
        assertStartedMain(fb);

        PantallitaInicio appnext = start("<adtype><admob>-1</admob></adtype>");
        click(appnext, R.id.siBoton);
        assertEquals("Appnext ad", closeAd());
        assertStartedMain(appnext);
        // Yes is expected to leave the start screen open behind main.
        assertFalse(fb.isFinishing() || appnext.isFinishing());
    }

    @Test
    public void noLeavesAfterTheExitAdOrActsAsYes() throws Exception {
        // With forceExit 1, No leaves the app; with an exit ad set, the screen waits until that ad
        // is closed.
        PantallitaInicio exitAd = start("<layout><forceExit>1</forceExit></layout><adtype><exitadAppnext>1</exitadAppnext></adtype>");
        click(exitAd, R.id.noBoton);
        assertFalse(exitAd.isFinishing());
        assertEquals("Appnext ad", closeAd());
        assertTrue(exitAd.isFinishing());
        assertNull(shadowOf(exitAd).getNextStartedActivity());

        PantallitaInicio plain = start("<layout><forceExit>1</forceExit></layout>");
        click(plain, R.id.noBoton);
        assertTrue(plain.isFinishing());

        // With forceExit -1, No is expected to act as Yes, ad included.
        PantallitaInicio stay = start("<layout><forceExit>-1</forceExit></layout><adtype><admob>1</admob></adtype>");
        click(stay, R.id.noBoton);
        assertEquals("Facebook ad", closeAd());
        assertStartedMain(stay);
        assertFalse(stay.isFinishing());
    }

    private PantallitaInicio noAdLoaded(String entries) throws Exception {
        PantallitaInicio a = start(entries);
        // Replaces the ad objects with new ones under the id "none", so no ad is loaded when a
        // button is pressed.
        ReflectionHelpers.setField(a, "mInterstitialAd", new InterstitialAd(a, "none"));
        a.interstitial_Ad = new Interstitial(a, "none", new InterstitialConfig());
        return a;
    }

    @Test
    public void withNoAdLoadedYesNoAndBackGoOnAtOnce() throws Exception {
        // All four admob and button combinations are expected to start main directly.
        for (String admob : new String[]{"1", "-1"}) {
            for (int button : new int[]{R.id.siBoton, R.id.noBoton}) {
                PantallitaInicio a = noAdLoaded("<adtype><admob>" + admob + "</admob></adtype>");
                click(a, button);
                assertStartedMain(a);
            }
        }
        for (String exitAd : new String[]{"exitadFB", "exitadAppnext"}) {
            // Back with either exit ad set but none loaded is expected to finish at once.
            PantallitaInicio a = noAdLoaded("<adtype><" + exitAd + ">1</" + exitAd + "></adtype>");
            back(a);
            assertTrue(a.isFinishing());
        }
    }

    private static void back(PantallitaInicio a) {
        // Only a key-down is sent, and the screen is expected to act on it.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backShowsTheExitAdThenFinishes() throws Exception {
        PantallitaInicio exitAd = start("<adtype><exitadFB>1</exitadFB></adtype>");
        back(exitAd);
        assertFalse(exitAd.isFinishing());
        assertEquals("Facebook ad", closeAd());
        // Finishing comes after the exit ad is closed, and no other activity starts.
        assertTrue(exitAd.isFinishing());
        assertNull(shadowOf(exitAd).getNextStartedActivity());

        PantallitaInicio plain = start("");
        // With no exit ad set, back finishes straight away.
        back(plain);
        assertTrue(plain.isFinishing());
    }
}
