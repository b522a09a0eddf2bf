/*
 * Shows ActivityReading's interstitial as soon as it loads, as the favourites listener does for
 * its own screen; nothing is shown if loading fails.
 */
package com.obsafen.funnyjokes;

final class ReadingAdListener extends
		com.google.android.gms.ads.AdListener {
	final ActivityReading readingActivity;

	ReadingAdListener(ActivityReading reading) {
		readingActivity = reading;
	}

	@Override
	public final void onAdFailedToLoad(final int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		if (readingActivity.advPopup.isLoaded()) {
			readingActivity.advPopup.show();
		}
	}

}
