package com.ucweb.union.mediation.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "unionmediation.db";
	/**
	 * Raising this value runs onUpgrade on existing installs, which discards cached config and logs.
	 */
	private static final int VERSION = 1001;
	private static final String CREATE_MODIATIN_CONFIG_TABLE = "CREATE TABLE unionmediationconfig (_id INTEGER PRIMARY KEY,"
			+
			"advertiser TEXT NOT NULL,"
			+
			"adinfo TEXT NOT NULL," +
			"unionpub TEXT NOT NULL," +
			"expire INTEGER NOT NULL" +
			")";
	private static final String CREATE_MODIATION_LOG_TABLE = "CREATE TABLE unionmediationlog (_id INTEGER PRIMARY KEY,"
			+
			"logkey TEXT," +
			"content TEXT NOT NULL" +
			")";
	public static final String UNOIN_MODIATIN_CONFIG = "unionmediationconfig";
	public static final String UNION_MODIATION_LOG = "unionmediationlog";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_MODIATIN_CONFIG_TABLE);
		db.execSQL(CREATE_MODIATION_LOG_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version increase drops both tables and recreates them, so all cached config and log
		// rows are lost.
		if (newVersion > oldVersion) {
			db.execSQL("drop table if exists " + UNOIN_MODIATIN_CONFIG);
			db.execSQL("drop table if exists " + UNION_MODIATION_LOG);
			onCreate(db);
		}
	}

}
