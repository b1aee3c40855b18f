/* Stand-in for AndEngine's TextureManager: nothing is rendered, so there are no textures to manage. */
package org.andengine.opengl.texture;

public class TextureManager {
}
