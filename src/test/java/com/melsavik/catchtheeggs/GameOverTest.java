/*
 * Opens GameOver with a stored high score and an optional score extra, then reads the two value
 * buttons and the stored preference: only a higher score replaces the high score. It also checks
 * that the end sound plays and that Play Again and Back both stop it.
 */
package com.melsavik.catchtheeggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Before
	public void knowTheMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Audio's state is static and outlives each test, so the flag is cleared before a screen
		// opens.
		Audio.isplayingAudio = false;
	}

	/** Stores a high score, then opens GameOver as the game does, with the score or without it. */
	private GameOver open(int highScore, Integer score) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("highScore", highScore).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOver.class);
		// With no extra the screen shows a score of 0.
		if (score != null) {
			intent.putExtra("score", score);
		}
		return Robolectric.buildActivity(GameOver.class, intent).setup().get();
	}

	private static String shown(GameOver screen, int id) {
		return ((Button) screen.findViewById(id)).getText().toString();
	}

	/**
	 * -1 as default tells a missing key apart from any stored score.
	 */
	private static int stored() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getInt("highScore", -1);
	}

	@Test
	public void showsTheScoreStoresABetterHighScoreAndPlaysTheEndSound() {
		GameOver screen = open(5, 7);
		assertEquals("7", shown(screen, R.id.currentScoreValue));
		assertEquals("7", shown(screen, R.id.highScoreValue));
		assertEquals(7, stored());
		// The shared static player holds the end sound's raw resource.
		assertEquals(R.raw.endsound, shadowOf(Audio.mediaPlayer).getSourceResId());
		assertTrue(Audio.mediaPlayer.isPlaying());
	}

	@Test
	public void aLowerScoreOrNoneKeepsTheHighScore() {
		GameOver lower = open(5, 3);
		assertEquals("3", shown(lower, R.id.currentScoreValue));
		assertEquals("5", shown(lower, R.id.highScoreValue));
		assertEquals(5, stored());
		// Cleared again so the second screen starts from the same audio state as the first.
		Audio.isplayingAudio = false;
		GameOver none = open(5, null);
		assertEquals("0", shown(none, R.id.currentScoreValue));
		assertEquals("5", shown(none, R.id.highScoreValue));
		assertEquals(5, stored());
	}

	@Test
	public void playAgainStartsANewGameAndBackStopsTheSound() {
		GameOver screen = open(0, 2);
		screen.findViewById(R.id.playAgain).performClick();
		assertFalse(Audio.IsAudioPlaying());
		assertEquals(GameActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		GameOver back = open(0, 2);
		// Back must stop the sound as well as finish the screen.
		back.onBackPressed();
		assertFalse(Audio.IsAudioPlaying());
		assertFalse(Audio.mediaPlayer.isPlaying());
		assertTrue(back.isFinishing());
	}
}
