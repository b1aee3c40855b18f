/*
 * Shows the end-of-game screen: reads the final score from the intent's "score" extra, stores the
 * larger of it and the saved "highScore" in the default SharedPreferences, and displays both.
 * Playing again stops audio and shows an interstitial ad if one is loaded. Closing the ad, or
 * having none, starts GameActivity and finishes this screen. A new ad is requested on create and
 * after each close.
 */
package com.melsavik.catchtheeggs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GameOver extends Activity {
	SharedPreferences sp;
	SharedPreferences.Editor spEditor;
	Button btnPlayAgain;
	
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	
	int highScore = 0;
	int newscore = 0;
	Button btn_highScore;
	Button btn_score;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameover);
		
		sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		spEditor = sp.edit();
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inters_adv));
		requestNewInterstitial();
		
		
		
		// Toggles on the shared flag: a running clip is stopped, otherwise the end sound plays
		// once.
		if (Audio.IsAudioPlaying()) {
			Audio.stopAudio();
		} else {

			Audio.playAudio1(getApplicationContext(),
					R.raw.endsound);
		}

		highScore = sp.getInt("highScore", 0);
		Bundle extras = getIntent().getExtras();
		// newscore stays 0 when the intent carries no extras.
		if (extras != null) {
			newscore = extras.getInt("score");

		}
		// Either branch writes "highScore", so after this it and highScore both hold the larger of
		// the two values.
		if (newscore > highScore) {
			spEditor.putInt("highScore", newscore);
			spEditor.commit();
			highScore = newscore;
		} else {
			spEditor.putInt("highScore", highScore);
			spEditor.commit();
		}

	

		btn_score = findViewById(R.id.currentScoreValue);
		btn_highScore = findViewById(R.id.highScoreValue);
		btnPlayAgain = findViewById(R.id.playAgain);

		// Appending "" turns the int into text, since setText(int) would treat the number as a
		// resource ID.
		btn_score.setText(newscore + "");
		btn_highScore.setText(highScore + "");

		
		btnPlayAgain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (Audio.IsAudioPlaying()) {
					Audio.stopAudio();
				} 

				
				
				showInterstitial();
			
			}
		});
		
		interstitialAd.setAdListener(new AdListener() {
		    
		    @Override
		    public void onAdClosed() {
		    	
		    	requestNewInterstitial();
				Intent intent = new Intent(GameOver.this,
						GameActivity.class);
				startActivity(intent);
				finish();
		    }
		});
		
	}
	
	/**
	 * Without a loaded ad, requests one and goes straight to GameActivity, the same steps
	 * onAdClosed takes after an ad is shown.
	 */
	private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            
        	requestNewInterstitial();
			Intent intent = new Intent(GameOver.this,
					GameActivity.class);
			startActivity(intent);
			finish();
        	
        }
    }

  
    private void requestNewInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

	
	@Override
	public void onBackPressed(){
		if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else { 
        	
		if (Audio.IsAudioPlaying()) {
			Audio.stopAudio();
		} 
		
		
		
		finish();
        }
		// Replaces the listener set in onCreate, so an ad closed after a back press only finishes
		// this screen and does not start GameActivity.
		interstitialAd.setAdListener(new AdListener() {
			
			@Override
			public void onAdClosed() {
		    	super.onAdClosed();
		    	if (Audio.IsAudioPlaying()) {
					Audio.stopAudio();
				} 
		     
		    	finish();
		    }
			});
	}

}
