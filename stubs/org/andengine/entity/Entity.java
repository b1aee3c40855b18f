/* Stand-in for AndEngine's Entity: nothing is drawn; an entity keeps its position, size and parent. */
package org.andengine.entity;

public class Entity {
	protected float mX, mY, mWidth, mHeight;
	private Entity mParent;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public Entity getParent() {
		return mParent;
	}

	/**
	 * Only the parent is set; AndEngine's Entity also adds the child to its children list.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
	}

	public void detachChild(Entity pEntity) {
		if (pEntity.mParent == this) {
			pEntity.mParent = null;
		}
	}
}
