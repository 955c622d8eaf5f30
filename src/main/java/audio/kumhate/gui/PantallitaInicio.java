/*
 * Runs the start screen: a message with Yes and No buttons, an optional rate button, a Facebook
 * banner and interstitial ads from Facebook and Appnext. In onCreate it reads a remote XML config
 * into the text fields and integer flags, then fills the views and attaches click handlers that
 * read those flags. After that it builds the ad objects the flags ask for. Yes leads to
 * MainActivity, after an interstitial if one is loaded. No and Back either do the same or leave
 * through an exit ad, depending on the flags. readNubecitaXml must run before the views are filled
 * and the ad objects are built, because the flags decide whether mInterstitialAd exists at all.
 */
package audio.kumhate.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.kumhate.youtv.R;

import audio.kumhate.widget.MainActivity;

import java.util.List;
import java.util.Locale;

public class PantallitaInicio extends Activity
{
	private String _folderId = "youtvplayer";
/*********************************************************************************************************/
	Estrellitas estrellitas;
	NubecitaXml _NubecitaXml;
	/**
	 * Null until near the end of onCreate, where it is built unconditionally; the click handlers,
	 * Back handling and onDestroy use it without a null check and rely on onCreate having
	 * finished.
	 */
	Interstitial interstitial_Ad= null;
/**********************************************************************************************************/
	private AdView adView;
	/**
	 * Created only when admob or exitadFB is 1 and otherwise left null; the admob==1 branches and
	 * showFacebookExit call it directly, so they rely on one of those flags having been set.
	 */
	private InterstitialAd mInterstitialAd;
	SharedPreferences sharedPrefs;	
	private String language;	
/************************************************************************************************************************/
	private int forceExit = -1;
	private int admob = -1;
	private int appnext = -1;
	/**
	 * A value of 1 selects the "static" Appnext creative type; any other value selects "managed".
	 */
	private int staticAds= -1;
	private int exitadFB = -1;
	private int exitadAppnext = -1;
	
	/**
	 * An empty string means the layout's own text is kept; readNubecitaXml replaces these only
	 * when the config has exactly one layout entry.
	 */
	private String messageEn = "";
	private String messageEs = "";
	
	private String buttonYesEn = "";
	private String buttonNoEn = "";
	private String buttonYesEs = "";
	private String buttonNoEs = "";
	
	public PantallitaInicio()
	{
		resetState();
	}
	
	@Override
	protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
		
		setContentView(R.layout.fondaco);		
		sharedPrefs = getSharedPreferences(
				getPackageName(), Context.MODE_PRIVATE);			
		// Applied before readNubecitaXml runs on the main thread a few lines below.
		setStrictMode();
		
		// Only the code "es" gets the Spanish strings; every other language, for example "fr",
		// uses the English ones.
		language = Locale.getDefault().getLanguage();
		// Must come before the text and flag checks below, which otherwise see only the defaults.
		readNubecitaXml();
		
		// The config can hold a literal backslash followed by n; this turns each such pair into a
		// real line break, so "Hola\nMundo" as typed in the XML shows on two lines.
		messageEn = messageEn.replace("\\n", "\n");
		messageEs = messageEs.replace("\\n", "\n");
		
		TextView eula = findViewById(R.id.textoguayid);
		// A Spanish locale with an empty Spanish message keeps the layout text even when an
		// English message exists; the English message is never used as a fallback for Spanish.
		if(language.equals("es") && !messageEs.equals(""))
		{	
			eula.setText(messageEs);
		}
		else if(!language.equals("es") && !messageEn.equals(""))
		{	
			eula.setText(messageEn);
		}
		
