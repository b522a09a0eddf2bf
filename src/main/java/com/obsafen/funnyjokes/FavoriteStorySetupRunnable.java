/*
 * Posted from onCreate to run after the waiting delay. It sets the reading layout before calling
 * init, because init's view lookups need that layout.
 */
package com.obsafen.funnyjokes;

final class FavoriteStorySetupRunnable implements Runnable {
	final ActivityReadingFavoriteStory favoriteStoryActivity;

	FavoriteStorySetupRunnable(ActivityReadingFavoriteStory story) {
		favoriteStoryActivity = story;
	}

	@Override
    public final void run() {
		favoriteStoryActivity
				.setContentView(R.layout.activity_reading_layout);
		favoriteStoryActivity.init();

	}
}
