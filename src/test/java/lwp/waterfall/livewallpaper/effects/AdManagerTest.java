/*
 * Drives the shared AdManager singleton through its ad calls with every SDK stubbed. The finally
 * block restores its expiry text so later tests see the original value.
 */
package lwp.waterfall.livewallpaper.effects;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	/** Job 12: a screen's ad calls run; the interstitial loads only once the expiry date has passed. */
	@Test
	public void adCallsRunAndInterstitialWaitsForExpiry() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		AdManager ads = AdManager.getInstance();
		String expiry = ads.expiryDateText;
		try {
			ads.expiryDateText = "01/01/2999";
			ads.cylerenAdView = null;
			ads.loadInterstitial(act);
			ads.showInterstitial();
			// Before expiry, load and show must create no interstitial view.
			assertNull(ads.cylerenAdView);

			ads.expiryDateText = expiry;
			ads.init(act);
			ads.startAdSdk(act);
			ads.loadInterstitial(act);
			ads.showInterstitial();
			ads.stopAdSdk();
			assertNotNull(ads.mediator);
			// The interstitial view is built on the activity given to these calls.
			assertSame(act, ads.cylerenAdView.getContext());
		} finally {
			ads.expiryDateText = expiry;
		}
	}
}
