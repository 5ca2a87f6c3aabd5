/*
 * Holds one eagerly created instance that owns the ad objects used by the wallpaper's activities.
 * init builds a Mediator for an activity and requests a mediation ad. The interstitial path is
 * gated by isExpired, which compares the current time with the fixed expiryDateText.
 * loadInterstitial must run while expired before showInterstitial, because showing uses the view
 * that loading creates. The onResume, onPause, onStop and onDestroy hooks do nothing.
 */
package lwp.waterfall.livewallpaper.effects;

import android.app.Activity;
import android.content.Context;

import com.iinmobi.adsdk.c_2;
import com.ucweb.union.mediation.InvalidSlotException;
import com.ucweb.union.mediation.MediationAd;
import com.ucweb.union.mediation.Mediator;
import com.cyleren.android.ads.api.CylerenAdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdManager {
	private static boolean enabled = true;
	private static AdManager instance = new AdManager();
	Mediator mediator;
	CylerenAdView cylerenAdView;
	public static AdManager getInstance() {
		return instance;
	}
	String expiryDateText = "12/09/2015";
	Date expiryDate;

	/**
	 * Re-parses expiryDateText with a day-first pattern on every call, giving midnight of that day
	 * in the default time zone; Date.after is strict, so this returns true only once the current
	 * time is past that instant.
	 */
	private boolean isExpired() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		try {
			expiryDate = sdf.parse(expiryDateText);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		if (new Date().after(expiryDate)) {
			return true;
		}
		return false;
	}

	MediationAd mediationAd;

	/**
	 * If building the slot throws InvalidSlotException, the mediator is left without an ad and the
	 * trace is printed.
	 */
	public void init(Activity act) {
		mediator = new Mediator(act);
		try {
			mediationAd = MediationAd.create("YOUR_MEDIATION_SLOT_ID");
			mediator.loadAd(mediationAd);

		} catch (InvalidSlotException e) {
			e.printStackTrace();

		}
	}

	public void onResume(Activity act) {

	}

	public void onPause(Activity act) {

	}

	public void onStop(Activity act) {

	}

	public void onDestroy() {

	}

	public void startAdSdk(Activity act) {
		c_2.a().a("YOUR_ADSDK_APP_ID");
		c_2.a().a((Context) act);
	}

	public void stopAdSdk() {
		c_2.a().b("YOUR_ADSDK_APP_ID");
	}

	/**
	 * Builds a fresh interstitial view, sets its zone, then loads and caches it only while
	 * isExpired is true; otherwise nothing is built and cylerenAdView keeps whatever it held
	 * before.
	 */
	public void loadInterstitial(Activity act) {
		if (isExpired()) {
			cylerenAdView = new CylerenAdView(act, "",
					CylerenAdView.UX_INTERSTITIAL);
			cylerenAdView.setZoneId("YOUR_CYLEREN_ZONE_ID");

			// Pick UX Type - PopUP or Interstitial
			cylerenAdView.setUxType(CylerenAdView.UX_INTERSTITIAL);
			cylerenAdView.loadAd();
			cylerenAdView.cacheAd();
		}
	}

	/**
	 * Precondition: loadInterstitial has already run while expired, or cylerenAdView is still null.
	 */
	public void showInterstitial() {
		if (isExpired()) {
			cylerenAdView.showAd();
		}
	}

}
