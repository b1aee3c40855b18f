/* Stand-in for AndEngine's PhysicsConnectorManager: the physics world's connectors. */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public PhysicsConnector findPhysicsConnectorByShape(Entity pShape) {
		for (PhysicsConnector physicsConnector : this) {
			if (physicsConnector.mShape == pShape) {
				return physicsConnector;
			}
		}
		return null;
	}
}
