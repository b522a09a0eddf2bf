/*
 * Shows the favourites reader's interstitial as soon as it finishes loading. A failed load is
 * passed to the base listener, and nothing is shown.
 */
package com.obsafen.funnyjokes;

final class FavoriteStoryAdListener extends
		com.google.android.gms.ads.AdListener {
	final ActivityReadingFavoriteStory favoriteStoryActivity;

	FavoriteStoryAdListener(ActivityReadingFavoriteStory story) {
		favoriteStoryActivity = story;
	}

	@Override
	public final void onAdFailedToLoad(final int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		if (favoriteStoryActivity.advPopup.isLoaded()) {
			favoriteStoryActivity.advPopup.show();
		}
	}

}
