/* Stand-in for AndEngine's PhysicsConnector: moves a shape to its body's position; rotation is not drawn, so not kept. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {
	final Entity mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;

	public PhysicsConnector(Entity pShape, Body pBody, boolean pUpdatePosition,
			boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	public Body getBody() {
		return mBody;
	}

	void onUpdate() {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			mShape.setPosition(position.x * PhysicsWorld.PIXEL_TO_METER_RATIO - mShape.getWidth() / 2,
					position.y * PhysicsWorld.PIXEL_TO_METER_RATIO - mShape.getHeight() / 2);
		}
	}
}