		// Read from the package-named preferences file with a default of false, so the rate button
		// shows until something sets the key; nothing in this file writes it.
		boolean disabled = sharedPrefs.getBoolean("disabled", false);
		if(!disabled) 
		{
			estrellitas = new Estrellitas(this, "contact@example.com");
			
			Button ratebutton = findViewById(R.id.votarBoton);
			ratebutton.setOnClickListener(new View.OnClickListener() {
				private double ratio;
				private String tag;
				private String label;
				private String token;
				private double weight;
				private String marker;
				private double offset;
				private int count;
				private double scale;
				private int index;
				private String caption;
				private double factor;
				private double delta;
				private double bias;
				private String note;
				private double gain;
				private String code;
				private double level;
				private String hint;
				private String title;
				private int total;
				private String prefix;
				private int size;
				private double margin;

				{
					initRateFields();
				}
				
				@Override
				public void onClick(View v) 
				{
					// Configures the rating prompt only on the first tap, because the button hides
					// itself on the next line and cannot be pressed again while this activity
					// lives.
					estrellitas.setRateText(getString(R.string.texto_estrellas)).setTitle(
							getString(R.string.titulo_estrellas)).setForceMode(false)
									.setUpperBound(2).showAfter(0);
					ratebutton.setVisibility(View.GONE);
					initRateFields();
				}
				public String initRateFields()
				{		
					size = 13;
					tag = "hcwBLWUkpEja";
					scale = -8.767237396033612e-192;
					marker = "l6bXCfFzDfb2";
					label = "z97fMywBk2Jt";
					prefix = "JkL667ugMRoH";
					offset = -1.4136387421560532e-27;
					hint = "xrP79ItRzRFd";
					gain = -1.4554857115319146E230;
					title = "H6pe7XvSLXiT";
					margin = -2.6300679507741868E211;
					code = "SFv7JrP984AC";
					ratio = 4.9025732489389735E272;
					total = 32;
					weight = -4.256174549280978E158;
					count = 77;
					token = "I6dzPudDSnaL";
					factor = -4.983597475548784e-205;
					caption = "hEqnSsemoKNS";
					bias = -1.6281187424221594E137;
					index = 73;
					note = "PFaOH33kMlq6";
					delta = -2.4369167233483724E127;
					level = 9.964281713246678E128;
					int indexSum = index + size;
					int sizeSum = size + total;

					return "vnmViZi6Ui21FNA81MWG";
				}
			});
		}
		else
		{
			// With rating disabled, the button is hidden and estrellitas is never built, so no
			// code path here reaches it.
			Button ratebutton = findViewById(R.id.votarBoton);
			ratebutton.setVisibility(View.GONE);
		}
		
