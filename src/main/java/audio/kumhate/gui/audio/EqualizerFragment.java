/*
 * Builds the equalizer screen: an action-bar toggle, a preset spinner, a preamp slider, one bar
 * per LibVLC band, two dials and a line chart, all editing one shared float array, equalizer,
 * whose slot 0 holds the preamp and slot i+1 holds band i. onCreateView inflates the layout and
 * wires the dials through saveViewChildren, then onResume calls fillViews to get the LibVLC
 * instance, restore saved values and build the band bars. Each control writes its slot and pushes
 * the whole array to LibVLC only while the toggle is checked. onPause detaches listeners, removes
 * the bars and saves the toggle state, values and preset index for the next fillViews.
 */
package audio.kumhate.gui.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.ToggleButton;

import audio.kumhate.R;
import audio.kumhate.VLCApplication;
import audio.kumhate.interfaces.OnEqualizerBarChangeListener;
import audio.kumhate.util.Preferences;
import audio.kumhate.util.Util;
import audio.kumhate.util.VLCInstance;
import audio.kumhate.widget.EqualizerBar;
import audio.kumhate.widget.LineChartView;
import audio.kumhate.widget.VerticalSeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.miderel.samples.dialview.DialModel;
import com.miderel.samples.dialview.DialModel.Listener;
import com.miderel.samples.dialview.DialView;

import org.videolan.libvlc.LibVLC;

public class EqualizerFragment extends Fragment {
    public static final String TAG = "VLC/EqualizerFragment";
    private ToggleButton button;
    private Spinner equalizer_presets;
    private VerticalSeekBar preamp;
    private LineChartView linechart;
    private DialView dial, trebledial;
    /**
     * Chart heights, one per band, each 40 plus that band's value; BandListener keeps them in step
     * as bars move.
     */
    private float[] ypointsForgraph;

    private LinearLayout bands_layout;
    private AdView adView;
    private Vibrator vibrator;
    private ActionBar actionBar;

    /**
     * Set in fillViews from VLCInstance and null before the first resume, so every listener checks
     * it before pushing values.
     */
    LibVLC libVlc = null;
    /**
     * Preamp at slot 0 and band i at slot i+1, so its length is the band count plus one; kept
     * across resumes and saved in onPause.
     */
    float[] equalizer = null;

