/*
 * Wraps one DatabaseHelper and routes query and insert to the config or log table by name, through
 * a numeric table id. A name that matches neither table gets no table set on the query builder,
 * and its insert does nothing. getInstance lazily creates one shared instance.
 */
package com.ucweb.union.mediation.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

public class DatabaseManager {

	static DatabaseManager instance;
	private DatabaseHelper helper;

	public static DatabaseManager getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseManager(context);
		}
		return instance;
	}

	public DatabaseManager(Context context) {
		this.helper = new DatabaseHelper(context);

	}

	public Cursor query(String tablename, String[] columns,
			String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		switch (getTableId(tablename)) {
		case 1:
			builder.setTables(DatabaseHelper.UNOIN_MODIATIN_CONFIG);
			break;

		case 2:
			builder.setTables(DatabaseHelper.UNION_MODIATION_LOG);
			break;
		default:
			break;
		}
		// getWritableDatabase opens or creates the database file, so the first call can run the
		// helper's onCreate or onUpgrade.
		return builder.query(helper.getWritableDatabase(), columns,
				selection, selectionArgs, null, null, sortOrder);
	}

	public void insert(String tablename, ContentValues values) {
		switch (getTableId(tablename)) {
		case 1:
			helper.getWritableDatabase().insert(
					DatabaseHelper.UNOIN_MODIATIN_CONFIG, null, values);
			break;
		case 2:
			helper.getWritableDatabase().insert(
					DatabaseHelper.UNION_MODIATION_LOG, null, values);
			break;
		default:
			break;
		}
	}

	/**
	 * Exact, case-sensitive match: 1 for the config table, 2 for the log table, -1 for anything
	 * else.
	 */
	private int getTableId(String tablename) {
		int i = -1;
		if (tablename.equals(DatabaseHelper.UNOIN_MODIATIN_CONFIG)) {
			i = 1;
		} else if (tablename.equals(DatabaseHelper.UNION_MODIATION_LOG)) {
			i = 2;
		}
		return i;

	}

}
