/*
 * Checks the static player behind Audio: a second playAudio ends the player it replaces and starts
 * a looping one, stopAudio stops it with the position still readable, and playAudio1 ends the old
 * player and plays once. Steps read Audio.mediaPlayer between calls, so their order matters.
 */
package com.melsavik.catchtheeggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
	@Test
	public void loopsOrPlaysOnceStopsAndReportsThePosition() {
		// Every source gets a 1000 ms duration and no preparation delay, so the shadow player can
		// play the raw sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();

		Audio.playAudio(context, R.raw.endsound);
		MediaPlayer replaced = Audio.mediaPlayer;
		Audio.playAudio(context, R.raw.endsound);
		assertEquals(State.END, shadowOf(replaced).getState());
		assertTrue(Audio.IsAudioPlaying());
		assertTrue(Audio.mediaPlayer.isLooping());
		// The shadow player's clock follows the main looper, so after 300 ms the loop is at 300.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(300, Audio.CurrentPosition());
		Audio.stopAudio();
		assertFalse(Audio.IsAudioPlaying());
		assertFalse(Audio.mediaPlayer.isPlaying());
		assertEquals(300, Audio.CurrentPosition());

		MediaPlayer stopped = Audio.mediaPlayer;
		Audio.playAudio1(context, R.raw.endsound);
		assertEquals(State.END, shadowOf(stopped).getState());
		assertTrue(Audio.mediaPlayer.isPlaying());
		assertFalse(Audio.mediaPlayer.isLooping());
		Audio.stopAudio();
	}
}
