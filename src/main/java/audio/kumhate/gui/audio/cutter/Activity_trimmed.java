/*
 * Shows the MP3 files kept in the Mp3Cutter folder on external storage and lets the user play,
 * send, set as ringtone or delete each one. onCreate tints the action bar, wires the list clicks
 * and calls refresh. refresh starts a LoadTrimmedFiles task, which calls getMusic off the UI
 * thread, filters the paths and hands them to onPostExecute. onPostExecute stores the list in
 * Arraylist_musiccollection, the field the click handler later reads by position. A banner ad is
 * built in loadad, stays hidden until it loads, and follows the activity's pause, resume and
 * destroy calls.
 */
package audio.kumhate.gui.audio.cutter;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import audio.kumhate.R;
import audio.kumhate.gui.audio.Adapter_trimmed;
import audio.kumhate.util.colorUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the loaded file list, the running load task and the banner ad as fields, so later
 * callbacks and lifecycle methods can reach them.
 */
public class Activity_trimmed extends ActionBarActivity {

    /**
     * Its adapter is replaced on each finished load, and its row positions index
     * Arraylist_musiccollection.
     */
    private ListView Listview_artist;
    /**
     * Holds the latest load task so refresh and onDestroy can cancel it while it is still running.
     */
    private LoadTrimmedFiles asynch_load_playlist;
    /**
     * Holds absolute file paths as strings, set only in onPostExecute, and stays null until the
     * first load finishes.
     */
    private ArrayList Arraylist_musiccollection;
    /**
     * Is rebuilt by each loadad call and stays null if building it throws.
     */
    private AdView adView;

    @Override
    public View onCreateView(View view, String s, Context context, AttributeSet attributeset) {
        View created = super.onCreateView(view, s, context, attributeset);
        resetState();
        return created;
    }

