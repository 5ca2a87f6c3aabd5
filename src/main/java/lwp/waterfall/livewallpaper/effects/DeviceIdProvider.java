/*
 * Looks up Settings.Secure.ANDROID_ID through the stored context's content resolver on every
 * getDeviceId call. Nothing is cached, so each call reads the setting afresh.
 */
package lwp.waterfall.livewallpaper.effects;

import android.content.Context;
import android.provider.Settings;

/**
 * Gives the device's Android id, which goes with the launch ping.
 */
public class DeviceIdProvider {
	private Context context;

	public DeviceIdProvider(Context context) {
		this.context = context;
	}

	/**
	 * Null on a device that has no Android id.
	 */
	public String getDeviceId() {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
}
