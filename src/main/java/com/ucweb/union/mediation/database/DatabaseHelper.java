package com.ucweb.union.mediation.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "unionmediation.db";
	/**
	 * Raising this value runs onUpgrade on existing installs, which discards cached config.
	 */
	private static final int VERSION = 1000;
	private static final String CREATE_MODIATIN_CONFIG_TABLE = "CREATE TABLE unionmediationconfig (_id INTEGER PRIMARY KEY,"
			+
			"advertiser TEXT NOT NULL,"
			+
			"adinfo TEXT NOT NULL," +
			"unionpub TEXT NOT NULL," +
			"expire INTEGER NOT NULL" +
			")";
	public static final String UNOIN_MODIATIN_CONFIG = "unionmediationconfig";
	public static final String UNION_MODIATION_LOG = "unionmediationlog";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_MODIATIN_CONFIG_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version increase drops the config table and recreates it, so all cached config rows
		// are lost. Only the config table is created here.
		if (newVersion > oldVersion) {
			db.execSQL("drop table if exists " + UNOIN_MODIATIN_CONFIG);
			onCreate(db);
		}
	}

}
