/*
 * Holds one static SoundPool with a single stream and plays the button click through it. Until
 * init has run, or while sound is turned off, playButtonClick skips the play call.
 */
package org.jalvotia.quadrivium;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays the button click when sound is enabled. The click is loaded once, from the context handed
 * to init.
 */
public class Sound {

	private static boolean soundEnabled = true;
	static SoundPool soundPool;
	private static int buttonClick;

	public static void init(Context context) {
		// Only the first call builds the pool and loads the click; later calls keep both, whatever
		// context they pass.
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
					new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
			buttonClick = soundPool.load(context, R.raw.button_click, 1);
		}
	}

	public static void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public static void playButtonClick() {
		if (soundEnabled && soundPool != null) {
			soundPool.play(buttonClick, 1, 1, 1, 0, 1);
		}
	}
}
