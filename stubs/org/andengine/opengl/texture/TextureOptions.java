/* Stand-in for AndEngine's TextureOptions; nothing is rendered, so the filter is not applied. */
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR
}
