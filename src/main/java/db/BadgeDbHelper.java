/*
 * Opens badge.db at schema version 1. On first creation it makes the earned_badge table and adds
 * one unearned row per entry of BadgeStore.badgeResIds, twenty rows, which BaseActivity then
 * counts.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import badges.BadgeStore;

/**
 * The badge database: table earned_badge holds one row per badge with its earned flag.
 */
public class BadgeDbHelper extends SQLiteOpenHelper {
	public BadgeDbHelper(Context context) {
		super(context, "badge.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE earned_badge (id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " res_id INTEGER NOT NULL, earned_flag INTEGER NOT NULL DEFAULT 0)");
		// Rows get ids in array order, so the row of badge_01 has id 1.
		for (int resId : BadgeStore.badgeResIds) {
			db.execSQL("INSERT INTO earned_badge (res_id, earned_flag) VALUES (?, 0)", new Object[] {resId});
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
