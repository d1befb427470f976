/*
 * Stores the answer-time option in the preferences row with ID 1 and converts it into
 * milliseconds. selectTime updates that row or inserts it when missing, and theTime reads it back
 * as a string of digits. howSeconds parses that string and maps it to a time limit.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import org.jalvotia.quadrivium.constants.Constants;

public class TimeData extends TriviaDAO {

    /** Nombre de la tabla con las preferencias del usuario */
    public static final String TABLE_NAME = "userPrefsData";
    /** Nombre de la campo con el tiempo para responder por defecto */
    public static final String TIME = "time";
    /** Number of the row inside the db */
    private static final int ROW_ID = 1;


    public TimeData(Context context) {
        super(context);


    }

    public String theTime () {
        return whatTime();
    }
    private String whatTime() {

        SQLiteDatabase db = getReadableDatabase();
        String[] selectFields = { BaseColumns._ID, TIME};
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                BaseColumns._ID + "=" + ROW_ID, null, null, null, null);

        // Null is returned when no row with ID 1 exists.
        String newTime = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                newTime = Integer.toString(cursor.getInt(1));
            }
            cursor.close();
        }
        db.close();
        Log.d(Constants.APP_LOG_NAME, "Se ha hecho una consulta con " +" time "+
                newTime);
        return newTime;
    }


    /**
     *
     * @param newTime Tiempo para responder.
     */
    public void selectTime(String newTime) {

            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(TIME, newTime);
            Log.d(Constants.APP_LOG_NAME, "Actualiza la base de Datos con "     +
                    " time " + newTime);
            int updated = db.update(TABLE_NAME, values, BaseColumns._ID+"="
                    + ROW_ID, null);
            // No updated rows means row 1 is absent, so it is created with that ID; insertOrThrow
            // raises SQLException on failure.
            if (updated < 1) {
                values.put(BaseColumns._ID, ROW_ID);
                db.insertOrThrow(TABLE_NAME, null, values);
            }

            db.close();
        }

    /**
     * @return Tiempo para responder en milisegundos según la opción guardada.
     */
    public int howSeconds () {
        int time=0;
        String seconds = theTime();
        try {
              // Integer.parseInt throws NumberFormatException both for non-numeric text and for
              // null, so a missing row ends in the catch and the method returns 0.
              time = Integer.parseInt(seconds);

            // Option 3 gives 15000 ms and option 2 gives 25000 ms; every other number, such as 1,
            // gives 35000 ms.
            if (time ==3) {
                         time = 15000;
                  }
            else {
                 if (time ==2) {
                        time = 25000;
                }
                else {
                  time = 35000;
                    }
            }

        } catch (NumberFormatException nfe)
        {
              System.out.println("Could not parse " + nfe);
                 }

        return time;
    }

}
