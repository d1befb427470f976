/*
 * Reads and writes the vibrate flag of preferences row 1 as a string, on the same database file as
 * TriviaDAO.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class VibrationData extends TriviaDAO {

	private static final int ROW_ID = 1;

	public static final String TABLE_NAME = "userPrefsData";
	
	public static final String VIBRATE = "vibrate";
			
	public VibrationData(Context context) {
		super(context);	
	}
	
	/**
	 * Obtiene los datos de vibración
	 * @return
	 */
	public String theVibration(){
		
		return isVibrate();
	}
	
	private String isVibrate() {
		
		SQLiteDatabase db = this.getReadableDatabase();
		// Stays null when row 1 does not exist; otherwise it holds the column as text, such as "0"
		// or "1".
		String vibrate = null;
		
		String[] projection = new String[] { UserPrefsData._ID, UserPrefsData.VIBRATE };
		String where = UserPrefsData._ID + "=" + ROW_ID;
		Cursor c = db.query(UserPrefsData.TABLE_NAME, projection, where, null, null, null, null);
		if (c!=null) {	        
			while (c.moveToNext()) {
				vibrate = Integer.toString(c.getInt(1));
			}
			c.close();
		}
		
		db.close();
		
		Log.d("Quadrivium", "Se ha hecho una consulta con  vibrate " + vibrate);
		
		return vibrate;
	}
	
	
	public void selectVibrate(String vibrate) {
		
	    SQLiteDatabase db = this.getWritableDatabase();
		 
	    ContentValues values = new ContentValues();
	    // The value is passed as a string; the column's INTEGER affinity makes SQLite store a
	    // numeric string like "1" as the integer 1, so isVibrate reads it back as "1".
	    values.put(UserPrefsData.VIBRATE, vibrate);
	    
	    Log.d("Quadrivium", "Actualiza la base de Datos con  vibrate " + vibrate);
	    
	    String where = UserPrefsData._ID + "=" + ROW_ID;
	    int affectedRows = db.update(UserPrefsData.TABLE_NAME, values, where, null);
	    // If row 1 is missing, it is inserted with only vibrate set.
	    if (affectedRows < 1) {
	    	values.put(UserPrefsData._ID, ROW_ID);
			db.insertOrThrow(TABLE_NAME, null, values);			
	    }
	    
	    db.close();
	}

}
