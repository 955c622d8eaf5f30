/*
 * Shows an equalizer screen for video playback with an on/off toggle, a preset spinner, a preamp
 * slider, one bar per band, bass and treble dials, a line chart of the band levels and a banner
 * ad. All controls share the float array equalizer, where slot 0 is the preamp and slots 1 to n
 * are the bands. Each edit writes into that array and, while the toggle is checked, sends the
 * whole array to LibVLC. onCreateView wires the views and dials, onResume rebuilds the bars and
 * restores values through fillViews, and onPause detaches listeners, clears the bars and saves the
 * state to shared preferences.
 */
package audio.kumhate.gui.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.miderel.samples.dialview.DialModel;
import com.miderel.samples.dialview.DialView;

import org.videolan.libvlc.LibVLC;

public class VideoEqualizerFragment extends Fragment {
	public static final String TAG = "VLC/EqualizerFragment";

	private ToggleButton button;
	private Spinner equalizer_presets;
	private LinearLayout bands_layout;
	private LineChartView linechart;
	private SeekBar preamp;
	private Vibrator vibrator;

	LibVLC libVlc = null;
	/**
	 * Preamp at index 0 followed by one gain per band; it survives pause and resume, so it is read
	 * from preferences only while still null.
	 */
	float[] equalizer = null;
	private DialView dial;
	private DialView trebledial;
	private AdView adView;
	/**
	 * Chart heights, one per band, each being the band gain plus 40 so that negative gains still
	 * plot above zero.
	 */
	private float ypointsForgraph[];

	public VideoEqualizerFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vibrator = (Vibrator) getActivity()
				.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater
				.inflate(R.layout.equalizer_video, container, false);
		saveViewChildren(v);
		loadad(v);

