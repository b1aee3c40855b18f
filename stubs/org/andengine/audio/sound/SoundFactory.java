/* Stand-in for AndEngine's SoundFactory: loads a sound from its asset into the SoundManager's SoundPool. */
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		// No base path, unlike AndEngine.
		try (AssetFileDescriptor asset = pContext.getAssets().openFd(pAssetPath)) {
			return new Sound(pSoundManager, pSoundManager.mSoundPool.load(asset, 1));
		}
	}
}
