/*
 * Runs an egg-catching game on AndEngine with Box2D. After textures, a font and two sounds load,
 * the scene drops white and black eggs as dynamic bodies onto a basket built from seven static
 * bodies laid over transparent rectangles. Scene touches slide the rectangles sideways, and a
 * per-frame handler rebuilds the basket bodies there, spawns and removes eggs, updates the score
 * and then steps the world. The contact listener runs inside that step and only sets flags and
 * queues (iscollided, sendEGG, removeBody, removeSprite) for the next frame. A black catch after a
 * black egg is released opens GameOver with the score.
 */
package com.melsavik.catchtheeggs;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public class GameActivity extends SimpleBaseGameActivity {
	/**
	 * Screen size in pixels. Sprite placement, the random spawn ranges and the off-screen test
	 * (sprite y >= 480) are measured against these.
	 */
	private static int CAMERA_WIDTH = 800;
	private static int CAMERA_HEIGHT = 480;

	static int count = 0;
	Camera mCamera;
	PhysicsWorld mphysicworld;
	Scene scene;
	Random rand;
	Font mFont;
	/**
	 * Set when a white egg is caught or falls below the screen. The next frame's EggFunct spawns
	 * exactly one new egg and clears it.
	 */
	boolean sendEGG = false;
	boolean pause = false;
	AnimatedSprite playPauseButton;
	/**
	 * Lets GameOverfunct start the GameOver activity once, even if several black-egg contacts are
	 * reported.
	 */
	boolean intentStarted = true;
	ITexture basket, whiteEgg, blackEgg, buttonTexturepause, buttonTextureplay;
	Rectangle leftRect, BottomRect, rightRect, leftRectMiddle, leftRectLower,
			rightRectLower, rightRectMiddle;
	/**
	 * Left edge of the basket sprite in pixels. The touch handler recentres it, and each basket
	 * rectangle is placed relative to it.
	 */
	float X = 100;
	float Y = 350;
	Body myBodyWhiteEgg, myBodyBasketrightMiddle, myBodyBasketrightLower,
			myBodyBasketleftMiddle, myBodyBasketleftLower,
			myBodyNewWhiteEgg, myBodyBlackEgg, myBodytesting, myBodyBasketleft,
			myBodyBasketbottom, myBodyBasketright;
	String userdata = "mybody";
	/**
	 * Frame counter shared by EggFunct and BlackEggFunct. Both increment it, and each resets it to
	 * 0 when it spawns an egg.
	 */
	int framesSinceEgg = 0;
	String text = "Score : 0";
	Text mtext;
	Sprite sp_basket, sp_WhiteEgg, sp_blackEgg, sp_testing,
			sp_newWhiteEgg;
	/**
	 * The single ObjectClass entry. EggFunct repoints it at each new white egg instead of adding
	 * more entries.
	 */
	ObjectClass object;
	Sprite removeSprite, sp_background, sp_buttonPause, sp_buttonPlay;
	ITextureRegion Iregion_basket, Iregion_whiteEgg, Iregion_blackEgg,
			Iregion_testing, Iregion_background, Iregion_buttonpause,
			Iregion_buttonplay;
	/**
	 * Density 1, elasticity 0.75, friction 0.5. Every egg uses it, and so do the six side wall
	 * bodies rebuilt each frame.
	 */
	FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.75f, 0.5f);
	FixtureDef FIXTURE_DEFbasket = PhysicsFactory
			.createFixtureDef(1, 0.75f, 0.5f);
	/**
	 * Zero density for the basket bottom. It is created only as a static body, where density has
	 * no effect.
	 */
	FixtureDef FIXTURE_bottom = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
	/**
	 * Filled in beginContact, so that basketFixture holds the basket-bottom fixture whenever one
	 * fixture of the pair is the bottom.
	 */
	Fixture basketFixture = null;
	Fixture eggFixture = null;
	/**
	 * Bodies queued for removal. The contact listener and the off-screen check fill it during or
	 * after the world step, and the next frame drains it before stepping, because Box2D bodies
	 * cannot be destroyed while the world is stepping.
	 */
	ArrayList<Body> removeBody = new ArrayList<Body>();
	ArrayList<String> userdatalist = new ArrayList<String>();
	ArrayList<Body> userbodylist = new ArrayList<Body>();
	ArrayList<Sprite> userspritelist = new ArrayList<Sprite>();
	ArrayList<ObjectClass> objects = new ArrayList<ObjectClass>();
	ArrayList<Body> removeBodyBlackegg = new ArrayList<Body>();
	/**
	 * Raised by beginContact on a white catch. The next frame adds one point, plays the white-egg
	 * sound and lowers it.
	 */
	boolean iscollided = false;
	boolean iscollidedBlackEgg = false;
	int score = 0;
	int countexit = 0;
	int frameCount = 0;
	/**
	 * The black-egg game over needs this true. BlackEggFunct sets it when it drops an egg, so
	 * black contacts before any such drop do not end the game.
	 */
	boolean blackEggReleased = false;
	static float PIXEL_TO_METER_RATIO = 32.0f;
	boolean miss = false;
	Sound mSoundblackegg, mSoundwhitegg;
	private TiledTextureRegion mPlayPauseTextureRegion;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	ITexture texture, BackgroundTexture;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Fixed landscape. FillResolutionPolicy stretches the 800x480 view to fill the screen.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);
		// Sound support has to be enabled here for the SoundFactory calls in onCreateResources to
		// work.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {

		// Applies only to region-factory loads such as play_pause_button.png below. The
		// BitmapTextures further down open their files from the asset root through getAssets().
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Cuts the image into 2 columns by 1 row. Tile 0 is shown while playing and tile 1 while
		// paused.
		this.mPlayPauseTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureAtlas, this,
						"play_pause_button.png", 0, 0, 2, 1);

		try {

			texture = new BitmapTextureAtlas(this.getTextureManager(), 256,
					256, TextureOptions.BILINEAR);

			// A 32 px antialiased brown font in a 256x256 texture. It has to be loaded before the
			// score Text is built with it.
			mFont = FontFactory.createFromAsset(this.mEngine.getFontManager(),
					this.mEngine.getTextureManager(), 256, 256, this.getAssets(),
					"action_man_bold.ttf", 32f, true, Color.rgb(107, 57, 0)); // font
																				// name

			mFont.load();

			// Each BitmapTexture reads its image through the opener, which opens a file at the
			// asset root.
			basket = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"basket.png");
						}
					});
			whiteEgg = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"white_egg.png");
						}
					});
			blackEgg = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"black_egg.png");
						}
					});
			buttonTexturepause = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"pause_button.png");
						}
					});
			buttonTextureplay = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"play_button.png");
						}
					});
			// beep.wav plays on a black-egg game over, and white_eggsound.wav on each scored
			// catch.
			mSoundblackegg = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "beep.wav");

			mSoundwhitegg = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "white_eggsound.wav");
			BackgroundTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return GameActivity.this.getAssets().open(
									"background.png");
						}
					});

			// Uploads the atlas and textures. The regions extracted below point into these
			// textures.
			this.mBitmapTextureAtlas.load();
			basket.load();
			buttonTexturepause.load();
			buttonTextureplay.load();
			whiteEgg.load();
			blackEgg.load();
			BackgroundTexture.load();
		} catch (Exception ex) {
		}

		// Each region spans its whole texture, so sprites built from it take the image's full
		// size.
		Iregion_basket = TextureRegionFactory.extractFromTexture(basket);
		Iregion_whiteEgg = TextureRegionFactory.extractFromTexture(whiteEgg);
		Iregion_blackEgg = TextureRegionFactory.extractFromTexture(blackEgg);
		Iregion_background = TextureRegionFactory
				.extractFromTexture(BackgroundTexture);
		Iregion_buttonpause = TextureRegionFactory
				.extractFromTexture(buttonTexturepause);
		Iregion_buttonplay = TextureRegionFactory
				.extractFromTexture(buttonTextureplay);
	}

	
	
	
	@Override
	protected Scene onCreateScene() {
		rand = new Random();
		scene = new Scene();

		// Gravity starts at Earth's value pointing down the screen, since y grows downward here,
		// and sleeping is turned off. It is raised to 40 below and to 50 whenever an egg spawns.
		mphysicworld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH),
				false);
		
		// score text
		mtext = new Text(20, 50, mFont, text, 500, getVertexBufferObjectManager());
		// The 500 passed above is the text's character capacity, so score strings must stay within
		// it.
		mtext.setText("Score : 0");
		// play/pause button sprite

		playPauseButton = new AnimatedSprite(CAMERA_WIDTH - 90, 10,
				this.mPlayPauseTextureRegion, getVertexBufferObjectManager()) {
			// Toggles pause on each touch-down. setIgnoreUpdate stops the scene's update handler,
			// so physics, spawning and scoring all halt while tile 1 is shown.
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (pause) {
						pause = false;
						scene.setIgnoreUpdate(false);
						playPauseButton.setCurrentTileIndex(0);

					} else {
						scene.setIgnoreUpdate(true);
						pause = true;
						playPauseButton.setCurrentTileIndex(1);
					}
				}
				// Returning true consumes the touch, so the scene touch listener does not also
				// move the basket for it.
				return true;
			};
		};

		// back ground image
		sp_background = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				Iregion_background, getVertexBufferObjectManager());

		// basket physic body
		FixtureDef FIXTURE_wall = PhysicsFactory
				.createFixtureDef(0.0f, 0.5f, 0.5f);

		// Basket geometry, with X as its left edge: the sprite top is at y 350 and the bottom bar
		// at X+40, y 413 (150x10). Each side has three 10 px wall pieces at y 370, 400 and 435,
		// and the right ones sit at X + sprite width - 5.
		sp_basket = new Sprite(X, CAMERA_HEIGHT - 130, Iregion_basket,
				getVertexBufferObjectManager());
		BottomRect = new Rectangle(X + 40, CAMERA_HEIGHT - 67, 150, 10,
				this.getEngine().getVertexBufferObjectManager());
		BottomRect.setColor(org.andengine.util.color.Color.TRANSPARENT);
		// The static body takes the rectangle's current position and size. Its user data string is
		// what the contact listener matches.
		myBodyBasketbottom = PhysicsFactory.createBoxBody(mphysicworld,
				BottomRect, BodyType.StaticBody, FIXTURE_bottom);
		myBodyBasketbottom.setUserData("sp_basketbottom");

		leftRect = new Rectangle(X, CAMERA_HEIGHT - 110, 10, 20, this
				.getEngine().getVertexBufferObjectManager());
		leftRect.setColor(org.andengine.util.color.Color.TRANSPARENT);

		myBodyBasketleft = PhysicsFactory.createBoxBody(mphysicworld,
				leftRect, BodyType.StaticBody, FIXTURE_wall);

		myBodyBasketleft.setUserData("sp_basketleft");

		leftRectMiddle = new Rectangle(X, CAMERA_HEIGHT - 80, 10, 30, this
				.getEngine().getVertexBufferObjectManager());
		myBodyBasketleftMiddle = PhysicsFactory.createBoxBody(mphysicworld, leftRectMiddle,
				BodyType.StaticBody, FIXTURE_wall);
		myBodyBasketleftMiddle.setUserData("sp_basketleftrectnew");
		leftRectMiddle.setColor(org.andengine.util.color.Color.TRANSPARENT);

		leftRectLower = new Rectangle(X, CAMERA_HEIGHT - 45, 10, 30, this
				.getEngine().getVertexBufferObjectManager());
		myBodyBasketleftLower = PhysicsFactory.createBoxBody(mphysicworld,
				leftRectLower, BodyType.StaticBody, FIXTURE_wall);
		myBodyBasketleftLower.setUserData("sp_basketleftrectnew1");
		leftRectLower.setColor(org.andengine.util.color.Color.TRANSPARENT);

		rightRect = new Rectangle(X + sp_basket.getWidth() - 5,
				CAMERA_HEIGHT - 110, 10, 20, this.getEngine()
						.getVertexBufferObjectManager());
		rightRect.setColor(org.andengine.util.color.Color.TRANSPARENT);

		myBodyBasketright = PhysicsFactory.createBoxBody(mphysicworld,
				rightRect, BodyType.StaticBody, FIXTURE_wall);

		myBodyBasketright.setUserData("sp_basketRight");

		rightRectMiddle = new Rectangle(X + sp_basket.getWidth() - 5,
				CAMERA_HEIGHT - 80, 10, 30, this.getEngine()
						.getVertexBufferObjectManager());
		rightRectMiddle.setColor(org.andengine.util.color.Color.TRANSPARENT);

		myBodyBasketrightMiddle = PhysicsFactory.createBoxBody(mphysicworld, rightRectMiddle,
				BodyType.StaticBody, FIXTURE_wall);

		myBodyBasketrightMiddle.setUserData("rectbody");

		rightRectLower = new Rectangle(X + sp_basket.getWidth() - 5,
				CAMERA_HEIGHT - 45, 10, 30, this.getEngine()
						.getVertexBufferObjectManager());

		myBodyBasketrightLower = PhysicsFactory.createBoxBody(mphysicworld, rightRectLower,
				BodyType.StaticBody, FIXTURE_wall);
		rightRectLower.setColor(org.andengine.util.color.Color.TRANSPARENT);
		myBodyBasketrightLower.setUserData("rectbody1");

		// black egg sprite here
		int pX = rand.nextInt((int) (CAMERA_WIDTH - Iregion_blackEgg
				.getWidth()));
		// nextInt returns an x from 0 up to, but not including, the screen width minus the egg
		// width, so the egg starts fully on screen at the top.
		sp_blackEgg = new Sprite(pX, 0, Iregion_blackEgg,
				getVertexBufferObjectManager());
		myBodyBlackEgg = PhysicsFactory.createBoxBody(mphysicworld,
				sp_blackEgg, BodyType.DynamicBody, FIXTURE_DEF);

		mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_blackEgg,
				myBodyBlackEgg, true, true));
		// "black_Anda" is the string beginContact uses to recognise black eggs.
		myBodyBlackEgg.setUserData("black_Anda");
		mphysicworld.setGravity(new Vector2(0, 40f));

		// falling out whiteEgg1
		sp_WhiteEgg = new Sprite(205, 0, Iregion_whiteEgg,
				getVertexBufferObjectManager());

		// The first white egg starts at x 205 and is the body the shared ObjectClass entry holds
		// at first.
		myBodyWhiteEgg = PhysicsFactory.createBoxBody(mphysicworld, sp_WhiteEgg,
				BodyType.DynamicBody, FIXTURE_DEF);

		mphysicworld.registerPhysicsConnector(new PhysicsConnector(
				sp_WhiteEgg, myBodyWhiteEgg, true, true));
		myBodyWhiteEgg.setUserData("myBody");

		object = new ObjectClass("myBody", myBodyWhiteEgg, sp_WhiteEgg, 0);
		objects.add(object);

		mphysicworld.setGravity(new Vector2(0, 40f));

		// Per-frame loop. The order matters: basket bodies are rebuilt, spawns and removals
		// requested in the last step are applied, and the score is updated before the world is
		// stepped, so listener flags always take effect one frame later.
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				// Destroying and recreating all seven basket bodies every frame is what carries
				// them to wherever the touch handler last placed the rectangles.
				mphysicworld.destroyBody(myBodyBasketbottom);
				mphysicworld.destroyBody(myBodyBasketleft);
				mphysicworld.destroyBody(myBodyBasketleftMiddle);
				mphysicworld.destroyBody(myBodyBasketleftLower);
				mphysicworld.destroyBody(myBodyBasketright);
				mphysicworld.destroyBody(myBodyBasketrightMiddle);
				mphysicworld.destroyBody(myBodyBasketrightLower);

				myBodyBasketbottom = PhysicsFactory.createBoxBody(mphysicworld,
						BottomRect, BodyType.StaticBody, FIXTURE_bottom);

				// The rebuilt side walls use FIXTURE_DEF (density 1) rather than the zero-density
				// FIXTURE_wall used at creation; as static bodies they stay fixed either way, but
				// friction and restitution match FIXTURE_DEF from this point on.
				myBodyBasketleft = PhysicsFactory.createBoxBody(mphysicworld,
						leftRect, BodyType.StaticBody, FIXTURE_DEF);

				myBodyBasketleftMiddle = PhysicsFactory.createBoxBody(mphysicworld,
						leftRectMiddle, BodyType.StaticBody, FIXTURE_DEF);
				myBodyBasketleftMiddle.setUserData("sp_basketleftrectnew");

				myBodyBasketleftLower = PhysicsFactory.createBoxBody(mphysicworld,
						leftRectLower, BodyType.StaticBody, FIXTURE_DEF);
				myBodyBasketleftLower.setUserData("sp_basketleftrectnew1");

				myBodyBasketright = PhysicsFactory.createBoxBody(mphysicworld,
						rightRect, BodyType.StaticBody, FIXTURE_DEF);

				myBodyBasketrightMiddle = PhysicsFactory.createBoxBody(mphysicworld,
						rightRectMiddle, BodyType.StaticBody, FIXTURE_DEF);

				myBodyBasketrightLower = PhysicsFactory.createBoxBody(mphysicworld,
						rightRectLower, BodyType.StaticBody, FIXTURE_DEF);
				// User data is restored before the step, so beginContact can match the rebuilt
				// bodies by string.
				myBodyBasketbottom.setUserData("sp_basketbottom");
				myBodyBasketleft.setUserData("sp_basketleft");
				myBodyBasketright.setUserData("sp_basketRight");
				myBodyBasketrightMiddle.setUserData("rectbody");
				myBodyBasketrightLower.setUserData("rectbody1");

				// Spawns the replacement egg first, while removeSprite still holds the old egg, so
				// the removal below hits the old one. Example: an egg passes y 480 in frame N. In
				// frame N+1, EggFunct repoints the shared entry at a new egg, and then
				// SpriteKiller detaches the old sprite.
				EggFunct();

				if (removeBody != null) {

					// Every queued entry is cleared, from the last one back. SpriteKiller
					// always acts on the single removeSprite, not on the removed entry.
					for (int i = removeBody.size() - 1; i >= 0; i--) {
						removeBody.remove(i);
						SpriteKiller();
					}
				}

				// Adds one point per frame in which the flag is up, even if several catches raised
				// it during one step.
				if (iscollided) {
					score++;

					mSoundwhitegg.play();

					text = "Score : " + score;
					mtext.setText(text);
					iscollided = false;
				}

				// Black eggs only become possible after 50 frames. From then on BlackEggFunct
				// shares the framesSinceEgg counter with EggFunct, which reset it to 0 whenever a
				// white egg spawns.
				if (frameCount >= 50) {
					// From a white spawn, EggFunct sets the counter to 0 and the check sees 0,
					// then makes it 1. On the next frame EggFunct makes it 2 and the check sees 2.
					// The check therefore sees 0, 2, 4 and so on, and reaches 60 thirty frames
					// after the spawn.
					BlackEggFunct();

				}

				frameCount++;

				// Steps Box2D. beginContact runs inside this call, which is why it only sets flags
				// and queues bodies.
				mphysicworld.onUpdate(pSecondsElapsed);

				// An egg whose sprite top has reached the screen bottom counts as missed. It is
				// queued for removal and a new egg is requested, with no change to the score.
				for (int i = 0; i < objects.size(); i++) {

					if (objects.get(i).getSpritedata().getY() >= CAMERA_HEIGHT) {
						sendEGG = true;

						Body eggBody = objects.get(i).getBodydata();
						removeSprite = objects.get(i).getSpritedata();
						removeBody.add(eggBody);
						userbodylist.add(eggBody);
					}
				}

			}
		});
		

		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
			
				
				// Down, move and outside events drag the basket; ACTION_UP stops it. This returns
				// false, so the play/pause button's own touch area still gets its events.
				if (pSceneTouchEvent.isActionMove() == true
						|| pSceneTouchEvent.isActionDown() == true
						|| pSceneTouchEvent.isActionOutside() == true) {
					float linearVelocityX = pSceneTouchEvent.getX()
							- myBodyBasketbottom.getPosition().x;
					float linearVelocityY = pSceneTouchEvent.getY()
							- myBodyBasketbottom.getPosition().y;

					if (myBodyBasketbottom != null)
						mphysicworld.destroyBody(myBodyBasketbottom);

					myBodyBasketbottom = PhysicsFactory.createBoxBody(
							mphysicworld, BottomRect, BodyType.StaticBody,
							FIXTURE_bottom);

					myBodyBasketbottom.setUserData("sp_basketbottom");
					myBodyBasketbottom.setLinearVelocity(new Vector2(linearVelocityX,
							linearVelocityY));

					// Centres the basket on the touch x, truncated to whole pixels: with a 200 px
					// wide sprite and a touch at 400, X becomes 300. The rectangles move only
					// horizontally, and their bodies follow at the next frame's rebuild.
					X = (int) (pSceneTouchEvent.getX() - sp_basket.getWidth() / 2);
					sp_basket.setX(X);
					BottomRect.setX(X + 40);

					leftRect.setX(X);

					leftRectMiddle.setX(X);
					leftRectLower.setX(X);
					rightRect.setX(X + sp_basket.getWidth() - 5);
					rightRectMiddle.setX(X + sp_basket.getWidth() - 5);
					rightRectLower.setX(X + sp_basket.getWidth() - 5);

				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					myBodyBasketbottom.setLinearVelocity(0, 0);

				}
				return false;
			}

		});

		// attaching to scene
		scene.attachChild(sp_background);
		scene.attachChild(mtext);
		scene.attachChild(sp_basket);
		scene.attachChild(sp_WhiteEgg);
		scene.attachChild(sp_blackEgg);
		
		mphysicworld.setContactListener(this.createContactListener());

		// Only registered areas receive onAreaTouched, so the button needs this to react.
		scene.registerTouchArea(playPauseButton);
		scene.attachChild(BottomRect);
		scene.attachChild(leftRect);
		scene.attachChild(leftRectMiddle);
		scene.attachChild(leftRectLower);
		scene.attachChild(rightRect);
		scene.attachChild(rightRectMiddle);
		scene.attachChild(rightRectLower);

		// With binding on, the area that received ACTION_DOWN also receives the move and up events
		// that follow it.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setBackground(new Background(0xFFFF00FF, 0f, 1f));
		scene.attachChild(playPauseButton);

		return scene;

	}

	/**
	 * Acts only when a black catch is reported and a black egg has been released. It plays the
	 * beep and clears the bookkeeping lists. Once, it opens GameOver with the score as the "score"
	 * extra and finishes this activity.
	 */
	public void GameOverfunct(boolean gameoverb) {

		if (gameoverb == true && blackEggReleased == true) {

			iscollidedBlackEgg = false;
			mSoundblackegg.play();
			userdatalist.clear();
			userbodylist.clear();
			userspritelist.clear();
			objects.clear();
			blackEggReleased = false;

			if (intentStarted) {
				intentStarted = false;
				Intent intent = new Intent(this, GameOver.class);
				intent.putExtra("score", score);
				startActivity(intent);
				finish();

			}

		}

	}

	/**
	 * Tears down the physics world on the update thread, so it cannot run in the middle of a world
	 * step. Each body is destroyed in turn, with any failure logged and the loop continuing.
	 * Forces and connectors are then cleared, and the world is reset and disposed.
	 */
	public void destroyPhysicsWorld() {
		this.mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				final Iterator<Body> bodies = mphysicworld.getBodies();

				while (bodies.hasNext()) {
					try {
						mphysicworld.destroyBody(bodies.next());

					} catch (Exception e) {
						Debug.e(e);
					}
				}

				mphysicworld.clearForces();
				mphysicworld.clearPhysicsConnectors();

				mphysicworld.reset();
				mphysicworld.dispose();
				System.gc();
			}
		});
	}

	/**
	 * Runs once per frame. If sendEGG is set, one white egg is spawned at a random x between 0 and
	 * the screen width minus the egg width, and framesSinceEgg is reset; otherwise framesSinceEgg
	 * counts up by one.
	 */
	public void EggFunct() {
		// Cleared each frame. It holds "myBody", the string beginContact uses to spot white eggs,
		// only while a spawn runs.
		userdata = "";

		if (sendEGG == true) {

			framesSinceEgg = 0;

			userdata = "myBody";

			// Same spawn range as the black egg: the new egg starts fully on screen at y 0.
			int xP = rand.nextInt((int) (CAMERA_WIDTH - Iregion_whiteEgg
					.getWidth()));
			sp_newWhiteEgg = new Sprite(xP, 0, Iregion_whiteEgg,
					getVertexBufferObjectManager());
			myBodyNewWhiteEgg = PhysicsFactory.createBoxBody(mphysicworld,
					sp_newWhiteEgg, BodyType.DynamicBody, FIXTURE_DEF);
			myBodyNewWhiteEgg.setUserData(userdata);
			// The one ObjectClass instance is changed to point at the newest egg, and is added
			// only if objects no longer holds it.
			object.setUserdata(userdata);
			object.setSpritedata(sp_newWhiteEgg);

			object.setBodydata(myBodyNewWhiteEgg);
			object.setUserID(count);
			if (!objects.contains(object))
				objects.add(object);

			mphysicworld.registerPhysicsConnector(new PhysicsConnector(
					sp_newWhiteEgg, myBodyNewWhiteEgg, true, true));
			// From the first spawn onward, gravity stays at 50.
			mphysicworld.setGravity(new Vector2(0, 50f));

			scene.attachChild(sp_newWhiteEgg);
			// Lowering the flag limits each request to one new egg.
			sendEGG = false;
		} else {
			framesSinceEgg++;

		}

	}

	/**
	 * A black egg drops only on the frame where framesSinceEgg is exactly 60. That means 60 frames
	 * without a white egg spawning, because EggFunct also resets and counts framesSinceEgg.
	 */
	public void BlackEggFunct() {

		if (framesSinceEgg == 60) {

			framesSinceEgg = 0;
			// Arms the black-egg game-over test in beginContact.
			blackEggReleased = true;
			int xP = rand.nextInt((int) (CAMERA_WIDTH - Iregion_blackEgg
					.getWidth()));

			// sp_blackEgg now refers to the newest black egg, so the height check in beginContact
			// uses that egg's position.
			sp_blackEgg = new Sprite(xP, 0, Iregion_blackEgg,
					getVertexBufferObjectManager());

			myBodyBlackEgg = PhysicsFactory.createBoxBody(mphysicworld,
					sp_blackEgg, BodyType.DynamicBody, FIXTURE_DEF);

			myBodyBlackEgg.setUserData("black_Anda");

			mphysicworld.registerPhysicsConnector(new PhysicsConnector(
					sp_blackEgg, myBodyBlackEgg, true, true));
			mphysicworld.setGravity(new Vector2(0, 50f));

			scene.attachChild(sp_blackEgg);

		} else {
			framesSinceEgg++;
		}

	}

	private ContactListener createContactListener() {
		return new ContactListener() {

			// Box2D may report the fixtures in either order, so a basket bottom reported as B is
			// swapped into basketFixture. Every body must have non-null user data, or equals
			// throws.
			@Override
			public void beginContact(Contact contact) {

				basketFixture = contact.getFixtureA();
				eggFixture = contact.getFixtureB();
				if (eggFixture.getBody().getUserData().equals("sp_basketbottom")) {
					basketFixture = contact.getFixtureB();
					eggFixture = contact.getFixtureA();
				}

				// One white catch queues every entry in objects. Its one entry is the shared
				// instance, so this queues the current egg.
				for (int i = 0; i < objects.size(); i++) {

					// white to basket

					if (eggFixture.getBody().getUserData().equals("myBody")
							&& basketFixture.getBody().getUserData()
									.equals("sp_basketbottom")) {
						iscollided = true;

						Body eggBody = objects.get(i).getBodydata();
						removeSprite = objects.get(i).getSpritedata();
						removeBody.add(eggBody);
						userbodylist.add(eggBody);
						// The next frame spawns a new white egg, and SpriteKiller removes this
						// one.
						sendEGG = true;

					}
				}

				// black to basket

				if (eggFixture.getBody().getUserData().equals("black_Anda")
						&& basketFixture.getBody().getUserData()
								.equals("sp_basketbottom")
						&& sp_blackEgg.getY() < sp_basket.getY()
								+ sp_basket.getHeight() && blackEggReleased) {

					// Reached only for a black egg on the basket bottom, while a black egg is
					// released and the newest black egg's top is above the basket sprite's lower
					// edge.
					iscollidedBlackEgg = true;

					// The game-over message comes from string resources and replaces the score
					// text.
					text = getResources().getString(R.string.game_over);
					mtext.setText(text);
					// Called inside the physics step. GameOverfunct changes lists, sound and the
					// activity, but no bodies.
					GameOverfunct(iscollidedBlackEgg);
				}

			}

			@Override
			public void endContact(final Contact pContact) {
			}

			@Override
			public void preSolve(final Contact pContact,
					final Manifold pOldManifold) {

			}

			@Override
			public void postSolve(final Contact pContact,
					final ContactImpulse pImpulse) {

			}
		};
	}

	/**
	 * Removes the sprite in removeSprite together with its body and connector. If the sprite
	 * has no connector, the resulting exception is swallowed and nothing is detached, so calling
	 * this twice for the same sprite has no effect.
	 */
	public void SpriteKiller() {
		try {
			if (userbodylist != null) {
				// Finds the connector by its sprite and unregisters it before destroying its body,
				// so the connector stops reading a destroyed body. The sprite is detached last.
				// This runs from the update handler before the world step, so destroying the body
				// here is allowed.
				final PhysicsConnector physicsConnector = mphysicworld
						.getPhysicsConnectorManager().findPhysicsConnectorByShape(
								removeSprite);
				mphysicworld.unregisterPhysicsConnector(physicsConnector);
				mphysicworld.destroyBody(physicsConnector.getBody());
				scene.detachChild(removeSprite);

			}

		}

		catch (Exception e) {

		}

	}

}
