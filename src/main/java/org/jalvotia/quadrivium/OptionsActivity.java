/*
 * Shows the options screen, where sound, vibration, language, difficulty and answer time are set.
 * onCreate reads each stored value and reflects it in a checkbox or radio group. The click
 * handlers write each change back through the same data objects, so onCreate must run before any
 * handler fires. Each setting is kept as a short string code that maps to one radio button, and
 * the same mapping is used when reading and when writing.
 */
package org.jalvotia.quadrivium;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import org.jalvotia.quadrivium.dao.DifficultyData;
import org.jalvotia.quadrivium.dao.LanguagesData;
import org.jalvotia.quadrivium.dao.TimeData;
import org.jalvotia.quadrivium.dao.UserPrefsData;

public class OptionsActivity extends Activity implements View.OnClickListener {
	
	/**
	 * The data objects are created in onCreate and reused by the click handlers; of these, only
	 * userPrefsData is closed in onDestroy.
	 */
	UserPrefsData userPrefsData;
	LanguagesData languagesData;
	DifficultyData difficultyData;
	TimeData timeData;
	
	private RadioGroup radioGroup;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.options);
	    
	    // The preferences object must exist before the checkboxes below read their initial state
	    // from it.
	    userPrefsData = new UserPrefsData(this);
	    // Sound is set up with the application context here so that onClick can later pass it the
	    // sound setting and play a click.
	    Sound.init(getApplicationContext());
	    
	    CheckBox enableSound = findViewById(R.id.enableSound);
	    enableSound.setChecked(userPrefsData.isSoundEnabled());
	    enableSound.setOnClickListener(this);
	    
	    // While this screen is shown, the hardware volume keys adjust the music stream.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
	    CheckBox enableVibrate = findViewById(R.id.enableVibrate);
	    enableVibrate.setChecked(userPrefsData.isVibrateEnabled());
	    enableVibrate.setOnClickListener(this);
	    
	    languagesData = new LanguagesData(this);
	    String theLanguageButton = languagesData.theLanguage();
	    Log.d("Quadrivium", "Se ha seleccionado el idioma: " + theLanguageButton);
	    RadioGroup rgLanguage = findViewById(R.id.languages);
		// Clearing first means a stored code that matches no branch, such as "2", leaves no
		// language selected.
		rgLanguage.clearCheck();

		// Language codes are "0" for Spanish and "1" for English; onLanguageRadioButtonClicked
		// writes these same codes.
		if ("0".equals(theLanguageButton)){
			rgLanguage.check(R.id.radio_spanish);
		}
		else if ("1".equals(theLanguageButton)){
			rgLanguage.check(R.id.radio_english);
		}
		// get selected radio button from radioGroup
		rgLanguage.getCheckedRadioButtonId();
	    
	    difficultyData = new DifficultyData(this);
	    String theDifficultyButton = difficultyData.theDifficulty();
	    Log.d("Quadrivium", "Se ha seleccionado la dificultad: " + theDifficultyButton);
	    RadioGroup rgDifficulty = findViewById(R.id.difficulty);
		// As with languages, an unknown difficulty code leaves the group empty.
		rgDifficulty.clearCheck();

		// Difficulty codes run from "1" to "3", from normal to high; a stored "2" selects
		// difficulty_medium.
		if ("1".equals(theDifficultyButton)){
			rgDifficulty.check(R.id.difficulty_normal);
		}
		else if ("2".equals(theDifficultyButton)){
			rgDifficulty.check(R.id.difficulty_medium);
		}
		else if ("3".equals(theDifficultyButton)){
			rgDifficulty.check(R.id.difficulty_high);
		}
		// get selected radio button from radioGroup
		rgDifficulty.getCheckedRadioButtonId();
		
		timeData = new TimeData(this);
	    String theTimeButton = timeData.theTime();
	    Log.d("Quadrivium", "Se ha seleccionado el tiempo: " + theTimeButton);
	    RadioGroup rgTime = findViewById(R.id.time);
		rgTime.clearCheck();
		
		// Time codes are "1" default, "2" medium and "3" quick, matching what
		// onTimeRadioButtonClicked stores.
		if ("1".equals(theTimeButton)){
			rgTime.check(R.id.time_default);
		}
		else if ("2".equals(theTimeButton)){
			rgTime.check(R.id.time_medium);
		}
		else if ("3".equals(theTimeButton)){
			rgTime.check(R.id.time_quick);
		}
		// get selected radio button from radioGroup
		rgDifficulty.getCheckedRadioButtonId();
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // The guard keeps onDestroy from throwing if onCreate never assigned the preferences
        // object.
        if (userPrefsData != null) {
    		userPrefsData.close();
        }
    }
    
	@Override
	public void onClick(View v) {
		// The checkbox's new state is saved and passed to Sound before the click sound is
		// requested.
		if (v.getId() == R.id.enableSound) {
			CheckBox checkbox = findViewById(R.id.enableSound);
			if (checkbox != null) {
				boolean enableSound = checkbox.isChecked();
				Log.d("Quadrivium", "Configura el sonido en on: " + enableSound);
				userPrefsData.setSoundEnabled(enableSound);

				Toast.makeText(getApplicationContext(), "Modificando sonido", Toast.LENGTH_SHORT).show();
				
				Sound.setSoundEnabled(enableSound);
				Sound.playButtonClick();
			}
		}
		else if (v.getId() == R.id.enableVibrate) {
			// The id check above means v is the vibrate checkbox, so it is cast directly and its
			// state stored.
			userPrefsData.setVibrateEnabled(((CheckBox) v).isChecked());
		}
	}

	/**
	 * Only the toast depends on the checked state; the language code is stored on every click of a
	 * known button.
	 */
	public void onLanguageRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.radio_spanish:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Seleccionado: Español", Toast.LENGTH_SHORT).show();
	            }
	            Log.d("Quadrivium", "Configura el idioma en ESPAÑOL ");
	            languagesData.selectLang("0");
	            break;
	        case R.id.radio_english:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Seleccionado: Inglés", Toast.LENGTH_SHORT).show();
	            }
	            Log.d("Quadrivium", "Configura el idioma en Inglés: " );
	            languagesData.selectLang("1");
	            break;
	    }
	}

	
	/**
	 * A clicked difficulty button stores "1", "2" or "3", the same codes onCreate maps back to
	 * buttons.
	 */
	public void onDifficultyRadioButtonClicked(View view) {
		// Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.difficulty_normal:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Dificultad: Fácil", Toast.LENGTH_SHORT).show();
	            }
	            Log.d("Quadrivium", "Configura la dificultad en NORMAL ");
	            difficultyData.selectDifficulty("1");
	            break;
	        case R.id.difficulty_medium:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Dificultad: Media", Toast.LENGTH_SHORT).show();
	            }
	            Log.d("Quadrivium", "Configura la dificultad en MEDIO: " );
	            difficultyData.selectDifficulty("2");
	            break;
	        case R.id.difficulty_high:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Dificultad: Alta", Toast.LENGTH_SHORT).show();
	            }
	            Log.d("Quadrivium", "Configura la dificultad en ALTA: " );
	            difficultyData.selectDifficulty("3");
	            break;
	    }
	}
	
	/**
	 * A clicked time button stores "3" for quick, "2" for medium and "1" for default. The log text
	 * ties medium to 20 seconds and default to 35 seconds per question.
	 */
	public void onTimeRadioButtonClicked(View view) {
		// Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.time_quick:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Dificultad: Alta", Toast.LENGTH_LONG).show();
	            }
	            Log.d("Quadrivium", "Configura la dificultad en ALTA: " );
	            timeData.selectTime("3");
	            break;
	        case R.id.time_medium:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Tiempo: Medio", Toast.LENGTH_LONG).show();
	            }
	            Log.d("Quadrivium", "Configura el tiempo en 20 segundos por pregunta: " );
	            timeData.selectTime("2");
	            break;
	        case R.id.time_default:
	            if (checked)
	            {
	            	Toast.makeText(getApplicationContext(), "Tiempo: 35 segundos", Toast.LENGTH_LONG).show();
	            }
	            Log.d("Quadrivium", "Configura el tiempo en 35 segundos por pregunta ");
	            timeData.selectTime("1");
	            break;
	    }
	}

	
}
