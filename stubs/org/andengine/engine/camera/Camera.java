/* Stand-in for AndEngine's Camera: the size, in pixels, of the scene that the view shows from its top left corner. */
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth, mHeight;

	/**
	 * Position ignored, unlike AndEngine.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
