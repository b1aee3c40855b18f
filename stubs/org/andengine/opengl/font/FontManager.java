/* Stand-in for AndEngine's FontManager: nothing is rendered, so there are no fonts to manage. */
package org.andengine.opengl.font;

public class FontManager {
}
