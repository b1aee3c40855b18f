/* Stand-in for AndEngine's TextureRegionFactory: the whole texture as a region of one tile. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	public static ITextureRegion extractFromTexture(ITexture pTexture) {
		return new TiledTextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}
}
