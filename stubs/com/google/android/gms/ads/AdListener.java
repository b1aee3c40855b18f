/* Stand-in for the Google Mobile Ads AdListener: there is no ad service here, so no ad event ever arrives. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