		return v;
	}

	/**
	 * Destroys any earlier banner first, so repeated calls leave only one live AdView; failures
	 * are printed and otherwise ignored, so the equalizer still works without an ad.
	 */
	private void loadad(View v) {

		Log.e("video player", "loadad called");
		try {
			if (adView != null) {
				adView.destroy();
			}

			adView = new AdView(getActivity());
			adView.setAdSize(AdSize.SMART_BANNER);

			adView.setAdUnitId(getResources().getString(
					R.string.AD_UNIT_ID_banner));
			// Without this container the ad is created but never requested or shown.
			LinearLayout linearlayout = v.findViewById(R.id.linearlayout_ad);
			if (linearlayout != null) {
				linearlayout.removeAllViews();
				linearlayout.addView(adView);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(
								getResources().getString(R.string.testdevice))
						.build();

				adView.loadAd(adRequest);
				// hidden until an ad has actually loaded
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
		}

	}

	private void saveViewChildren(View v) {

		/**close the equalizer*/
		ImageView close_img = v.findViewById(R.id.close_img);
		close_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				getActivity().onBackPressed();
			}
		});

		button = v.findViewById(R.id.equalizer_button);
		equalizer_presets = v.findViewById(R.id.equalizer_presets);
		preamp = v.findViewById(R.id.equalizer_preamp);
		bands_layout = v.findViewById(R.id.equalizer_bands);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		int color = prefs.getInt("color_pick",
				getResources().getColor(R.color.tintcolor));

		linechart = v.findViewById(R.id.linechart);
		linechart.setColor(color);

		dial = v.findViewById(R.id.dial);
		dial.setColor(color);
		dial.setStrokeWidth(Util.convertDpToPx(3));
		dial.setoffset(Util.convertDpToPx(15));
		dial.getModel().addListener(new DialModel.Listener() {

			@Override
			public void onDialPositionChanged(DialModel sender, int nicksChanged) {
				// Pattern {0, 10, 0} with repeat -1 gives a single 10 ms pulse for each nick
				// change.
				vibrator.vibrate(new long[] { 0, 10, 0 }, -1);
				// the bass dial drives the second band
				if (equalizer != null && equalizer.length > 2) {
					// Integer division by 5 turns dial nicks into gain steps, for example 12 nicks
					// becomes 2, so gains written here are always whole numbers.
					equalizer[2] = sender.getCurrentNick() / 5;
					if (libVlc != null && button.isChecked()) {
						libVlc.setEqualizer(equalizer);
					}
				}
			}
		});

		trebledial = v.findViewById(R.id.trebledial);
		trebledial.setColor(color);
		trebledial.setStrokeWidth(Util.convertDpToPx(3));
		trebledial.getModel().addListener(new DialModel.Listener() {

			@Override
			public void onDialPositionChanged(DialModel sender, int nicksChanged) {
				vibrator.vibrate(new long[] { 0, 10, 0 }, -1);
				// the treble dial drives the second to last band
				if (equalizer != null
						&& equalizer.length - 2 > 1) {
					equalizer[equalizer.length - 2] = sender.getCurrentNick()
							/ 5;
					if (libVlc != null && button.isChecked()) {
						libVlc.setEqualizer(equalizer);
					}
				}
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		fillViews();
	}

	private void fillViews() {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(VLCApplication.getAppContext());
		// The band list comes from the running LibVLC instance, and a stored array is used as is,
		// so its length must be one more than the band count for the loop below.
		libVlc = VLCInstance.get();
		float bands[] = libVlc.getBands();
		int bandCount = bands.length;
		ypointsForgraph = new float[bands.length];
		final String presets[] = libVlc.getPresets();

		if (equalizer == null)
			equalizer = Preferences.getFloatArray(settings,
					"equalizer_values");

		if (equalizer == null)
			equalizer = new float[bands.length + 1];

		if (dial != null && equalizer != null && equalizer.length > 2
				&& equalizer[2] != 0) {
			dial.getModel().rotate((int) (equalizer[2] * 5) - dial.getModel().getCurrentNick());
		}

		if (trebledial != null && equalizer != null
				&& equalizer.length - 2 > 1 && equalizer[equalizer.length - 2] != 0) {
			trebledial.getModel().rotate(
					(int) (equalizer[equalizer.length - 2] * 5) - trebledial.getModel().getCurrentNick());
		}

		// The state is set before the listener is attached, so restoring it does not push anything
		// to LibVLC.
		button.setChecked(libVlc.getEqualizer() != null);
		button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (libVlc != null) {
					// Passing null turns the equalizer off in LibVLC; turning it back on sends the
					// current array.
					libVlc.setEqualizer(isChecked ? equalizer : null);
				}
			}
		});

		equalizer_presets
				.setAdapter(new ArrayAdapter<String>(getActivity(),
						android.R.layout.simple_spinner_dropdown_item, presets));
		final int equalizer_preset_pref = settings.getInt("equalizer_preset", 0);
		// Posted to run after layout; the stored position is selected before mPresetListener is
		// attached.
		equalizer_presets.post(new Runnable() {
			public void run() {
				equalizer_presets.setSelection(equalizer_preset_pref, false);
				equalizer_presets
						.setOnItemSelectedListener(mPresetListener);
			}
		});

		preamp.setMax(40);
		// The slider range 0..40 maps to preamp gains -20..20, for example a gain of -5 shows as
		// progress 15.
		preamp.setProgress((int) equalizer[0] + 20);
		preamp.setOnSeekBarChangeListener(mPreampListener);

		for (int i = 0; i < bandCount; i++) {
			float band = bands[i];
			EqualizerBar bar = new EqualizerBar(getActivity(), band);
			bar.setValue(equalizer[i + 1]);
			ypointsForgraph[i] = equalizer[i + 1] + 40;
			// i + 1 skips the preamp slot, so bar i edits equalizer[i + 1].
			bar.setListener(new BandListener(i + 1));
			bands_layout.addView(bar);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 1f);
			bar.setLayoutParams(param);
		}
		linechart.setChartData(ypointsForgraph);

	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();

	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		// Listeners go first so that clearing the views does not write back into the array.
		button.setOnCheckedChangeListener(null);
		equalizer_presets.setOnItemSelectedListener(null);
		preamp.setOnSeekBarChangeListener(null);
		// Bars are rebuilt in fillViews on every resume; clearing them here prevents a second set
		// from being added.
		bands_layout.removeAllViews();
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(VLCApplication.getAppContext());
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("equalizer_enabled", button.isChecked());
		Preferences.putFloatArray(editor, "equalizer_values", equalizer);
		editor.putInt("equalizer_preset",
				equalizer_presets.getSelectedItemPosition());
		Util.commitPreferences(editor);

	}

	private final AdapterView.OnItemSelectedListener mPresetListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int i,
				long id) {
			if (libVlc != null) {
				// A preset array replaces the shared array outright and uses the same layout,
				// preamp first and then bands.
				float eqz[] = libVlc.getPreset(i);
				if (eqz != null) {
					equalizer = eqz;
					preamp.setProgress((int) equalizer[0] + 20);
					// Bar j is the j-th child added in fillViews and takes slot j + 1.
					for (int j = 0; j < equalizer.length - 1; j++) {
						EqualizerBar bar = (EqualizerBar) bands_layout
								.getChildAt(j);
						bar.setValue(equalizer[j + 1]);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Keeps one band's slot in the shared array and its chart point in step with its bar; index is
	 * the array slot, so the chart uses index - 1.
	 */
	private class BandListener implements OnEqualizerBarChangeListener {
		int index;

		public BandListener(int idx) {
			index = idx;
		}

		@Override
		public void onProgressChanged(float value) {
			equalizer[index] = value;
			if (libVlc != null && button.isChecked()) {
				libVlc.setEqualizer(equalizer);
			}
			ypointsForgraph[index - 1] = value + 40;
			linechart.setChartData(ypointsForgraph);
		}
	}

	private final SeekBar.OnSeekBarChangeListener mPreampListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only user drags are written, so setProgress calls from fillViews and the preset
			// listener do not overwrite equalizer[0].
			if (fromUser) {
				// The reverse of the +20 offset, for example progress 25 gives a preamp of 5.
				equalizer[0] = progress - 20;
				if (libVlc != null && button.isChecked()) {
					libVlc.setEqualizer(equalizer);
				}
			}
		}
	};

}
