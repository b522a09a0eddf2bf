/*
 * Keeps the favourites reader in step with the swiped page. On each selection it updates the
 * "n/total" counter, makes that page's Joke the current story, redraws the favourite icon and asks
 * the adapter to refresh. Example: selecting index 2 of 5 favourites shows "3/5".
 */
package com.obsafen.funnyjokes;

import android.support.v4.view.ViewPager;

import com.obsafen.funnyjokes.model.Joke;

final class FavoriteStoryPageChangeListener implements ViewPager.OnPageChangeListener {
	final ActivityReadingFavoriteStory favoriteStoryActivity;

	FavoriteStoryPageChangeListener(ActivityReadingFavoriteStory story) {
		favoriteStoryActivity = story;
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {

	}

	@Override
	public final void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(final int index) {
		favoriteStoryActivity.txtNumStories.setText(index + 1 + "/"
				+ favoriteStoryActivity.numStories);
		favoriteStoryActivity.currentStory = (Joke) favoriteStoryActivity.listContent
				.get(index);
		favoriteStoryActivity.updateFavoriteStatus();
		favoriteStoryActivity.adapter.notifyDataSetChanged();

	}
}
