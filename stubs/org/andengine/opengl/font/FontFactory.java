/* Stand-in for AndEngine's FontFactory: a font comes from its asset through Typeface. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager,
			int pTextureWidth, int pTextureHeight, AssetManager pAssetManager, String pAssetPath,
			float pSize, boolean pAntiAlias, int pColor) {
		// No base path, unlike AndEngine.
		return new Font(Typeface.createFromAsset(pAssetManager, pAssetPath));
	}
}