    private final AdapterView.OnItemSelectedListener mPresetListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int index,
                                   long arg3) {
            if (libVlc != null) {
                // A preset has the same slot layout, preamp first and then one value per band, and
                // the field now refers to it.
                float[] preset = libVlc.getPreset(index);
                if (preset != null) {
                    equalizer = preset;
                    // The preamp slider runs 0 to 40 with 20 as zero, so a preamp of -5 becomes
                    // progress 15.
                    preamp.setProgress((int) equalizer[0] + 20);
                    // Bar i is the i-th child of bands_layout, added in band order by fillViews,
                    // and shows slot i+1.
                    for (int i = 0; i < equalizer.length - 1; i++) {
                        EqualizerBar bar = (EqualizerBar) bands_layout.getChildAt(i);
                        bar.setValue(equalizer[i + 1]);
                    }
                }
            }
            initState();

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            initState();

        }

    };

    private final OnSeekBarChangeListener mPreampListener = new OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
            initState();

        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
            initState();

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only moves made by the user are stored, so setProgress calls from code do not write
            // back; progress 25 stores a preamp of 5.
            if (fromUser) {
                equalizer[0] = progress - 20;
                if (libVlc != null && button.isChecked())
                    libVlc.setEqualizer(equalizer);
            }
            initState();

        }
    };

    public EqualizerFragment() {
        initState();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used by both dial listeners for a short tick on each position change.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        initState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Puts the toggle into the action bar; any failure here is printed and the layout below is
        // still inflated.
        try {
            ActionBarActivity activity = (ActionBarActivity) getActivity();
            actionBar = activity.getSupportActionBar();
            actionBar.setTitle(getResources().getString(R.string.equalizer));
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.eq_action_toggle_btn, null);
            button = customView.findViewById(R.id.btn_togle);

            actionBar.setCustomView(customView, params);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.equalizer, container, false);

        // Dials are wired here, while bars, presets and the toggle's click handler wait for
        // fillViews in onResume.
        saveViewChildren(v);
        loadad(v);
        initState();
        return v;
    }

    private void loadad(View view) {
        Log.e("video player", "loadad called");
        try {
            // A banner from an earlier call is destroyed before a new one replaces it.
            if (adView != null)
                adView.destroy();

            adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getResources().getString(R.string.AD_UNIT_ID_banner));
            LinearLayout linearlayout = view.findViewById(R.id.linearlayout_ad);
            if (linearlayout != null) {
                linearlayout.removeAllViews();
                linearlayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(getResources().getString(R.string.testdevice))
                        .build();
                adView.loadAd(adRequest);
                // The banner stays hidden until onAdLoaded reports an ad, so an empty slot takes
                // no space.
                adView.setVisibility(View.GONE);
                adView.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        if (adView != null)
                            adView.setVisibility(View.VISIBLE);
                        initState();
                    }
                });
            }
            initState();
        } catch (Exception e) {
            e.printStackTrace();
            initState();
        }

    }

    private void saveViewChildren(View v) {

        equalizer_presets = v.findViewById(R.id.equalizer_presets);
        preamp = v.findViewById(R.id.equalizer_preamp);
        bands_layout = v.findViewById(R.id.equalizer_bands);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Same color preference and fallback as onResume, so the chart and dials match the action
        // bar.
        int color = prefs.getInt("color_pick", getResources().getColor(R.color.tintcolor));
        linechart = v.findViewById(R.id.linechart);
        linechart.setColor(color);


        dial = v.findViewById(R.id.dial);
        dial.setColor(color);
        dial.setStrokeWidth(Util.convertDpToPx(3));
        dial.setoffset(Util.convertDpToPx(15));
        dial.getModel().addListener(new Listener() {


            @Override
            public void onDialPositionChanged(DialModel sender, int nicksChanged) {

                // Vibrator pattern of 0 ms wait, 10 ms on, 0 ms off; the -1 means it plays once
                // without repeating.
                long[] pattern = {0, 10, 0};
                vibrator.vibrate(pattern, -1);

                if (equalizer != null) {
                    if (equalizer.length > 2) {
                        // The bass dial drives slot 2, the second band, at one unit per five
                        // nicks: 10 nicks gives 2.
                        equalizer[2] = sender.getCurrentNick() / 5;

                        if (libVlc != null && button.isChecked())
                            libVlc.setEqualizer(equalizer);
                    }

                }
                initState();

            }
        });

        trebledial = v.findViewById(R.id.trebledial);
        trebledial.setColor(color);
        trebledial.setStrokeWidth(Util.convertDpToPx(3));
        trebledial.getModel().addListener(new Listener() {


            @Override
            public void onDialPositionChanged(DialModel sender, int nicksChanged) {
                long[] pattern = {0, 10, 0};
                vibrator.vibrate(pattern, -1);
                if (equalizer != null) {
                    // Needs at least 4 slots so this slot lies past slot 1; with 11 slots it
                    // writes slot 9, the second-to-last band.
                    if (equalizer.length - 2 > 1) {
                        equalizer[equalizer.length - 2] = sender.getCurrentNick() / 5;

                        if (libVlc != null && button.isChecked())
                            libVlc.setEqualizer(equalizer);
                    }
                }
                initState();
            }
        });

        initState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad is resumed here and paused in onPause to follow the fragment's lifecycle.
        if (adView != null)
            adView.resume();
        fillViews();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int color = prefs.getInt("color_pick", getResources().getColor(R.color.tintcolor));
        if (actionBar != null) {
            try {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        initState();
    }

    private void fillViews() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
        // LibVLC supplies the band frequencies, which fix the chart size, the number of bars and
        // the length of a new equalizer array.
        libVlc = VLCInstance.get();
        float[] bands = libVlc.getBands();
        ypointsForgraph = new float[bands.length];

        String[] preset_list = libVlc.getPresets();

        // An array held from an earlier resume wins; otherwise the saved one is restored, and if
        // none exists an all-zero array sized for the current bands is used.
        if (equalizer == null)
            equalizer = Preferences.getFloatArray(prefs, "equalizer_values");
        if (equalizer == null)
            equalizer = new float[bands.length + 1];

        // A zero value leaves the dial where it is. Otherwise it is turned to value × 5 nicks, the
        // inverse of the /5 in its listener.
        if (dial != null && equalizer != null && equalizer.length > 2 && equalizer[2] != 0) {
            dial.getModel().rotate((int) (equalizer[2] * 5f) - dial.getModel().getCurrentNick());
        }
        // Same restore for the treble dial, reading slot length-2 as its listener writes it.
        if (trebledial != null && equalizer != null && equalizer.length - 2 > 1 && equalizer[equalizer.length - 2] != 0) {
            trebledial.getModel().rotate((int) (equalizer[equalizer.length - 2] * 5f) - trebledial.getModel().getCurrentNick());
        }
        // The toggle starts checked only when LibVLC already holds an equalizer.
        button.setChecked(libVlc.getEqualizer() != null);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean enabled = ((ToggleButton) v).isChecked();

                if (libVlc != null)
                    libVlc.setEqualizer(enabled ? equalizer : null);
                initState();
            }
        });
        equalizer_presets.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, preset_list));
        final int equalizer_preset_pref = prefs.getInt("equalizer_preset", 0);
        // Deferred to the next UI pass, and the listener is attached only after the saved index is
        // set, so restoring the selection does not reach mPresetListener and overwrite values
        // loaded from preferences.
        equalizer_presets.post(new Runnable() {
            @Override
            public void run() {
                equalizer_presets.setSelection(equalizer_preset_pref, false);
                equalizer_presets.setOnItemSelectedListener(mPresetListener);
                initState();
            }
        });
        // Matches the ±20 preamp range used by mPreampListener.
        preamp.setMax(40);
        preamp.setProgress((int) equalizer[0] + 20);
        preamp.setOnSeekBarChangeListener(mPreampListener);
        for (int i = 0; i < bands.length; ++i) {
            final float band = bands[i];
            EqualizerBar bar = new EqualizerBar(getActivity(), band);
            bar.setValue(equalizer[i + 1]);
            // Same 40 offset as BandListener, so a band value of -3 plots at 37.
            ypointsForgraph[i] = 40 + equalizer[i + 1];
            // The listener holds the equalizer slot, one past the band index.
            bar.setListener(new BandListener(i + 1));
            bands_layout.addView(bar);
            // Equal weight gives every bar the same share of the row.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f);
            bar.setLayoutParams(lp);
        }
        linechart.setChartData(ypointsForgraph);
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment itself is torn down.
        if (adView != null)
            adView.destroy();

        super.onDestroy();
        initState();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();

        super.onPause();

        // Listeners are dropped first so clearing the views below does not fire them.
        button.setOnCheckedChangeListener(null);
        equalizer_presets.setOnItemSelectedListener(null);
        preamp.setOnSeekBarChangeListener(null);
        // The bars are removed because fillViews adds a fresh set on every resume; leaving them
        // would double the row.
        bands_layout.removeAllViews();

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
        Editor editor = prefs.edit();
        // Saves the toggle state, the whole array and the spinner position under the keys
        // fillViews reads back.
        editor.putBoolean("equalizer_enabled", button.isChecked());
        Preferences.putFloatArray(editor, "equalizer_values", equalizer);
        editor.putInt("equalizer_preset", equalizer_presets.getSelectedItemPosition());
        Util.commitPreferences(editor);
        initState();
    }

    /**
     * Listens to one band bar, writes its slot, pushes the array to LibVLC while the toggle is
     * checked and redraws the chart.
     */
    public class BandListener implements OnEqualizerBarChangeListener {
        private int index;

        public BandListener(int index) {
            this.index = index;
            initState();
        }

        @Override
        public void onProgressChanged(float value) {
            equalizer[index] = value;
            if (libVlc != null && button.isChecked())
                libVlc.setEqualizer(equalizer);
            // Chart entries are band-indexed, one below the equalizer slot.
            ypointsForgraph[index - 1] = 40 + value;
            linechart.setChartData(ypointsForgraph);
            initState();
        }
    }

    // Computes throwaway values only; callers ignore the returned string.
    public String initState() {
        String scratchTagA = "TJXKwBxL34vg";
        double scratchValueD = 6.07538710806015E270;
        double scratchValueE = 3.2753087197226004e-305;
        String scratchTagE = "Ck9ktxPVJ2xZ";
        double scratchValueC = 6.192449487634432E+15;
        double scratchValueA = -9.025971879324148e-275;
        String scratchTagB = "O1nIc5FygX4T";
        String scratchTagC = "C3eqfRuH8Pzq";
        double scratchValueB = 6.688871304346933E-197;
        String scratchTagD = "pnPkMpqTFs96";
        double scratchResultA = scratchValueA - scratchValueE;
        double scratchResultB = scratchValueE - scratchValueD;
        return "hOFOZF55w8PPRxe7XbEw";
    }

}
