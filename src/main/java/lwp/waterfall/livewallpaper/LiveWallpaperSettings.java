/*
 * Settings activity that shows the pages of MainPagerAdapter in a ViewPager with matching action
 * bar tabs titled Image, Environment and More. Tab selection and page swipes drive each other:
 * selecting a tab moves the pager to that tab's position, and a newly selected page selects the
 * tab at the same index.
 */
package lwp.waterfall.livewallpaper;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import lwp.waterfall.livewallpaper.effects.AdManager;
import lwp.waterfall.livewallpaper.settings.MainPagerAdapter;

public class LiveWallpaperSettings extends ActionBarActivity implements
		ActionBar.TabListener {
	private ViewPager pager;
	private MainPagerAdapter adapter;
	private ActionBar actionBar;
	/**
	 * Tabs are added in this order and their positions are used directly as page indices, so this
	 * order must match the page order of MainPagerAdapter.
	 */
	private String[] tabTitles = { "Image", "Environment", "More" };
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

        AdManager.getInstance().init(this);
        AdManager.getInstance().onResume(this);
        AdManager.getInstance().startAdSdk(this);
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().onStop(this);
        AdManager.getInstance().onDestroy();
        AdManager.getInstance().showInterstitial();
        AdManager.getInstance().stopAdSdk();
        AdManager.getInstance().onPause(this);

		pager = (ViewPager) findViewById(R.id.pager);
		actionBar = getActionBar();

		adapter = new MainPagerAdapter(getApplicationContext(), getSupportFragmentManager());
		pager.setAdapter(adapter);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tabName : tabTitles) {
			actionBar.addTab(actionBar.newTab().setText(tabName)
					.setTabListener(this));
		}

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Selecting the tab also calls onTabSelected(), which sets the pager to the page
				// it already shows.
				actionBar.setSelectedNavigationItem(arg0);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		

	}


	@Override
	public void onStop(){
		super.onStop();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected, show respected fragment view
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}
}
