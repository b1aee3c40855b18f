/*
 * Stand-in for AndEngine's Scene: its update handlers run each frame unless setIgnoreUpdate(true); a touch
 * goes first to the touch areas that contain it, and one that returns true takes it; else it goes to the
 * scene touch listener. Touch area binding is not kept, and the background is not drawn.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mIgnoreUpdate;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			for (IUpdateHandler updateHandler : mUpdateHandlers) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackground(Background pBackground) {
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (Sprite area : mTouchAreas) {
			if (x >= area.getX() && x < area.getX() + area.getWidth() && y >= area.getY()
					&& y < area.getY() + area.getHeight()
					&& area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return mOnSceneTouchListener != null
				&& mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
