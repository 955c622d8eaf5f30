/*
 * Runs Activity_trimmed under Robolectric against a real Mp3Cutter folder on the shadow external
 * storage and checks which files it lists and what each menu choice does. The listing is loaded
 * through AsyncTask's serial executor, so shown() first drains that queue and then the main looper
 * before reading the row titles. choose() taps the row for a path and picks one entry of its menu;
 * the tests then read the started intent, the recorded media inserts, the toasts and the file
 * system.
 */
package audio.kumhate.gui.audio.cutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import audio.kumhate.R;
import audio.kumhate.gui.audio.Adapter_trimmed;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** J9: the trimmed MP3 list and its play / send / ringtone / delete menu. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrimmedTest {
    private File dir, a, b;
    private Activity_trimmed activity;
    private ListView list;

    @Before
    public void files() throws Exception {
        // The state must be set before the activity opens; the unmounted test sets its own.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = new File(Environment.getExternalStorageDirectory(), "Mp3Cutter");
        dir.mkdirs();
        a = write("a.mp3", 3);
        b = write("B.MP3", 3);
        // An empty MP3 and a non-MP3 file, both of which the list must leave out.
        write("c.mp3", 0);
        write("d.txt", 3);
    }

    private File write(String name, int size) throws Exception {
        return Files.write(new File(dir, name).toPath(), new byte[size]).toFile();
    }

    private void open() {
        activity = Robolectric.buildActivity(Activity_trimmed.class).setup().get();
        list = activity.findViewById(R.id.Listview_artist);
    }

    private static void background() throws Exception {
        // The serial executor runs one task at a time in order, so once this no-op finishes every
        // task queued before it has too; the timeout fails the test instead of hanging it.
        FutureTask<Object> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get(10, TimeUnit.SECONDS);
    }

    private List<String> shown() throws Exception {
        background();
        // Idling then delivers whatever the background work posted back to the main thread.
        idle();
        List<String> rows = new ArrayList<>();
        // Each row's title is read from a freshly built view; with no adapter the result is empty,
        // and sorting makes it independent of adapter order.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_title)).getText().toString());
        Collections.sort(rows);
        return rows;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(String path, int item) {
        // The row is found by path through the adapter, so the tap follows whatever rows the
        // adapter holds right now.
        shadowOf(list).performItemClick(((Adapter_trimmed) list.getAdapter()).getPosition(path));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(path, shadowOf(menu).getTitle().toString());
        assertEquals("[Play, Send, Set as ringtone, Delete]", Arrays.toString(shadowOf(menu).getItems()));
        // Items 0 to 3 are Play, Send, Set as ringtone and Delete.
        shadowOf(menu).clickOnItem(item);
        idle();
    }

    @Test
    public void listsNonEmptyMp3sPlaysOneAndHomeCloses() throws Exception {
        open();
        // Only the two non-empty MP3s show, B.MP3 first because sorting puts the upper-case 'B'
        // before 'a'.
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), shown());
        choose(a.getPath(), 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(a), play.getData());
        assertEquals("audio/*", play.getType());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendAndSetAsRingtone() throws Exception {
        open();
        shown();
        choose(b.getPath(), 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(b), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Robolectric's FakeMediaProvider refuses these pre-scoped-storage writes: record them instead.
        ShadowContentResolver.registerProviderInternal("media", null);
        choose(b.getPath(), 2);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        Uri media = inserts.get(0).getUri();
        assertEquals("media", media.getAuthority());
        assertEquals(b.getPath(), inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(inserts.get(0).getContentValues().getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertEquals(Uri.parse(media + "/1"), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstAndAFailedDeleteKeepsTheList() throws Exception {
        open();
        shown();
        choose(a.getPath(), 3);
        // The delete item only asks: the file stays until the positive button is pressed.
        assertTrue(a.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(a.exists());
        assertEquals(Arrays.asList(b.getPath()), shown());

        // Deleting b behind the activity's back makes its own delete fail, so it toasts Failed and
        // keeps the row.
        assertTrue(b.delete());
        choose(b.getPath(), 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aTapDuringAReloadOpensTheRowShown() throws Exception {
        open();
        shown();
        assertTrue(a.delete());
        // The reload is queued and run but the main looper is not idled, so the adapter still
        // holds a.mp3 when it is tapped; only the later shown() brings the new list.
        activity.refresh();
        background();
        choose(a.getPath(), 0);
        assertEquals(Arrays.asList(b.getPath()), shown());
    }

    @Test
    public void unmountedStorageShowsNothingAndTheFailedToast() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        open();
        assertEquals(Collections.emptyList(), shown());
        assertTrue(ShadowToast.showedToast("Failed"));
    }
}
