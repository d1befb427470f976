/*
 * Runs the options screen under Robolectric against the app's own preference database. The tests
 * check that each control stores its choice, shows a toast and is restored when the screen opens
 * again. They also check the data seeded on first launch, and they call the preference classes
 * directly. Each test opens a new activity with open(), so a stored value is seen only through a
 * fresh screen or a fresh data object.
 */
package org.jalvotia.quadrivium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import org.jalvotia.quadrivium.dao.DifficultyData;
import org.jalvotia.quadrivium.dao.Languages;
import org.jalvotia.quadrivium.dao.LanguagesData;
import org.jalvotia.quadrivium.dao.TimeData;
import org.jalvotia.quadrivium.dao.UserPrefsData;
import org.jalvotia.quadrivium.dao.VibrationData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    /**
     * Every data object here is built on this context, so a value written through one class is
     * read back through another.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new activity and runs its start-up lifecycle, so each call shows the stored state
     * afresh.
     */
    private static OptionsActivity open() {
        return Robolectric.buildActivity(OptionsActivity.class).setup().get();
    }

    private static int checked(OptionsActivity activity, int groupId) {
        return ((RadioGroup) activity.findViewById(groupId)).getCheckedRadioButtonId();
    }

    /** Clicks a radio button on the open screen, then checks its toast and the next open. */
    private static void clickRadio(int groupId, int buttonId, String toast) {
        // The click goes to one screen and the check to a second one, so the assertion proves the
        // choice was stored and not just kept in the view.
        open().findViewById(buttonId).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(buttonId, checked(open(), groupId));
    }

    private static long count(SQLiteDatabase db, String sql) {
        // Returns the first column of the first row, so each query here must yield a single count.
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    private void deletePreferencesRow() {
        SQLiteDatabase db = new UserPrefsData(app).getWritableDatabase();
        // The null where clause deletes every row, leaving the table empty so the paths that meet
        // a missing preferences row can be tested.
        db.delete(UserPrefsData.TABLE_NAME, null, null);
        db.close();
    }

    @Test
    public void launcherOpensOptionsOnAFreshDatabase() throws Exception {
        // The launcher class is taken from the manifest, and asSubclass fails the test unless it
        // is OptionsActivity or a subclass of it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launched = Class.forName(launch.getComponent().getClassName());
        OptionsActivity activity = Robolectric
                .buildActivity(launched.asSubclass(OptionsActivity.class), launch).setup().get();

        // These are the defaults on a fresh database: sound on, vibration off, Spanish, normal
        // difficulty and default time.
        assertTrue(((CheckBox) activity.findViewById(R.id.enableSound)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.enableVibrate)).isChecked());
        assertEquals(R.id.radio_spanish, checked(activity, R.id.languages));
        assertEquals(R.id.difficulty_normal, checked(activity, R.id.difficulty));
        assertEquals(R.id.time_default, checked(activity, R.id.time));

        SQLiteDatabase db = new UserPrefsData(app).getReadableDatabase();
        assertEquals(12, count(db, "SELECT COUNT(*) FROM categories"));
        assertEquals(36, count(db, "SELECT COUNT(*) FROM questions"));
        // Every category has questions, and every question has three answers, one correct.
        assertEquals(12, count(db, "SELECT COUNT(DISTINCT categoryId) FROM questions"
                + " WHERE categoryId IN (SELECT _id FROM categories)"));
        // The inner query keeps a questionId only when its group has three rows and correct sums
        // to 1, so a count equal to the 36 questions leaves none out.
        assertEquals(36, count(db, "SELECT COUNT(*) FROM (SELECT questionId FROM answers"
                + " GROUP BY questionId HAVING COUNT(*) = 3 AND SUM(correct) = 1)"));
        db.close();
    }

    @Test
    public void soundClickStoresChoiceAndClicksOnlyWhenOn() {
        CheckBox sound = open().findViewById(R.id.enableSound);
        // The pool is read only after open(), and its play log is cleared so that only clicks made
        // in this test count.
        ShadowSoundPool pool = shadowOf(Sound.soundPool);
        pool.clearPlayed();

        // Sound starts on, so this first click turns it off and no click may be heard; the second
        // click turns it back on and must play.
        sound.performClick();
        assertFalse(new UserPrefsData(app).isSoundEnabled());
        assertEquals("Modificando sonido", ShadowToast.getTextOfLatestToast());
        assertFalse(pool.wasResourcePlayed(R.raw.button_click));

        sound.performClick();
        assertTrue(new UserPrefsData(app).isSoundEnabled());
        assertTrue(pool.wasResourcePlayed(R.raw.button_click));
    }

    @Test
    public void vibrateClickIsStoredAndShownOnNextOpen() {
        open().findViewById(R.id.enableVibrate).performClick();
        // Vibration is kept as a string code, and code 1 goes with the checked box.
        assertEquals("1", new VibrationData(app).theVibration());
        assertTrue(((CheckBox) open().findViewById(R.id.enableVibrate)).isChecked());
    }

    @Test
    public void languageButtonStoresItsCode() {
        clickRadio(R.id.languages, R.id.radio_english, "Seleccionado: Inglés");
        assertEquals("1", new LanguagesData(app).theLanguage());
    }

    @Test
    public void difficultyButtonStoresItsCode() {
        clickRadio(R.id.difficulty, R.id.difficulty_medium, "Dificultad: Media");
        assertEquals("2", new DifficultyData(app).theDifficulty());
    }

    @Test
    public void timeButtonStoresItsCode() {
        clickRadio(R.id.time, R.id.time_medium, "Tiempo: Medio");
        // The medium button stores a code that howSeconds turns into 25000 milliseconds.
        assertEquals(25000, new TimeData(app).howSeconds());
    }

    @Test
    public void howSecondsTurnsEachTimeCodeIntoMilliseconds() {
        TimeData time = new TimeData(app);
        time.selectTime("1");
        // Code 1 gives 35000 and code 3 gives 15000, with medium at 25000 between them; once the
        // row is deleted the result is 0.
        assertEquals(35000, time.howSeconds());
        time.selectTime("3");
        assertEquals(15000, time.howSeconds());
        deletePreferencesRow();
        assertEquals(0, time.howSeconds());
    }

    @Test
    public void preferenceWritesCreateRowOneWhenItIsMissing() {
        // After each deletion the write must add the row back, because the read straight after it
        // has to see the written value.
        UserPrefsData prefs = new UserPrefsData(app);
        VibrationData vibration = new VibrationData(app);
        Languages languages = new Languages(app);
        deletePreferencesRow();
        // With no row present, the string readers return null rather than a default.
        assertNull(languages.whatLanguage());
        assertNull(vibration.theVibration());

        prefs.setSoundEnabled(false);
        assertFalse(prefs.isSoundEnabled());
        deletePreferencesRow();
        prefs.setVibrateEnabled(true);
        assertTrue(prefs.isVibrateEnabled());
        deletePreferencesRow();
        // VibrationData and UserPrefsData read the same stored value, so code 0 reads back as
        // vibration off.
        vibration.selectVibrate("0");
        assertEquals("0", vibration.theVibration());
        assertFalse(prefs.isVibrateEnabled());
        deletePreferencesRow();
        new LanguagesData(app).selectLang("1");
        assertEquals("1", languages.whatLanguage());
        deletePreferencesRow();
        new DifficultyData(app).selectDifficulty("3");
        assertEquals("3", new DifficultyData(app).theDifficulty());
    }
}
