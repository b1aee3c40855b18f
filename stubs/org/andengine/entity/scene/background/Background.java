/* Stand-in for AndEngine's Background: a colour that this stand-in does not draw. */
package org.andengine.entity.scene.background;

public class Background {
	public Background(float pRed, float pGreen, float pBlue) {
	}
}
