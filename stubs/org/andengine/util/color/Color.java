/* Stand-in for AndEngine's Color: nothing is drawn, so a colour is known only by its name. */
package org.andengine.util.color;

public class Color {
	public static final Color TRANSPARENT = new Color();
}