		//Boton SI presionado
		Button button = findViewById(R.id.siBoton);
		// Uses the same language rule as the message: Spanish text only for "es" when it is
		// non-empty, English text only for other languages when it is non-empty, and the layout
		// label otherwise.
		if(language.equals("es") && !buttonYesEs.equals(""))
		{	
			button.setText(buttonYesEs);
		}
		else if(!language.equals("es") && !buttonYesEn.equals(""))
		{	
			button.setText(buttonYesEn);
		}
		button.setOnClickListener(new View.OnClickListener() {
			private double ratio;
			private String tag;
			private double weight;
			private double offset;
			private String label;
			private String token;
			private double scale;
			private double factor;
			private String marker;
			private double delta;
			private String caption;
			private String note;
			private String code;
			private double bias;
			private double gain;
			private String hint;
			private int count;
			private double level;
			private String title;

			{
				initYesFields();
			}
			
			@Override
			public void onClick(View v)
			{
				// With admob on, Yes tries the Facebook interstitial first, then the Appnext one,
				// then opens MainActivity directly, so at most one ad shows per tap.
				if(admob==1)
				{			
					if(mInterstitialAd.isAdLoaded())
					{
						mInterstitialAd.show();
					}
					else
					{
						if(interstitial_Ad.isAdLoaded()){
								interstitial_Ad.showAd();									
						}						
						else
							startActivity(new Intent(PantallitaInicio.this, MainActivity.class));
						// The callback is set on each tap, replacing the previous one.
						// MainActivity opens when the Appnext ad is closed, or at once when none is loaded.
						interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
							private double ratio;
							private String tag;
							private double weight;
							private String label;
							private String token;
							private double offset;
							private int count;
							private int index;
							private String marker;
							private int total;
							private double scale;
							private double factor;
							private double delta;
							private int size;
							private double bias;
							private String caption;
							private double gain;
							private double level;
							private int slot;
							private String note;
							private double margin;
							private String code;
							private int rank;
							private String hint;
							private int depth;
							private int tally;
							private String title;
							private String prefix;

							{
								initSiContentState();
							}
							
							@Override
							public void onAdClosed() 
							{
								interstitial_Ad.loadAd();	
								Intent intent = new Intent(PantallitaInicio.this,MainActivity.class);
								PantallitaInicio.this.startActivity(intent);
								
								initSiContentState();
							}
							public String initSiContentState()
							{				
								tag = "oOij9FHYgK4K";
								note = "vHmFxfDkh9eh";
								slot = 61;
								code = "Ky6Bks7eTM7J";
								gain = -2.2235896389363458E298;
								size = 18;
								count = 84;
								margin = -1.352641241615398e-230;
								tally = 84;
								ratio = -3.367982276076923E201;
								token = "qJM87Nfr7xsH";
								index = 1;
								bias = -4.554231882902952e-170;
								delta = 1.4462980080296809e-307;
								level = 4.612211600163354e-82;
								label = "x3PCsFBumLtl";
								hint = "rulrN14AHMGD";
								scale = -2.0318827732709848e-44;
								weight = -5.6145210288725617e-70;
								total = 95;
								offset = 2.0421882059811287e-213;
								rank = 96;
								prefix = "IBKklOSsTpQo";
								marker = "ZoOBRElLlx4q";
								factor = 3.4089336173846338e-37;
								caption = "ZetSsjPN4pC6";
								depth = 75;
								title = "QV2iMPPXiIiM";
								int depthSum = depth + size;
								int sizeSum = size + tally;
								double scaleGap = scale - gain;
								double gainGap = gain - weight;
								int tallySum = tally + slot;
								double weightGap = weight - level;
								double levelGap = level - margin;
								int slotSum = slot + count;

								return "GKoYYbVGXP6vvnlMWMJe";
							}
						});
					}
					// Replaces the Facebook listener on each Yes tap. Only dismissal does work: it
					// reloads the ad and opens MainActivity. The other callbacks take no action
					// for navigation.
					mInterstitialAd.setAdListener(new InterstitialAdListener() 
					{		
						private String tag;
						private double ratio;
						private int count;
						private String label;
						private int index;
						private double weight;
						private String token;
						private double offset;
						private String marker;
						private int total;
						private int size;
						private String caption;
						private int slot;
						private double scale;
						private double factor;
						private int rank;

						{
							initAdMobListenerState();
						}

						@Override
						public void onAdLoaded(Ad arg0) 
						{	
							initAdMobListenerState();
						}
						@Override
						public void onError(Ad arg0, AdError arg1)
						{				
							initAdMobListenerState();
						}
						@Override
						public void onAdClicked(Ad arg0) 
						{					
							initAdMobListenerState();
						}
						@Override
						public void onLoggingImpression(Ad arg0)
						{			
							initAdMobListenerState();
						}
						// For interstitial 
						@Override
						public void onInterstitialDisplayed(Ad arg0) {
							initAdMobListenerState();
						}
						@Override
						public void onInterstitialDismissed(Ad arg0) 
						{	
							// Reloading before navigating gives the same InterstitialAd object a
							// fresh ad for a later tap on this screen.
							mInterstitialAd.loadAd();
							Intent intent = new Intent(PantallitaInicio.this,MainActivity.class);
							PantallitaInicio.this.startActivity(intent);
						
							
							initAdMobListenerState();
						}
						public String initAdMobListenerState()
						{				
							marker = "rNgJuaRaiV4p";
							size = 16;
							weight = -1.2776963610601167e-269;
							rank = 69;
							offset = -9.066943647109719E23;
							index = 25;
							label = "Yt1bFPVMJKCP";
							scale = 3.3265311250063677e-109;
							count = 84;
							tag = "mLD6P3qvbDiq";
							caption = "EU6DviPCberd";
							ratio = -1.58857105076105e-274;
							total = 95;
							slot = 72;
							factor = 6.191005489765797e-157;
							token = "a2BsoIyg5Zi5";
							token.concat(label);
							label.concat(marker);
							marker.concat(tag);
							tag.concat(caption);

							return "dkYbrls4gleRXqEBpoOc";
						}
					});
				}
				else
				{					
					
					// Without admob, only Appnext is tried, and MainActivity opens at once when it
					// has nothing loaded.
					if(interstitial_Ad.isAdLoaded()){
						interstitial_Ad.showAd();						
					}
					else
						startActivity(new Intent(PantallitaInicio.this, MainActivity.class));

					interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
						{
							initNoPlainClosedState();
						}

						@Override
						public void onAdClosed() 
						{
							// With admob off, the Yes path goes through Appnext only, and
							// MainActivity opens when that ad is closed (at once when none is loaded).
							interstitial_Ad.loadAd();
							
							Intent intent = new Intent(PantallitaInicio.this, MainActivity.class);
							PantallitaInicio.this.startActivity(intent);
							initNoPlainClosedState();
						}
						public String initNoPlainClosedState()
						{				
							return "qmwBVTw1gJlZ9me4efKf";
						}
					});
				}
				initYesFields();
			}
			public String initYesFields()
			{		
				bias = -7.809224350550472E264;
				label = "fNDsuoTakqek";
				factor = 3.7966345657594404E202;
				token = "hXALyL5SDLVQ";
				ratio = -3.2288328377323255E260;
				note = "LmQxQKLdQlBF";
				tag = "Mn8XIfcfRj4o";
				code = "U5CvW358KMny";
				count = 89;
				marker = "odVx9pA5G8K1";
				hint = "DbwwZetmdolg";
				offset = 2.8930732394029218E302;
				weight = -5.617791046444737E306;
				scale = 4.821967995893648e-67;
				title = "mPSvEs8GdmyV";
				level = 1.3352734225609816e-88;
				caption = "EwbdN6YYQDLu";
				gain = -2.9944848289042585E40;
				delta = -1.770529492101781e-218;
				double deltaGap = delta - level;
				double levelGap = level - bias;

				return "ZhWA5lKWsYfEd9xL3QnK";
			}
		});
	
		//Boton NO presionado
		button = findViewById(R.id.noBoton);
		// The No label follows the same language rule as Yes.
		if(language.equals("es") && !buttonNoEs.equals(""))
		{	
			button.setText(buttonNoEs);
		}
		else if(!language.equals("es") && !buttonNoEn.equals(""))
		{	
			button.setText(buttonNoEn);
		}
		button.setOnClickListener(new View.OnClickListener() {
			private String tag;
			private String label;
			private String token;
			private double ratio;
			private int count;
			private double weight;
			private double offset;
			private double scale;
			private String marker;
			private int index;
			private String caption;
			private String note;
			private String code;
			private double factor;
			private double delta;
			private double bias;
			private int total;

			{
				initNoFields();
			}

			@Override
			public void onClick(View v)
			{
				// forceExit==1 makes No leave the screen, after a Facebook or Appnext exit ad if
				// one is switched on. Otherwise No behaves like Yes and leads to MainActivity
				// after an ad, if one is loaded.
				if(forceExit==1)
				{
					// exitadFB wins when both exit flags are 1; with both off, the activity
					// finishes with no ad.
					if(exitadFB == 1)
						showFacebookExit();
					else if(exitadAppnext == 1)
						showAppnextExit();
					else
					finish();
				}
				else if(admob==1)
				{
					// When forceExit is off and admob is on, No runs the same chain as Yes:
					// Facebook ad, then Appnext, then MainActivity directly.
					if(mInterstitialAd.isAdLoaded())
					{
						mInterstitialAd.show();
					}
	
					else
					{
						if(interstitial_Ad.isAdLoaded()){
								interstitial_Ad.showAd();
						}
						else
							startActivity(new Intent(PantallitaInicio.this, MainActivity.class));
						interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
							private String tag;
							private double ratio;
							private int count;
							private String label;
							private double weight;
							private double offset;
							private String token;
							private double scale;
							private String marker;
							private int index;

							{
								initNoClosedState();
							}

							@Override
							public void onAdClosed() 
							{
								interstitial_Ad.loadAd();
								Intent intent = new Intent(PantallitaInicio.this,MainActivity.class);
								PantallitaInicio.this.startActivity(intent);
								
								initNoClosedState();
							}
							public String initNoClosedState()
							{				
								scale = 2.90603175234064e-174;
								label = "Ne1lHlBgWOTE";
								count = 75;
								token = "b5onD9qTGE44";
								ratio = -1.014570395758296E111;
								weight = 2.5508561185911497E131;
								marker = "SdrvLEIzuw5c";
								index = 53;
								tag = "GwlcARNkToaU";
								offset = 9.434906062053853E168;
								int countSum = count + index;
								double scaleGap = scale - weight;

								return "FiqfCop3xKwUx9VcVLyH";
							}
						});
					}

					// Yes and No both set the listener on the same mInterstitialAd, so the most
					// recent tap's listener is the active one; both open MainActivity on
					// dismissal.
					mInterstitialAd.setAdListener(new InterstitialAdListener() {
						private int count;
						private String tag;
						private double ratio;
						private double weight;
						private double offset;
						private int index;
						private double scale;
						private double factor;
						private String label;
						private double delta;
						private double bias;
						private String token;
						private String marker;
						private String caption;
						private String note;
						private String code;

						{
							initNoAdListenerState();
						}

						@Override
						public void onAdLoaded(Ad arg0) 
						{
							initNoAdListenerState();
						}
						@Override
						public void onError(Ad arg0, AdError arg1) 
						{

							initNoAdListenerState();
						}
						@Override
						public void onAdClicked(Ad arg0)
						{
							initNoAdListenerState();
						}
						@Override
						public void onLoggingImpression(Ad arg0) 
						{
							initNoAdListenerState();
						}
						// For interstitial 
						@Override
						public void onInterstitialDisplayed(Ad arg0) 
						{
							initNoAdListenerState();
						}
						@Override
						public void onInterstitialDismissed(Ad arg0)
						{
							mInterstitialAd.loadAd();
							Intent intent = new Intent(PantallitaInicio.this,MainActivity.class);
							PantallitaInicio.this.startActivity(intent);
							
							initNoAdListenerState();
						}
						public String initNoAdListenerState()
						{				
							delta = 2.0215873059760975e-174;
							weight = -8.669980678444568E248;
							note = "s4CA1od3kiDN";
							count = 15;
							index = 56;
							label = "ZCEvDLEXh9Jv";
							scale = 1.8331707159411308e-250;
							tag = "fhqxgz5Dcp6n";
							ratio = 3.874309994165254e-41;
							bias = -7.260824748426675E282;
							offset = -1.4321646218290084e-252;
							caption = "unhXZ1sixyPL";
							code = "GzWEs5Iib3aB";
							marker = "KtmQQqjt9rOj";
							factor = -1.2844836833405435E24;
							token = "OYn39765l2I4";
							double factorGap = factor - ratio;
							double ratioGap = ratio - delta;
							double deltaGap = delta - bias;
							double biasGap = bias - offset;
							int indexSum = index + count;
							double offsetGap = offset - scale;

							return "Fi7tzADdPg1TUKlQwQsN";
						}
					});
				}
				else
				{					
					// Neither forceExit nor admob is on, so No uses Appnext alone, just as Yes
					// does in the same case.
					if(interstitial_Ad.isAdLoaded()){
						interstitial_Ad.showAd();
					}
					else
						startActivity(new Intent(PantallitaInicio.this, MainActivity.class));

					interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
						private int count;
						private double ratio;
						private int index;
						private String tag;
						private double weight;
						private int total;
						private int size;
						private String label;
						private double offset;
						private String token;

						{
							initNoElseClosedState();
						}

						@Override
						public void onAdClosed() 
						{	
							interstitial_Ad.loadAd();
							Intent intent = new Intent(PantallitaInicio.this,MainActivity.class);
							PantallitaInicio.this.startActivity(intent);
							initNoElseClosedState();
						}
						public String initNoElseClosedState()
						{				
							count = 98;
							size = 41;
							weight = -1.591818588075008e-73;
							tag = "Z7XQT2NoD5Lv";
							offset = 1.2275696758534358e-252;
							ratio = -1.2773377981022207E296;
							label = "C2Fj8bAquAH5";
							index = 76;
							token = "Fy7eD64zzH4u";
							total = 0;
							double weightGap = weight - ratio;
							double ratioGap = ratio - offset;
							label.concat(tag);
							tag.concat(token);
							int countSum = count + index;

							return "vBKbiCKFSk2zgiH7G2Ij";
						}
					});
				}
				initNoFields();
			}
			public String initNoFields()
			{		
				tag = "c2L6Tg3IPhkQ";
				code = "sr82d6MYa6gZ";
				delta = 7.573064690121713e-28;
				scale = -2.5028890841649572e-247;
				caption = "F3LK6xeeFdjJ";
				count = 91;
				note = "Uy7pDoTf7VEk";
				bias = -2.3377290959067218E266;
				token = "gMNhSHsYY1KU";
				index = 96;
				offset = -1.1441778670468376e-246;
				factor = -1.00333069565204e-197;
				marker = "yNapIgyp8D4b";
				ratio = -8.631209851010332E134;
				label = "YwNypDVRAjl7";
				total = 65;
				weight = 1.0984107523649641e-243;
				double scaleGap = scale - weight;
				double weightGap = weight - offset;
				double offsetGap = offset - factor;

				return "eDkelARR3dTKNIKsrBGx";
			}
		});
		// The banner is created and loaded on every start, whatever the config flags say, and is
		// placed in the facebook_banner container from the layout.
		adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        
        // Find the Ad Container
        RelativeLayout adContainer = findViewById(R.id.facebook_banner);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        
        // Request an ad
        adView.loadAd();	
		
		// The click handlers above refer to this object but run only on a tap, by which point this
		// block has run if either flag is 1.
		if(admob==1||exitadFB == 1)
		{
	        mInterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
	        mInterstitialAd.loadAd();
		}
		// The creative type must be set on the config before the Interstitial is built with it on
		// the next lines.
		InterstitialConfig config = new InterstitialConfig();
		if(staticAds==1)
			config.setCreativeType("static");
		else
			config.setCreativeType("managed");
		// Built and loaded unconditionally, so it is non-null in every click handler, in Back
		// handling and in onDestroy.
		interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID",
                config );
		interstitial_Ad.loadAd();	
		
		resetState();		
    }
	
	/**
	 * This is reached from this class only when exitadFB==1, which guarantees mInterstitialAd was
	 * built. It shows the Facebook exit ad, or the Appnext one when Facebook has nothing loaded.
	 * The activity finishes when either ad is closed, or at once when neither is loaded.
	 */
	public void showFacebookExit()
	{
		if(mInterstitialAd.isAdLoaded())
		{
			mInterstitialAd.show();
		}

		else
		{
			if(interstitial_Ad.isAdLoaded()){
					interstitial_Ad.showAd();
			}
			else
				finish();
			// Registered even when finish() has already been called because nothing was loaded;
			// closing an ad here ends the activity instead of opening MainActivity.
			interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
				private String tag;
				private double ratio;

				{
					initFacebookExitClosedState();
				}

				@Override
				public void onAdClosed() {
					PantallitaInicio.this.finish();
					initFacebookExitClosedState();
				}
				public String initFacebookExitClosedState()
				{				
					tag = "qYrVmOOLWY58";
					ratio = -2.4050020320107673e-291;

					return "GWrRtmUegi294DlMvpVq";
				}
			});
		}

		// Unlike the Yes and No listeners, dismissal here finishes the activity rather than
		// starting MainActivity, which makes the Facebook ad an exit ad.
		mInterstitialAd.setAdListener(new InterstitialAdListener() {		
			private String tag;
			private int count;
			private double ratio;
			private double weight;
			private double offset;
			private int index;
			private int total;
			private String label;
			private double scale;
			private String token;
			private String marker;
			private String caption;
			private String note;
			private double factor;
			private String code;
			private String hint;
			private double delta;
			private double bias;
			private double gain;

			{
				initFacebookAdListenerState();
			}

			@Override
			public void onAdLoaded(Ad arg0)
			{
				initFacebookAdListenerState();
			}
			@Override
			public void onError(Ad arg0, AdError arg1)
			{
				initFacebookAdListenerState();
			}
			@Override
			public void onAdClicked(Ad arg0) 
			{
				initFacebookAdListenerState();
			}
			@Override
			public void onLoggingImpression(Ad arg0)
			{
				initFacebookAdListenerState();
			}
			// For interstitial 
			@Override
			public void onInterstitialDisplayed(Ad arg0) 
			{
				initFacebookAdListenerState();
			}
			@Override
			public void onInterstitialDismissed(Ad arg0) 
			{
				PantallitaInicio.this.finish();
				
				initFacebookAdListenerState();
			}
			public String initFacebookAdListenerState()
			{				
				offset = -4.996376812485351E286;
				hint = "Yd5WxmpW32Rc";
				factor = -5.875007429360593E228;
				label = "NEXQbzTAOHIt";
				count = 64;
				ratio = 5.7220458984375e-05;
				code = "o4AKQeQftXpY";
				note = "SsrKulSDu6QC";
				marker = "Z9SsgSQdVFBb";
				gain = -1.8427550902448932E166;
				bias = -1.8997139640497188E76;
				weight = 1.1079574341342883e-126;
				tag = "TUAt6mHdidp7";
				index = 67;
				total = 17;
				delta = -4.3342184247377345E207;
				caption = "QEubUYull2LC";
				token = "l6jqKKXHNs9x";
				scale = -9.862840767522497e-215;
				double scaleGap = scale - offset;
				int indexSum = index + total;
				double offsetGap = offset - ratio;
				double ratioGap = ratio - bias;
				token.concat(tag);
				double biasGap = bias - gain;

				return "iMIDabJfPlFTa7xF2l5Z";
			}
		});
		resetState();
	}

	/**
	 * This exits through Appnext. It shows the ad if one is loaded and finishes the activity once
	 * it is closed, or at once when none is loaded.
	 */
	public void showAppnextExit()
	{
		// When no ad is loaded the activity finishes at once; otherwise the close callback below
		// finishes it after the ad.
		if(interstitial_Ad.isAdLoaded()){
				interstitial_Ad.showAd();
		}
		else
			finish();
		interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
			private int count;
			private String tag;
			private double ratio;
			private int index;
			private double weight;
			private String label;
			private String token;
			private int total;
			private String marker;
			private double offset;
			private String caption;
			private String note;
			private double scale;
			private String code;
			private double factor;
			private double delta;
			private double bias;
			private int size;
			private int slot;
			private double gain;
			private double level;
			private double margin;
			private String hint;
			private String title;
			private String prefix;
			private int rank;

			{
				initAppnextClosedState();
			}

			@Override
			public void onAdClosed() {
				PantallitaInicio.this.finish();
				initAppnextClosedState();
			}
			public String initAppnextClosedState()
			{				
				index = 16;
				hint = "VnRtYAhXkzb1";
				tag = "jNxLRvypH46q";
				token = "QPzXkPWOs7Gw";
				note = "uQKY3uEPATGg";
				delta = 7.0368744177664E14;
				bias = -1.8331707159411308e-250;
				marker = "cHFbEXrJ6HKW";
				caption = "l28yqHiCh9ea";
				count = 31;
				slot = 40;
				prefix = "JslEP821LO1D";
				level = 1.0855508365998393E77;
				margin = -2.4034724663026777E246;
				code = "PvMYStaW6TcX";
				weight = -1.9351354195646238E139;
				ratio = -4.290498537581631E156;
				title = "bvtNlgkKwvba";
				gain = -4.0257179809982083e-231;
				rank = 3;
				label = "xXF1939X4deT";
				factor = 4.056481920730334E33;
				size = 67;
				scale = -1.3764321279383819e-146;
				offset = -9.913835302014255e-117;
				total = 86;
				int totalSum = total + slot;
				int slotSum = slot + rank;
				int rankSum = rank + size;
				double factorGap = factor - offset;

				return "eKOPtytb4yskNpFR9qEv";
			}
		});
		resetState();
	}
	/**
	 * Back uses the same exit-ad choice as No does under forceExit, but it applies whatever
	 * forceExit is set to. True is returned, so the key is consumed. Other keys go to the default
	 * handling and its result is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(exitadFB == 1)
            	showFacebookExit();
        	else if(exitadAppnext == 1)
        		showAppnextExit();
        	else
            finish();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
		resetState();
        return ret;
    }

	@Override
	protected void onDestroy()
	{
		// The banner and both interstitials hold this activity, so they are released with it.
		adView.destroy();
		// This is the only object here that can be null at this point, because it is built only
		// when admob or exitadFB was 1; adView and interstitial_Ad come from unconditional steps
		// in onCreate.
		if(mInterstitialAd != null)
			mInterstitialAd.destroy();
		interstitial_Ad.destroy();
		super.onDestroy();
	}

	public void readNubecitaXml()
	{
		// The parser is created once and reused if this method runs again on the same activity.
		if ( _NubecitaXml == null ) 
			_NubecitaXml = new NubecitaXml();
			
		// The config location is built from _folderId, so changing that field changes which config
		// is read. The system property nubecita.base can point the base at another server.
		String ruta = System.getProperty("nubecita.base", "https://apps.example/wp-content/uploads/apps/") + _folderId + "/xmlstructure.xml";
		try 
		{
			// If read returns false, every field keeps its default: -1 flags and empty texts. The
			// screen then shows the layout text, while the banner and Appnext interstitial still
			// load.
			boolean loaded = _NubecitaXml.read(this, ruta);
			if ( loaded ) 
			{
				List<NubecitaXml.XmlInfo> xml_layouts;
				List<NubecitaXml.XmlInfo> xml_adtypes;
				xml_layouts = _NubecitaXml.layoutTypes(); 
				xml_adtypes = _NubecitaXml.adTypes();
				
				// Exactly one entry is required. A config with zero or two layout entries is
				// ignored, leaving the texts empty and forceExit at -1.
				if ( xml_layouts != null && xml_layouts.size() == 1 ) 
				{	
					NubecitaXml.XmlInfo p = xml_layouts.get(0);					
					messageEn = p.messageEn;
					messageEs = p.messageEs;
					buttonYesEn = p.buttonYesEn;
					buttonYesEs = p.buttonYesEs;					
					buttonNoEn = p.buttonNoEn;
					buttonNoEs = p.buttonNoEs;
					forceExit = p.forceExit;
				}
				// The ad block is checked separately, so a valid ad entry still applies when the
				// layout entry is missing or repeated, and the reverse.
				if ( xml_adtypes != null && xml_adtypes.size() == 1 ) 
				{	
					NubecitaXml.XmlInfo p = xml_adtypes.get(0);					
					admob = p.admob;
					appnext = p.appnext;
					staticAds = p.staticAds;
					exitadFB = p.exitadFB;
					exitadAppnext= p.exitadAppnext;
					
				}
			}
		} 			            	
		catch (Exception e) 
		{
			// Any failure is only printed; the fields assigned before it are kept. An exception
			// thrown inside read therefore leaves every default in place, and onCreate continues.
			e.printStackTrace();
		}
		resetState();
	}
	
	public void setStrictMode()
	{
		// StrictMode exists from Gingerbread (API 9). The test is strictly greater, so Gingerbread
		// itself keeps its default policy.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // permitAll turns off the thread-policy checks for the calling thread, which is the
            // main thread when onCreate calls this.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

        }
		resetState();	
	}
	private String tag;
	private String marker;
	private String token;
	private String label;
	private double weight;
	private double ratio;
	private String code;
	private double bias;
	private double offset;
	private String note;
	private double delta;
	private double scale;
	private double factor;
	private String caption;
	
	public String resetState()
	{		
		tag = "lRz3SkXqkLQh";
		label = "HxZFMNRVbMOr";
		ratio = -4.598416073167994E295;
		token = "kcNGrisY13UX";
		marker = "oldnDP6nzezM";
		weight = 4.0941358996532505e-306;
		caption = "Cqfz6Vn8Z1yP";
		note = "A27yQzIBOAgN";
		offset = -1.7126972312471519E47;
		scale = -4.3908486809763836E293;
		factor = 7.745183829698637e-120;
		code = "r3Y9GxlwCBAA";
		delta = 3.061802069160839E200;
		bias = 1.0533450008390146e-118;
		double weightGap = weight - offset;
		double offsetGap = offset - delta;
		caption.concat(marker);

		return "CARtH3xZBC872rxnhkgI";
	}
}
