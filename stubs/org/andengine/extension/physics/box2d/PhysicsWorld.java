/*
 * Stand-in for AndEngine's Box2D extension PhysicsWorld: hands on to libgdx's Box2D World. onUpdate steps
 * it by the seconds elapsed, then moves each connected shape to its body.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class PhysicsWorld {
	/**
	 * Fixed at 32; in AndEngine, 32 is only a default that a world may override.
	 */
	static final float PIXEL_TO_METER_RATIO = 32;
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 3;

	final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public void onUpdate(float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (PhysicsConnector physicsConnector : mPhysicsConnectorManager) {
			physicsConnector.onUpdate();
		}
	}

	public void setGravity(Vector2 pGravity) {
		mWorld.setGravity(pGravity);
	}

	public void setContactListener(ContactListener pContactListener) {
		mWorld.setContactListener(pContactListener);
	}

	public void destroyBody(Body pBody) {
		mWorld.destroyBody(pBody);
	}

	/** Walks a copy of the bodies, so they may be destroyed while it walks. */
	public Iterator<Body> getBodies() {
		Array<Body> bodies = new Array<Body>();
		mWorld.getBodies(bodies);
		return bodies.iterator();
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	public void clearPhysicsConnectors() {
		mPhysicsConnectorManager.clear();
	}

	public void clearForces() {
		mWorld.clearForces();
	}

	/** The world keeps no update handlers of its own, so there is nothing more to reset. */
	public void reset() {
	}

	public void dispose() {
		mWorld.dispose();
	}
}
