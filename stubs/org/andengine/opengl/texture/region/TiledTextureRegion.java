/* Stand-in for AndEngine's TiledTextureRegion: the size of one tile. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITextureRegion {
	private final float mTileWidth, mTileHeight;

	public TiledTextureRegion(float pTileWidth, float pTileHeight) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float getHeight() {
		return mTileHeight;
	}
}
