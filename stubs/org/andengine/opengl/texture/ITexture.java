/* Stand-in for AndEngine's ITexture: a texture knows its size; load uploads nothing, as nothing is rendered. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
