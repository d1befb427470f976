/*
 * Keeps the default language in the preferences row with ID 1. theLanguage reads it back as
 * digits, and selectLang writes it by updating that row or inserting it when absent.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import org.jalvotia.quadrivium.constants.Constants;

public class LanguagesData extends TriviaDAO {

    /** Nombre de la tabla con las preferencias del usuario */
    public static final String TABLE_NAME = "userPrefsData";
    /** Nombre de la campo con el idioma seleccionado por defecto */
    public static final String LANG ="lang";
    /** Number of the row inside the db */
    private static final int ROW_ID = 1;


    public LanguagesData(Context context) {
        super(context);


    }

    public String theLanguage () {
        return whatLang();
    }
    private String whatLang() {

        SQLiteDatabase db = getReadableDatabase();
        String[] selectFields = { BaseColumns._ID, LANG};
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                BaseColumns._ID + "=" + ROW_ID, null, null, null, null);

        // Stays null when no row with ID 1 exists, and callers receive that null unchanged.
        String newLang = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                newLang = Integer.toString(cursor.getInt(1));
            }
            cursor.close();
        }
        db.close();
        Log.d(Constants.APP_LOG_NAME, "Se ha hecho una consulta con " + " lang "+
                newLang);
        return newLang;
    }


    /**
     *
     * @param newLang Lenguaje para almacenar por defecto.
     */
    public void selectLang(String newLang) {

            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(LANG, newLang);
            Log.d(Constants.APP_LOG_NAME, "Actualiza la base de Datos con "     +
                    " lang " + newLang);
            int updated = db.update(TABLE_NAME, values, BaseColumns._ID+"="
                    + ROW_ID, null);
            // An update that touches no rows shows the row is missing. The ID is added to the same
            // values so the new row is the one later reads select. insertOrThrow throws
            // SQLException rather than returning -1 on failure.
            if (updated < 1) {
                values.put(BaseColumns._ID, ROW_ID);
                db.insertOrThrow(TABLE_NAME, null, values);
            }

            db.close();
        }

    }
