/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a tiled region is one tile of its asset image. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Unlike AndEngine, this stub ignores the atlas and the texture position, and only measures
	 * the image instead of adding it to the atlas.
	 */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns,
			int pTileRows) {
		String assetPath = sAssetBasePath + pAssetPath;
		try {
			BitmapTexture image = new BitmapTexture(null, () -> pContext.getAssets().open(assetPath));
			return new TiledTextureRegion(image.getWidth() / pTileColumns,
					image.getHeight() / pTileRows);
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not read asset " + assetPath, e);
		}
	}
}
