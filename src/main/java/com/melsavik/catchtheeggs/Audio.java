/*
 * Keeps one static MediaPlayer that all callers share, plus a flag recording whether a clip was
 * started. Both play methods release the previous player first, so only one clip exists at a time.
 * IsAudioPlaying reports that flag, not the player's own state.
 */
package com.melsavik.catchtheeggs;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Audio {

	public static MediaPlayer mediaPlayer;
	public static boolean isplayingAudio =false;

	static int mediaPos;
	static int mediaMax;
	/**
	 * Starts the clip looping and sets the flag that only stopAudio clears; each call releases and
	 * replaces the shared player.
	 */
	public static void playAudio(Context context, int audio) {
		
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = MediaPlayer.create(context, audio);
		SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		sp.release();
		if (!mediaPlayer.isPlaying()) {
			isplayingAudio =true;
			mediaPlayer.start();
			mediaPlayer.setLooping(true);
		}
		
		
	}
	/**
	 * Same steps as playAudio but without setLooping, so the clip plays once and the flag stays
	 * true after it ends until stopAudio runs.
	 */
	public static void playAudio1(Context context, int audio) {
		
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = MediaPlayer.create(context, audio);
		SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		sp.release();
		if (!mediaPlayer.isPlaying()) {
			isplayingAudio =true;
			mediaPlayer.start();
		}
		
		
	}
	
	public static Boolean IsAudioPlaying() {
		return isplayingAudio;
	}
	
	/**
	 * Needs an earlier play call, because mediaPlayer is null until one runs.
	 */
	public static void stopAudio() {
		isplayingAudio = false;
		mediaPlayer.stop();
	}
	
	/**
	 * Refreshes the cached position only while playing; otherwise returns the last cached value,
	 * or 0 before any playback was sampled.
	 */
	public static int CurrentPosition(){
		if (mediaPlayer.isPlaying()) {
			mediaPos = mediaPlayer.getCurrentPosition();
			mediaMax = mediaPlayer.getDuration();
			}
		return mediaPos;
		
	}

}
