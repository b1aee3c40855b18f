/*
 * Bundles a physics Body, its Sprite, a string tag and an int id into one mutable record; the
 * constructor sets all four fields, and each field has its own getter and setter.
 */
package com.melsavik.catchtheeggs;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.Sprite;

/* This class is a model class
 contains information of Sprite and Body
 */
public class ObjectClass {
	String userdata;
	Body mybody;

	Sprite eggSprite;

	int id;

	/**
	 * Stores the given references as they are, with no null checks.
	 */
	public ObjectClass(String userdata,  Body mybody,Sprite eggSprite,int id) {
		this.userdata = userdata;
		this.mybody = mybody;

		this.eggSprite = eggSprite;

		
		this.id = id;
	}
	
	public String getUserdata() {
		return userdata;
	}

	public int getUserID() {
		return id;
	}
	

	public Body getBodydata() {
		return mybody;
	}

	public Sprite getSpritedata() {
		return eggSprite;
	}

	public void setUserdata(String userdata) {
		this.userdata = userdata;
	}

	public void setUserID(int id) {
		this.id = id;
	}


	public void setBodydata(Body mybody) {
		this.mybody = mybody;
	}

	
	public void setSpritedata(Sprite eggSprite) {
		this.eggSprite = eggSprite;
	}

}
