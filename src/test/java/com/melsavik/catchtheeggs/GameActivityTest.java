/*
 * Drives GameActivity under Robolectric, where the Engine posts its frames on the main looper.
 * Tests step frames until a catch, a miss or the end of the game shows, each loop capped so a game
 * that never gets there fails on the asserts instead of hanging.
 */
package com.melsavik.catchtheeggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game screen as the launcher starts it: touches go through its view, time through the main looper. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private GameActivity game;

	@Before
	public void launch() throws Exception {
		// Resolving the screen from the launch intent also checks the manifest: another launcher
		// activity would fail the cast to GameActivity.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melsavik.catchtheeggs");
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		game = (GameActivity) Robolectric.buildActivity(screen, launcher).setup().get();
	}

	/**
	 * The Engine posts a frame every 1000 / 60 = 16 ms in integer division, so each 16 ms step
	 * runs one frame.
	 */
	private void frames(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	/** Touches the game's view at a point of the 800x480 camera. */
	private void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// The Engine maps view pixels back to camera units, undoing this scaling: on a 1600x960
		// view, x 400 is sent as 800 and read back as 400.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 800, y * view.getHeight() / 480, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void launchShowsScoreBasketButtonAndAFallingWhiteEgg() {
		assertEquals("Score : 0", game.mtext.getText().toString());
		assertSame(game.scene, game.mtext.getParent());
		assertSame(game.scene, game.sp_basket.getParent());
		assertSame(game.scene, game.playPauseButton.getParent());
		assertSame(game.scene, game.sp_WhiteEgg.getParent());
		frames(10);
		assertTrue(game.sp_WhiteEgg.getY() > 0);
	}

	@Test
	public void dragCentresTheBasketAndLiftingStopsIt() {
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		// Centred on x 400, the basket's left edge is 285, so its half width is 115; at x 600 it
		// is 485.
		assertEquals(285, game.sp_basket.getX(), 0);
		touch(MotionEvent.ACTION_MOVE, 600, 400);
		assertEquals(485, game.sp_basket.getX(), 0);
		// The collision rectangles keep fixed offsets from the basket's x: bottom +40, left lower
		// +0, right lower +225.
		assertEquals(525, game.BottomRect.getX(), 0);
		assertEquals(485, game.leftRectLower.getX(), 0);
		assertEquals(710, game.rightRectLower.getX(), 0);
		frames(1);
		// After one frame the bottom body's centre, converted from metres, sits at the touch x of
		// 600.
		assertEquals(600, game.myBodyBasketbottom.getPosition().x
				* GameActivity.PIXEL_TO_METER_RATIO, 0.01);
		touch(MotionEvent.ACTION_UP, 100, 400);
		assertEquals(485, game.sp_basket.getX(), 0);
	}

	@Test
	public void aCaughtWhiteEggScoresAndANewOneDrops() {
		Sprite egg = game.sp_WhiteEgg;
		// The basket is left where launch put it, where the first white egg falls into it; 120
		// frames is about 2 s.
		for (int i = 0; i < 120 && game.score == 0; i++) {
			frames(1);
		}
		assertEquals(1, game.score);
		assertEquals("Score : 1", game.mtext.getText().toString());
		assertNotEquals(0, game.mSoundwhitegg.getStreamID());
		assertNull(egg.getParent());
		assertSame(game.scene, game.sp_newWhiteEgg.getParent());
	}

	@Test
	public void aMissedWhiteEggIsRemovedAndANewOneDrops() {
		// The basket is moved to x 700, out of the egg's path, so the egg falls past it.
		touch(MotionEvent.ACTION_DOWN, 700, 400);
		Sprite egg = game.sp_WhiteEgg;
		for (int i = 0; i < 120 && egg.getParent() != null; i++) {
			frames(1);
		}
		assertNull(egg.getParent());
		// y at least 480, the camera height, shows the egg left the screen before it was detached.
		assertTrue(egg.getY() >= 480);
		assertEquals(0, game.score);
		assertSame(game.scene, game.sp_newWhiteEgg.getParent());
	}

	@Test
	public void aBlackEggInTheBasketEndsTheGame() {
		Sprite first = game.sp_blackEgg;
		assertSame(game.scene, first.getParent());
		// The first black egg is left to miss; once a new one drops, each frame moves the basket
		// under it, 20 px right of its left edge.
		for (int i = 0; i < 1000 && !game.isFinishing(); i++) {
			if (game.sp_blackEgg != first) {
				touch(MotionEvent.ACTION_MOVE, game.sp_blackEgg.getX() + 20, 400);
			}
			frames(1);
		}
		assertTrue(game.isFinishing());
		assertNotSame(first, game.sp_blackEgg);
		assertEquals("Game Over", game.mtext.getText().toString());
		assertNotEquals(0, game.mSoundblackegg.getStreamID());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(GameOver.class.getName(), next.getComponent().getClassName());
		assertEquals(game.score, next.getIntExtra("score", -1));
	}

	@Test
	public void thePlayPauseButtonFreezesAndResumesWithoutMovingTheBasket() {
		frames(5);
		// (742, 42) lies on the play/pause button in camera units; tile 1 marks the paused state.
		tap(742, 42);
		assertEquals(1, game.playPauseButton.getCurrentTileIndex());
		float y = game.sp_WhiteEgg.getY();
		frames(10);
		assertEquals(y, game.sp_WhiteEgg.getY(), 0);
		tap(742, 42);
		assertEquals(0, game.playPauseButton.getCurrentTileIndex());
		frames(10);
		assertTrue(game.sp_WhiteEgg.getY() > y);
		// The taps must not reach the scene listener, which would move the basket; it stays at its
		// starting x of 100.
		assertEquals(100, game.sp_basket.getX(), 0);
	}

	@Test
	public void destroyPhysicsWorldEmptiesTheWorldOnTheUpdateThread() {
		tap(742, 42);
		// destroyPhysicsWorld only queues the work: the bodies remain until the next frame runs
		// the queued runnable.
		game.destroyPhysicsWorld();
		assertTrue(game.mphysicworld.getBodies().hasNext());
		frames(1);
		assertFalse(game.mphysicworld.getBodies().hasNext());
		assertTrue(game.mphysicworld.getPhysicsConnectorManager().isEmpty());
	}
}
