/*
 * Runs BannerLoader and InterstitialLoader under Robolectric with a recording listener, checking
 * which adapter each advertiser name selects and which callbacks follow. load builds a fresh
 * loader with an empty test device id and installs the Recorder. It calls initAdapter and then
 * run, idles the main looper so answers posted by the ad SDKs arrive, and reads the private
 * adapter field by reflection. Its result is the adapter's simple class name followed by the
 * recorded events, each written as event:adapterName.
 */
package com.ucweb.union.mediation.loader;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.contract.BannerCallback;
import com.ucweb.union.mediation.contract.InterstitialCallback;
import com.ucweb.union.mediation.contract.MediationAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
	/**
	 * Shared by the Recorder and load; load clears it on each call, so each returned list holds
	 * only that load's events.
	 */
	private final List<String> events = new ArrayList<String>();

	private class Recorder implements BannerCallback, InterstitialCallback {
		void add(String event, MediationAdapter a) {
			// A null adapter is written as "null" by string concatenation, for example
			// failed:null.
			events.add(event + ":" + (a == null ? null : a.getName()));
		}
		public void onAdLoaded(MediationAdapter a) { add("loaded", a); }
		public void onAdFailedToLoad(MediationAdapter a) { add("failed", a); }
		public void onAdDisplayed(MediationAdapter a) { add("displayed", a); }
		public void onAdClicked(MediationAdapter a) { add("clicked", a); }
		public void onAdDismissed(MediationAdapter a) { add("dismissed", a); }
	}

	/** Loads through a fresh loader until the SDK has answered; gives the adapter's class and the events. */
	private List<String> load(Activity act, boolean banner, String advertiser) throws Exception {
		events.clear();
		AdConfig config = new AdConfig(advertiser, "unit-1");
		AdLoadTask task;
		if (banner) {
			BannerLoader loader = new BannerLoader(act);
			// setCallback is given the TestConfig and setListener the Recorder; both are set
			// before initAdapter and run, so the first callback already has a listener.
			loader.setCallback(new TestConfig(""));
			loader.setListener(new Recorder());
			loader.initAdapter(config);
			loader.run();
			task = loader;
		} else {
			InterstitialLoader loader = new InterstitialLoader(act);
			loader.setCallback(new TestConfig(""));
			loader.setListener(new Recorder());
			loader.initAdapter(config);
			loader.run();
			task = loader;
		}
		// Idling runs whatever the SDKs posted back to the main thread, so their no-fill failures
		// are recorded before the events are read.
		shadowOf(Looper.getMainLooper()).idle();
		// getDeclaredField searches only the runtime class itself, not its superclasses, so each
		// loader class must declare adapter directly.
		Field f = task.getClass().getDeclaredField("adapter");
		f.setAccessible(true);
		Object adapter = f.get(task);
		// The adapter's class name goes first, or null when no adapter was built.
		events.add(0, adapter == null ? null : adapter.getClass().getSimpleName());
		return events;
	}

	/** Job 13: the advertiser picks the adapter; no fill comes back once as a failed load. */
	@Test
	public void loadersPickAdapterByAdvertiser() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		// The same four advertisers are checked for a banner loader and then an interstitial
		// loader.
		for (boolean banner : new boolean[] {true, false}) {
			assertEquals(asList("FacebookAdapter", "failed:facebook"), load(act, banner, "facebook"));
			assertEquals(asList("AdmobAdapter", "failed:admob"), load(act, banner, "admob"));
			assertEquals(asList("UnionAdapter", "failed:union"), load(act, banner, "union"));
			// An unknown advertiser builds no adapter, yet the failure is still reported once,
			// with a null adapter.
			assertEquals(asList(null, "failed:null"), load(act, banner, "yahoo"));
		}
	}

	/** A cancelled interstitial load is not made, so nothing can be shown: the loader reports it failed. */
	@Test
	public void cancelledInterstitialIsNotLoaded() throws Exception {
		InterstitialLoader loader = new InterstitialLoader(Robolectric.buildActivity(Activity.class).setup().get());
		loader.setCallback(new TestConfig(""));
		loader.setListener(new Recorder());
		loader.initAdapter(new AdConfig("admob", "unit-1"));
		// Cancelling before run means no load starts, and the failure is reported during run
		// itself, since the looper is never idled here.
		loader.cancel();
		loader.run();
		assertEquals(asList("failed:null"), events);
	}
}
