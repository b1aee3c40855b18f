/* Stand-in for AndEngine's Sound: plays once in the SoundManager's SoundPool. */
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundManager.mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}

	/** The stream of the last play, or 0 before the first. */
	public int getStreamID() {
		return mStreamID;
	}
}
