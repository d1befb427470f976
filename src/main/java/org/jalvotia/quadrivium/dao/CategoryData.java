/*
 * Reads quiz categories from the categories table, optionally narrowed by the language stored in
 * the user preferences table. Two helpers read the lang column from that table's first row. One
 * wraps the value in a where clause for getCategoriesData; the other returns the bare value so
 * getCategoriesScores can turn it into an ID range. The list and map readers open a readable
 * database and convert each row through getCategoryFromCursor, then close both cursor and database
 * before returning.
 */
package org.jalvotia.quadrivium.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvotia.quadrivium.constants.Constants;
import org.jalvotia.quadrivium.models.Category;

public class CategoryData extends TriviaDAO {

    public static final String TABLE_NAME = "categories";
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";

    public static final String TABLE_USERS = "UserPrefsData";
    public static final String LANG_USERS = "lang";

    /**
     * These column positions match the order of selectFields, so reordering that array means
     * changing these indexes too.
     */
    public static final int FIELD_ID_ID = 0;
    public static final int FIELD_ID_NAME = 1;
    public static final int FIELD_ID_LANGUAGE = 2;



    private String[] selectFields = {
            BaseColumns._ID,
            NAME,
            LANGUAGE};

    private String[] selectFieldsLanguage = {
            LANG_USERS};

    /**
     * Constructor base de datos.
     * @param context
     */
    public CategoryData(Context context) {
        super(context);
    }

   /**
    * Expects the preferences table to hold at least one row, because the cursor is moved to the
    * first row and read without checking the result of the move. The value is read as an integer,
    * so a stored 1 gives the clause LANGUAGE =1.
    */
   public  String getLanguages ()  {

           String theLanguage=null;
           SQLiteDatabase db = getReadableDatabase();


           Cursor cursor = db.query(TABLE_USERS, selectFieldsLanguage,
                   null, null, null, null, null);

           if (cursor != null) {
               cursor.moveToFirst();
               theLanguage = Integer.toString(cursor.getInt(0));
               cursor.close();
           }
           db.close();

           //Para confirmar la busqueda
           String whereLanguageClause = "LANGUAGE =" + theLanguage;
           Log.d(Constants.APP_LOG_NAME, "Depurando consulta " + whereLanguageClause);

           return whereLanguageClause;

    }

    /**
     * Does the same read as getLanguages but returns only the digits, for example "1", for callers
     * that build their own filter.
     */
    public  String getLanguages2 ()  {

        String theLanguage=null;
        SQLiteDatabase db = getReadableDatabase();


        Cursor cursor = db.query(TABLE_USERS, selectFieldsLanguage,
                null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            theLanguage = Integer.toString(cursor.getInt(0));
            cursor.close();
        }
        db.close();

        //Para confirmar la busqueda
        Log.d(Constants.APP_LOG_NAME, "Depurando consulta " + theLanguage);

        return theLanguage;

    }

    /**
     * @return A cursor containing the categories of the selected language.
     */
    public Cursor getCategoriesData() {
        // The returned cursor stays open and its database is not closed here, so the caller must
        // close the cursor once it has read the rows.
        String whereLanguageClause = getLanguages();


        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                whereLanguageClause , null, null, null, null);
        return cursor;
    }

    /**
     *
     * @return List: A list of Category objects.
     */
    public List<Category> getCategories() {

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, selectFields,
                null, null, null, null, null);

        List<Category> categories = new ArrayList<Category>();

        if (cursor != null) {
            // moveToNext starts before the first row, so every row is visited and an empty table
            // gives an empty list.
            while (cursor.moveToNext()) {
                Category aCategory = getCategoryFromCursor(cursor);
                categories.add(aCategory);
            }
            cursor.close();
        }
        db.close();
        return categories;
    }

    /**
     *
     * @return List: A list of Category objects.
     */
    public List<Category> getCategoriesScores() {


        String whereScoreClause = getLanguages2();
        Log.d(Constants.APP_LOG_NAME, "Recoge Lenguaje " + whereScoreClause);

        // A stored language of 0 selects categories with ID below 8, and any other value selects
        // those above 7, so the two sets never overlap. For example, "1" becomes _id >7.
        if (whereScoreClause.equals("0"))
        {
           whereScoreClause = BaseColumns._ID +" <8";
        }
        else {
           whereScoreClause = BaseColumns._ID +" >7";
        }
        Log.d(Constants.APP_LOG_NAME, "Recoge Lenguaje " + whereScoreClause);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, selectFields,
               whereScoreClause , null, null, null, null);
        Log.d(Constants.APP_LOG_NAME, "Categorias para scores " + whereScoreClause);

        List<Category> categories = new ArrayList<Category>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                Category aCategory = getCategoryFromCursor(cursor);
                categories.add(aCategory);
            }
            cursor.close();
        }
        db.close();
        return categories;
    }


    /**
     *
     * @return Map A map of Category objects where the key is category ID.
     */
    public Map<Integer, Category> getCategoriesById() {


            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME, selectFields,
                    null, null, null, null, null);

            Map<Integer, Category> categories = new HashMap<Integer, Category>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Category aCategory = getCategoryFromCursor(cursor);
                    // Categories with the same ID overwrite one another, leaving the last row
                    // read.
                    categories.put(aCategory.getCategoryId(), aCategory);
                }
                cursor.close();
            }

            db.close();
            return categories;




    }

    /**
     * Returns the focused category from a cursor. Used by CategoryData object to avoid some code
     * duplication.
     * @param cursor The cursor object at the index where the desired Category is set.
     * @return Category The category object of focused index in the cursor.
     */
    private Category getCategoryFromCursor(Cursor cursor) {
        Category category = new Category();

        // Only the ID and name are copied; the language column is selected but not set on the
        // Category.
        category.setCategoryId(cursor.getInt(FIELD_ID_ID));
        category.setName(cursor.getString(FIELD_ID_NAME));
        return category;
    }


}
