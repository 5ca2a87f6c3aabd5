/*
 * Supplies the settings pager with three tabs: position 0 is the scene picker, 1 the flower
 * checkbox page, and 2 the share page.
 */
package lwp.waterfall.livewallpaper.settings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * This adapter is used to give fragment according to the position of the tab.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

	private Context context;

	public MainPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}


	@Override
	public Fragment getItem(int position) {

		// Fallback for positions outside 0 to 2; getCount returning 3 keeps the pager from asking
		// for them.
		Fragment fragment = new Fragment();
		switch(position)
		{
			case 0:
				// Only ScenePickerFragment keeps the context passed here.
				fragment = ScenePickerFragment.newInstance(this.context);
				break;
			case 1:
				fragment = FlowerFragment.newInstance(this.context);
				break;

			case 2:
				fragment = ShareFragment.newInstance(this.context);
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
