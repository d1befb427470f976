/*
 * Builds the quiz's SQLite database and fills it from CSV files bundled as raw resources. On first
 * open, onCreate makes five tables, inserts the single preferences row, then imports categories
 * and twelve question files. Each question row becomes one questions row plus three answers rows,
 * tied to it by the generated row id. Every import reads through readDataFromFileResource, which
 * uses the static context saved by the constructor. Subclasses inherit this helper and so open the
 * same database file.
 */
package org.jalvotia.quadrivium.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.jalvotia.quadrivium.R;

public class TriviaDAO extends SQLiteOpenHelper {
	
	/* Nombre y versión de la base de datos */
    private static final String DATABASE_NAME = "quadrivium.db";    
	/**
	 * Kept at 1, so onUpgrade is reached only if this number is raised above the version stored on
	 * the device.
	 */
	private static final int DATABASE_VERSION = 1;
    
	/* Setentencias Sql*/
    private static final String CREATE_TABLE_CATEGORIES = "CREATE TABLE categories (_id INTEGER PRIMARY KEY, name TEXT, language INTEGER );";
    private static final String CREATE_TABLE_QUESTIONS = "CREATE TABLE questions (_id INTEGER PRIMARY KEY AUTOINCREMENT, categoryId INTEGER, difficulty INTEGER, text TEXT,description TEXT);";
    private static final String CREATE_TABLE_ANSWERS ="CREATE TABLE answers (_id INTEGER PRIMARY KEY AUTOINCREMENT, questionId INTEGER, text TEXT,correct INTEGER);";
    private static final String CREATE_TABLE_SCORES = "CREATE TABLE scores (categoryId INTEGER PRIMARY KEY, questionsAnswered INTEGER,correctAnswers INTEGER);";
    private static final String CREATE_TABLE_USER_PREFS = "CREATE TABLE userPrefsData (_id INTEGER PRIMARY KEY, sound INTEGER DEFAULT 1, lang INTEGER DEFAULT 0, vibrate INTEGER DEFAULT 0, difficulty INTEGER DEFAULT 1, time INTEGER DEFAULT 4 );";

    
    /**
     * Static, so every instance and subclass shares it, and the most recently constructed one sets
     * the context used to open raw resources.
     */
    private static Context mContext;
    
    public TriviaDAO(Context context){
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
		mContext = context;  
		
	}
    
    /**
     * Se crean las tablas en la base de datos
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db){
    	
    	Log.d("Quadrivium", "Creando tablas de la base de datos.");
    	db.execSQL(CREATE_TABLE_USER_PREFS);
    	db.execSQL(CREATE_TABLE_CATEGORIES);
    	db.execSQL(CREATE_TABLE_QUESTIONS);
    	db.execSQL(CREATE_TABLE_ANSWERS);
    	db.execSQL(CREATE_TABLE_SCORES);
    	
    	Log.d("Quadrivium","Poblando las tablas de la base de datos");
    	importUserPrefsData(db);
    	importCategoriesData(db);
    	// Every question file goes through the same importer; the category of each question comes
    	// from the row's first column, not from which resource it is read from.
    	importQuestionsData(db,R.raw.questions_arte);
    	importQuestionsData(db,R.raw.questions_herencia);
    	importQuestionsData(db,R.raw.questions_historia);
    	importQuestionsData(db,R.raw.questions_mitologia);
    	importQuestionsData(db,R.raw.questions_vprivada);
    	importQuestionsData(db,R.raw.questions_vpublica);
    	importQuestionsData(db,R.raw.questions_art);
    	importQuestionsData(db,R.raw.questions_heritage);
    	importQuestionsData(db,R.raw.questions_history);
    	importQuestionsData(db,R.raw.questions_mythology);
    	importQuestionsData(db,R.raw.questions_privatel);
    	importQuestionsData(db,R.raw.questions_publicl);

    	
      }
    
    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){    	
    	// Runs the full creation and import again on the existing database, without dropping
    	// anything first.
    	onCreate(db);
    	
    }

    private void importUserPrefsData(SQLiteDatabase db) {
		
		Log.d("Quadrivium"," Modificando la bd ");
		
    	// Row id 1 is the one row that UserPrefsData and VibrationData read and update; time is
    	// set to 1 here rather than the column default of 4.
    	db.execSQL("INSERT INTO userPrefsData (_id,sound,lang,vibrate,difficulty,time)" +
	  			" VALUES (1,1,0,0,1,1)");
	}
    
	/**
    * Completando los datos de las categorías
    * @param db
    */
    private void importCategoriesData(SQLiteDatabase db) {
    	
    	// Each CSV row is read as id, name, language, so every row needs at least three fields.
    	List<String[]> records = readDataFromFileResource(R.raw.categories_data);
    	for (int i=0; i < records.size(); i++){
    	   	String[] recordData=records.get(i);
       		ContentValues values = new ContentValues();       		
       		values.put("_id", recordData[0]);
       		values.put("name", recordData[1]);
       		values.put("language", recordData[2]);
       		db.insert("categories", null, values);       		
       	}
		
	}
    /**
     * Completando los datos de preguntas
     * @param db
     */
    private void importQuestionsData(SQLiteDatabase db, int resourceId) {
    	
    	List<String[]> records=readDataFromFileResource(resourceId);
    	for (int i=0;i<records.size();i++){
    		String [] recordData=records.get(i);       		
    		// A row needs seven fields: category id, difficulty, question text, description, then
    		// the correct answer and two wrong ones. Shorter rows are logged and skipped, and any
    		// fields past the seventh are ignored.
    		if (recordData.length<7){
        		Log.d("Quadrivium", "Question record too short at index " + i + " while importing resource ID " + resourceId);
        		continue;
    		}
       		ContentValues values=new ContentValues();
       		values.put("categoryId", recordData[0]);
       		values.put("difficulty", recordData[1]);
       		values.put("text",recordData[2]);
       		values.put("description", recordData[3]);
       		// The row id returned here is what links the three answers to this question.
       		long questionId = db.insert("questions", "_id",values);
    		// Only the fifth field is stored as correct, and since it is inserted first it gets
    		// the lowest answer id of the three.
    		importAnswerData(db,questionId,recordData[4],true);
    		importAnswerData(db,questionId,recordData[5],false);
    		importAnswerData(db,questionId,recordData[6],false);
       			
    	}
    	
    }

    private void importAnswerData(SQLiteDatabase db, long questionId, String answerText, boolean correct) {
    	
    	ContentValues values = new ContentValues();
    	values.put("questionId",questionId);
    	values.put("text",answerText);
    	// The boolean is stored by SQLite as 1 or 0 in the INTEGER column.
    	values.put("correct",correct);
    	db.insert("answers", "_id", values);
    }
    
    private List<String[]> readDataFromFileResource(int resourceId) {
    	
    	List<String[]> records=null;
    	try {
    		CSVReader reader= new CSVReader(new InputStreamReader(mContext.getResources().openRawResource(resourceId)));
    		records=reader.readAll();
    		reader.close();
    		
    	} catch (IOException e) {    		
    		// On an IOException the failure is only logged, and the method returns null.
    		Log.d("Quadrivium", "Fallo al leer los datos del fichero: "+ e.getMessage());
        	e.printStackTrace();
    	}
    	return records;
    }


	

}
