/*
 * Serves the config table through the shared DatabaseManager, running each query and insert under
 * one static lock. getInstance lazily keeps one instance, but instances made with the public
 * constructor still share the same lock and manager.
 */
package com.ucweb.union.mediation.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class ConfigCache {

	static ConfigCache instance;
	Context context;
	DatabaseManager dbManager;

	public static ConfigCache getInstance(Context context) {
		if (instance == null) {
			instance = new ConfigCache(context);
		}
		return instance;
	}

	public ConfigCache(Context context) {
		this.context = context;
		this.dbManager = DatabaseManager.getInstance(context);
	}

	private static final byte[] LOCK = new byte[0];

	public Cursor query(String[] columns,
			String selection, String[] selectionArgs, String sortOrder) {
		// The lock covers only building the cursor; the caller reads its rows after the lock is
		// released.
		synchronized (LOCK) {
			Cursor cur = dbManager.query(DatabaseHelper.UNOIN_MODIATIN_CONFIG, columns, selection, selectionArgs, sortOrder);
			return cur;
		}
	}

	public void insert(ContentValues values) {
		synchronized (LOCK) {
			dbManager.insert(DatabaseHelper.UNOIN_MODIATIN_CONFIG, values);
		}
	}
}
