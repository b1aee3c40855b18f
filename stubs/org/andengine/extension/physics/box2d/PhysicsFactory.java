/* Stand-in for AndEngine's PhysicsFactory: fixture definitions and box bodies at a shape's centre, with its size. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.Entity;

public class PhysicsFactory {
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	/**
	 * The body starts unrotated; AndEngine's createBoxBody also turns it to the shape's rotation.
	 */
	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Entity pShape, BodyType pBodyType,
			FixtureDef pFixtureDef) {
		float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO;
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / ratio,
				(pShape.getY() + pShape.getHeight() / 2) / ratio);
		Body body = pPhysicsWorld.mWorld.createBody(bodyDef);
		PolygonShape box = new PolygonShape();
		box.setAsBox(pShape.getWidth() / 2 / ratio, pShape.getHeight() / 2 / ratio);
		pFixtureDef.shape = box;
		body.createFixture(pFixtureDef);
		box.dispose();
		return body;
	}
}
