/*
 * Stand-in for the Google Mobile Ads InterstitialAd: there is no ad server here, so no ad ever loads,
 * isLoaded is always false and show does nothing; the listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdListener(AdListener pAdListener) {
	}

	public void loadAd(AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
