/*
 * Reads and writes on/off flags in the single preferences row (_id 1) that TriviaDAO creates,
 * sharing its database file through inheritance. Each getter queries that row, maps 1 to true and
 * anything else to false, and returns true when the row is missing. Each setter updates the named
 * column and inserts row 1 if nothing was updated. Every call opens the database and closes it
 * before returning.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class UserPrefsData extends TriviaDAO {

	public static final String TABLE_NAME = "userPrefsData";	
	private static final int ROW_ID = 1;
	
	public static final String _ID = "_id";
	public static final String SOUND="sound";
	public static final String LANG="lang";
	public static final String VIBRATE="vibrate";
	public static final String DIFFICULTY="difficulty";
	public static final String TIME="time";
		
	
	public UserPrefsData(Context context) {		
		super(context);		
	}
	
	public boolean isSoundEnabled(){
		return isEnabled(SOUND);
	}
		
	public void setSoundEnabled(boolean enabled){
		setEnabled(SOUND, enabled);
	}
	
	public boolean isEnabled(String preference) {
		
		boolean enabled=true;
		
		SQLiteDatabase db = this.getReadableDatabase();
		 
	    String[] projection = new String[]{UserPrefsData._ID, UserPrefsData.SOUND, UserPrefsData.LANG,
	    									UserPrefsData.VIBRATE, UserPrefsData.DIFFICULTY, UserPrefsData.TIME};
	    
	    // _id is the primary key, so the loop sees at most one row.
	    String where = UserPrefsData._ID + "=" + ROW_ID;	    
	    Cursor c = db.query(UserPrefsData.TABLE_NAME, projection, where, null, null, null, null);
	    if (c!=null) {
	        while(c.moveToNext()){
	        	// The value comes from projection index 1, the sound column, whatever preference
	        	// is passed in.
	        	int prefValue = c.getInt(1);
	        	if (prefValue==1){
	        		enabled=true;
	        	}else{
	        		enabled=false;
	        	}
	        }
	        c.close();
	    }
	    
	    db.close();
	    return enabled;
	}
	
	public void setEnabled(String preference, boolean enabled) {
		
	    SQLiteDatabase db = this.getWritableDatabase();
		 
	    ContentValues values = new ContentValues();
	    // preference must be a column name of userPrefsData, because it becomes the key of the
	    // updated column.
	    values.put(preference, enabled ? 1 : 0);
	 
	    String where = UserPrefsData._ID + "=" + ROW_ID;
	    int affectedRows = db.update(UserPrefsData.TABLE_NAME, values, where, null);
	    Log.d("Quadrivium", "Se ha hecho una consulta con  " + ROW_ID);    
	    // No row 1 means the update matched nothing, so the row is inserted with this one column
	    // set and the other columns taking their defaults, for example sound 1 and time 4.
	    if (affectedRows < 1) {
	    	values.put(UserPrefsData._ID, ROW_ID);
			db.insertOrThrow(TABLE_NAME, null, values);			
	    }
	    
	    Log.d("Quadrivium", "Se ha hecho una consulta con  " + values);
	    db.close();
	}

	public boolean isVibrateEnabled() {
		return isVEnabled(VIBRATE);
	}
	
	public void setVibrateEnabled(boolean enabled) {
		setVEnabled(VIBRATE, enabled);
	}
	
	public boolean isVEnabled(String preference) {
		
		boolean enabled=true;
		
		SQLiteDatabase db = this.getReadableDatabase();
		 
	    String[] projection = new String[]{UserPrefsData._ID, UserPrefsData.SOUND, UserPrefsData.LANG,
	    									UserPrefsData.VIBRATE, UserPrefsData.DIFFICULTY, UserPrefsData.TIME};
	    
	    String where = UserPrefsData._ID + "=" + ROW_ID;	    
	    Cursor c = db.query(UserPrefsData.TABLE_NAME, projection, where, null, null, null, null);
	    if (c!=null) {
	        while(c.moveToNext()){
	        	// Index 3 of the projection is the vibrate column, so isVibrateEnabled reads
	        	// vibrate; the preference argument is not used.
	        	int prefValue = c.getInt(3);
	        	if (prefValue==1){
	        		enabled=true;
	        	}else{
	        		enabled=false;
	        	}
	        }
	        c.close();
	    }
	    
	    db.close();
	    return enabled;		
	}
	

	/**
	 * Same update-then-insert steps as setEnabled, without the logging.
	 */
	public void setVEnabled(String preference, boolean enabled) {
		
	    SQLiteDatabase db = this.getWritableDatabase();
		 
	    ContentValues values = new ContentValues();
	    values.put(preference, enabled ? 1 : 0);
	 
	    String where = UserPrefsData._ID + "=" + ROW_ID;
	    int affectedRows = db.update(UserPrefsData.TABLE_NAME, values, where, null);
	    if (affectedRows < 1) {
	    	values.put(UserPrefsData._ID, ROW_ID);
			db.insertOrThrow(TABLE_NAME, null, values);			
	    }
	    
	    db.close();
	}
	
}
