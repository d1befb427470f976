/*
 * Reads the stored language code from the preferences row with ID 1 and returns it as a string, or
 * null when that row is absent.
 */
package org.jalvotia.quadrivium.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public class Languages extends TriviaDAO {

    public static final String TABLE_NAME = "userPrefsData";
    public static final String LANG = "lang";
    private static final int ROW_ID = 1;


    public Languages(Context context) {
        super(context);
    }

    public String whatLanguage() {
        String lang = null;
        SQLiteDatabase db = getReadableDatabase();
        String[] selectFields = { BaseColumns._ID, LANG};
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                BaseColumns._ID + "=" + ROW_ID, null, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The integer is turned into its decimal text, so a stored 0 comes back as "0".
                lang = String.valueOf(cursor.getInt(1));
            }
            cursor.close();
        }
        db.close();
        return lang;
    }


}
