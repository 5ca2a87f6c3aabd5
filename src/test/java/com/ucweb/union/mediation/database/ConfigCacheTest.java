/*
 * Exercises ConfigCache and DatabaseManager against the Robolectric application's database. Both
 * singletons are reset first so an instance left from an earlier test can't be handed back. Two
 * rows go into the config table through the cache, one goes to a table the helper doesn't know,
 * and a row goes into the log table through the manager. Queries then read them back by selection
 * arguments.
 */
package com.ucweb.union.mediation.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

	/**
	 * Builds a config row in which only advertiser and adinfo vary; unionpub and expire are fixed,
	 * so the rows differ by advertiser alone.
	 */
	private static ContentValues row(String advertiser, String adinfo) {
		ContentValues values = new ContentValues();
		values.put("advertiser", advertiser);
		values.put("adinfo", adinfo);
		values.put("unionpub", "pub");
		values.put("expire", 0);
		return values;
	}

	/** Job 15: rows inserted in the config and log tables are queried back by parameter; an unknown table takes nothing. */
	@Test
	public void insertedRowsAreQueriedBack() {
		Context context = RuntimeEnvironment.getApplication();
		ConfigCache.instance = null;
		DatabaseManager.instance = null;
		ConfigCache cache = ConfigCache.getInstance(context);
		cache.insert(row("facebook", "fb-unit"));
		cache.insert(row("admob", "admob-unit"));
		// This row targets an unknown table; the count of 2 below confirms it did not land in the
		// config table.
		DatabaseManager.getInstance(context).insert("othertable", row("union", "union-unit"));

		// The ? placeholder is bound to "facebook", so exactly that row's adinfo comes back.
		Cursor one = cache.query(new String[] {"adinfo"}, "advertiser=?", new String[] {"facebook"}, null);
		assertEquals(1, one.getCount());
		one.moveToFirst();
		assertEquals("fb-unit", one.getString(0));
		one.close();
		// A null selection returns every config row, ordered by advertiser; two rows means the
		// unknown-table insert added nothing here.
		Cursor all = cache.query(new String[] {"advertiser"}, null, null, "advertiser");
		assertEquals(2, all.getCount());
		all.close();

		ContentValues log = new ContentValues();
		log.put("logkey", "act_bannerrequest");
		log.put("content", "{}");
		DatabaseManager.getInstance(context).insert(DatabaseHelper.UNION_MODIATION_LOG, log);
		// The log table is queried through the manager by its logkey column, which the cache's
		// query does not reach.
		Cursor logs = DatabaseManager.getInstance(context).query(DatabaseHelper.UNION_MODIATION_LOG,
				new String[] {"content"}, "logkey=?", new String[] {"act_bannerrequest"}, null);
		assertEquals(1, logs.getCount());
		logs.close();
	}
}
