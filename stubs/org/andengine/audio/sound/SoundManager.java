/* Stand-in for AndEngine's SoundManager: the Android SoundPool that the sounds play in. */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
}
