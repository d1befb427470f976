/*
 * Stores the default difficulty in the preferences row whose ID is 1. whatDifficulty reads it back
 * as a string of digits, and selectDifficulty updates that row or creates it when it is missing.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import org.jalvotia.quadrivium.constants.Constants;

public class DifficultyData extends TriviaDAO {

    /** Nombre de la tabla con las preferencias del usuario */
    public static final String TABLE_NAME = "userPrefsData";
    /** Nombre de la campo con la dificultad seleccionada por defecto */
    public static final String DIFFICULTY ="difficulty";
    /** Number of the row inside the db */
    private static final int ROW_ID = 1;


    public DifficultyData(Context context) {
        super(context);


    }

    public String theDifficulty () {
        return whatDifficulty();
    }
    private String whatDifficulty() {

        SQLiteDatabase db = getReadableDatabase();
        String[] selectFields = { BaseColumns._ID, DIFFICULTY};
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                BaseColumns._ID + "=" + ROW_ID, null, null, null, null);

        String newDifficulty = null;
        // Only rows with ID 1 match, and the last one read sets the value; with no such row the
        // method returns null.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The integer is turned into its decimal text, so a stored 2 comes back as "2".
                newDifficulty = Integer.toString(cursor.getInt(1));
            }
            cursor.close();
        }
        db.close();
        Log.d(Constants.APP_LOG_NAME, "Se ha hecho una consulta con " +" difficulty "+
                newDifficulty);
        return newDifficulty;
    }


    /**
     *
     * @param newDifficulty dificultad para almacenar por defecto.
     */
    public void selectDifficulty(String newDifficulty) {

            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DIFFICULTY, newDifficulty);
            Log.d(Constants.APP_LOG_NAME, "Actualiza la base de Datos con "     +
                    " difficulty " + newDifficulty);
            int updated = db.update(TABLE_NAME, values, BaseColumns._ID+"="
                    + ROW_ID, null);
            // Zero updated rows means row 1 does not exist yet, so it is inserted with its ID set.
            // insertOrThrow raises an SQLException if that insert fails, rather than returning -1.
            if (updated < 1) {
                values.put(BaseColumns._ID, ROW_ID);
                db.insertOrThrow(TABLE_NAME, null, values);
            }

            db.close();
        }

    }