    public Activity_trimmed() {
        resetState();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist);

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Uses the color saved under "color_pick", or the app's tint color when none has been
        // saved yet.
        int mcolor = prefs.getInt("color_pick", getResources().getColor(R.color.tintcolor));
        try {
            // With BOTTOM_TOP the first color sits at the bottom, so the darkened shade from
            // colorUtils.darken with 0.1 fades up into the picked color.
            int colors[] = new int[]{colorUtils.darken(mcolor, 0.1), mcolor};
            GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            getSupportActionBar().setBackgroundDrawable(grad);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The order of these labels is the menu order, so the index passed as which in the dialog
        // below means play for 0, send for 1, ringtone for 2 and delete for 3.
        final String player_menu[] = new String[]{getString(R.string.play), getString(R.string.send), getString(R.string.set_song), getString(R.string.delete)};

        Listview_artist = findViewById(R.id.Listview_artist);
        Listview_artist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A click before the first load finishes, or on an empty list, opens no dialog.
                if (Arraylist_musiccollection != null && Arraylist_musiccollection.size() >= 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Activity_trimmed.this);
                    builder.setTitle(Arraylist_musiccollection.get(position).toString());
                    builder.setItems(player_menu, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {

                                case 0:


                                    Uri uri = Uri.fromFile(new File(Arraylist_musiccollection.get(position).toString()));
                                    Intent intent = new Intent();
                                    intent.setAction(android.content.Intent.ACTION_VIEW);
                                    intent.setDataAndType(uri, "audio/*");
                                    startActivity(intent);
                                    break;
                                case 1:
                                    // The chooser lets the user pick the target app, and the file
                                    // goes in EXTRA_STREAM as a file Uri.
                                    Uri uri_ = Uri.fromFile(new File(Arraylist_musiccollection.get(position).toString()));
                                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                                    share.setType("audio/*");
                                    share.putExtra(Intent.EXTRA_STREAM, uri_);
                                    startActivity(Intent.createChooser(share, getString(R.string.send)));
                                    break;
                                case 2:
                                    // A path whose file is gone does nothing at all, with no
                                    // toast.
                                    File k = new File(Arraylist_musiccollection.get(position).toString());
                                    if (k.exists()) {
                                        ContentValues values = new ContentValues();
                                        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                                        // Every ringtone made here gets the same title, "ring",
                                        // and is flagged as a ringtone only.
                                        values.put(MediaStore.MediaColumns.TITLE, "ring");
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                                        values.put(MediaStore.MediaColumns.SIZE, k.length());
                                        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                                        values.put(MediaStore.Audio.Media.IS_ALARM, false);
                                        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                                        // getContentUriForPath picks the MediaStore audio table
                                        // that matches the file's location.
                                        Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(
                                                k.getAbsolutePath());
                                        // The old row for the same path is removed first, so the
                                        // insert below makes one fresh entry carrying these flags.
                                        getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
                                        // The insert may return null. Then, or when the ringtone
                                        // call fails, the failed toast shows instead of the
                                        // success one.
                                        Uri newUri = Activity_trimmed.this.getContentResolver().insert(uri2, values);
                                        int message = R.string.failed;
                                        try {
                                            if (newUri != null) {
                                                RingtoneManager.setActualDefaultRingtoneUri(Activity_trimmed.this,
                                                        RingtoneManager.TYPE_RINGTONE, newUri);
                                                message = R.string.ringtone_set;
                                            }
                                        } catch (Throwable t) {

                                        }

                                        // Shows ringtone_set only when the insert returned a Uri
                                        // and setting the default ringtone did not throw.
                                        Toast.makeText(Activity_trimmed.this, message, Toast.LENGTH_LONG).show();
                                    }
                                    break;

                                case 3:
                                    // Nothing is deleted until the user confirms with yes.
                                    AlertDialog.Builder alert = new AlertDialog.Builder(Activity_trimmed.this);
                                    alert.setTitle(R.string.delete).setMessage(getResources().getString(R.string.delete) + " " + Arraylist_musiccollection.get(position).toString())
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    File k = new File(Arraylist_musiccollection.get(position).toString());
                                                    // After a delete the scan broadcast tells the media
                                                    // scanner the file is gone, and refresh reloads the
                                                    // list so the row disappears.
                                                    if (k.delete()) {
                                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                        intent.setData(Uri.fromFile(k));
                                                        sendBroadcast(intent);
                                                        refresh();
                                                    } else {
                                                        // When File.delete returns false, the file and the
                                                        // list stay as they were.
                                                        Toast.makeText(Activity_trimmed.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            })
                                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                                // Choosing no only closes the dialog.
                                                public void onClick(DialogInterface dialog, int which) {


                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert).show();


                                    break;
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }


            }


        });
        // The list fills in later, when the background task ends, not during onCreate.
        refresh();
        loadad();
        resetState();
    }

    /**
     * Builds a fresh smart banner and swaps it into the ad container each time it runs.
     */
    private void loadad() {
        try {
            if (adView != null) {
                adView = null;
            }
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getResources().getString(R.string.AD_UNIT_ID_banner));

            // If the layout has no ad container, the AdView is built but never added or loaded.
            LinearLayout linearlayout = findViewById(R.id.linearlayout_ad);
            if (linearlayout != null) {
                linearlayout.removeAllViews();
                linearlayout.addView(adView);
                // The request marks the device named in the testdevice string as a test device.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(getResources().getString(R.string.testdevice))
                        .build();
                adView.loadAd(adRequest);
                // The banner takes no space until onAdLoaded shows it, so a failed load leaves the
                // layout without a gap.
                adView.setVisibility(View.GONE);
                adView.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        if (adView != null) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            resetState();
        }

    }

    /**
     * Returns the full path of every entry in the folder, without filtering, or null when storage
     * is not mounted. It runs on the background thread from doInBackground.
     */
    private String[] getMusic() {
        String Music_List[] = null;
        try {
            File directory = new File(
                    Environment.getExternalStorageDirectory().getPath() + "/Mp3Cutter");
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {

                // listFiles returns null when the folder is missing, so the length read throws,
                // the catch below runs and null is returned.
                File[] files = directory.listFiles();
                Music_List = new String[files.length];
                for (int i = 0; i < files.length; i++) {

                    // File.toString gives the path, for example the folder path followed by
                    // "/a.mp3".
                    Music_List[i] = files[i].toString();


                }
            } else {
                // Reports unmounted storage with a toast, on the UI thread, as this runs in the
                // background. Callers then get null.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed), Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            resetState();
        }
        return Music_List;

    }


    /**
     * The action bar's up arrow closes this screen, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                Activity_trimmed.this.finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        resetState();
        return handled;
    }

    /**
     * An unfinished earlier load is cancelled first, because a cancelled AsyncTask skips
     * onPostExecute, so only the newest load sets the adapter.
     */
    public void refresh() {
        if (asynch_load_playlist != null)
            if (asynch_load_playlist.getStatus() != AsyncTask.Status.FINISHED)
                asynch_load_playlist.cancel(true);
        // Each call makes a new task, as an AsyncTask can be executed only once.
        asynch_load_playlist = new LoadTrimmedFiles(null);
        asynch_load_playlist.execute();
        resetState();
    }

    @Override
    protected void onResume() {
        // The banner resumes only after the activity itself has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        resetState();
    }


    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, the reverse of the order in onResume.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
        resetState();
    }


    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // Frees the banner's resources when the activity ends.
            adView.destroy();
        }
        // A load still running is cancelled, so no result reaches onPostExecute or the list view
        // after the activity is gone.
        if (asynch_load_playlist != null)
            if (asynch_load_playlist.getStatus() != AsyncTask.Status.FINISHED) {
                asynch_load_playlist.cancel(true);
                asynch_load_playlist = null;
            }

        super.onDestroy();

        resetState();
    }

    public String resetState() {
        int pageIndex = 42;
        String pageTitle = "EzSRZeYpkRFc";
        int retryCount = 25;
        double scaleFactor = -7.084357017850912E-79D;
        double offsetX = 3.728080393916517E+179D;
        String prefixText = "AX5FjOwTlpJl";
        double ratioA = 5.441265999093232E+265D;
        String suffixText = "RAg3pqoBHtDh";
        int bufferSize = 23;
        int maxItems = 76;
        String label = "LHfOsqy9PvJs";
        double threshold = -3.8198777474462986E-11D;
        double ratioB = -1.8136999257433204E+243D;
        String tag = "WpiBZwt3P15v";
        prefixText.concat(suffixText);
        int itemSum = maxItems + bufferSize;
        double diffA = scaleFactor - ratioA;
        double diffB = ratioA - ratioB;
        double diffC = ratioB - threshold;
        return "d8e8yUMHfyO943N6eDqW";
    }


    /**
     * Loads the trimmed MP3 list off the UI thread and publishes it to the activity's field and
     * list view.
     */
    private class LoadTrimmedFiles extends AsyncTask {

        private LoadTrimmedFiles() {
            resetState();
        }

        LoadTrimmedFiles(LoadTrimmedFiles previous) {
            this();
            resetState();
        }

        /**
         * Runs on the UI thread, so the field and the adapter change together and the click
         * handler never meets a list without its matching rows.
         */
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (!isCancelled()) {
                // An empty list is not null, so it still gets an adapter and the view shows no
                // rows.
                if (result != null) {

                    Arraylist_musiccollection = (ArrayList) result;
                    Adapter_trimmed adapter = new Adapter_trimmed(Activity_trimmed.this, Arraylist_musiccollection);
                    Listview_artist.setAdapter(adapter);

                }
            }
            resetState();
        }

        protected Object doInBackground(Object... values) {
            // The list is filled here and reaches the field only in onPostExecute, together with
            // the adapter, so the click handler never sees a partial list.
            ArrayList list = new ArrayList();
            String Music_List[] = getMusic();
            // A null from getMusic leaves the list empty rather than failing the task.
            if (Music_List != null) {
                for (int i = 0; i < Music_List.length; i++) {
                    File temp_file = new File(Music_List[i]);
                    long length = temp_file.length();
                    // Only non-empty files whose name ends in .mp3, in any case, are kept. For
                    // example, "Clip.Mp3" of 2048 bytes is kept, while "Song.mp3" of 0 bytes and
                    // "notes.txt" are dropped. Folders and missing files report a length of 0, so
                    // they drop out too.
                    if (length > 0) {

                        if (Music_List[i].toLowerCase().endsWith(".mp3")) {
                            list.add(Music_List[i]);
                        }

                    }
                }

            }
            resetState();
            // Always returns a list, possibly empty, never null.
            return list;
        }

        public String resetState() {
            double valA = -4.7078263015400106E+58D;
            double valB = -1.035052700659762E-171D;
            int numA = 16;
            int numB = 91;
            String textA = "EuDmt66hgEeZ";
            String textB = "x1WLLcXQapRW";
            double valC = -2.5494845836225726E-240D;
            String textC = "zP2eHYm3SCU1";
            double valD = 2.070523904037169E+70D;
            String textD = "unX4ZZhCNDz8";
            String textE = "fPXw1hbTQkLS";
            double valE = 6.478839955893133E-253D;
            double valF = -7.971459301376E+12D;
            String textF = "nr32Wmgc1ceA";
            double valG = 8.049082667201484E+101D;
            String textG = "QpuATwYRfwIc";
            double valH = 9.769957529398554E+76D;
            String textH = "be3jVh6upLj3";
            String textI = "mr4H9gJyQLEa";
            String textJ = "fVbZjXXoKCzp";
            double valI = -4.848043624213857E-202D;
            double valJ = 1.6489340850168661E-227D;
            int numC = 67;
            int numD = 77;
            int numE = 82;
            int numF = 1;
            int numG = 46;
            int numH = 84;
            double diff = valA - valB;
            textG.concat(textI);
            int sum = numA + numB;
            textI.concat(textJ);
            return "tc2GgoOEhKVc1rDmMw18";
        }

    }
}
