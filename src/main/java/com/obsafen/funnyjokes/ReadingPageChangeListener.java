/*
 * Keeps the normal reader in step with the swiped page. Each selection makes that page's Joke
 * current, sets the "n/total" counter from numStories and redraws the favourite icon; unlike the
 * favourites listener, it does not refresh the adapter.
 */
package com.obsafen.funnyjokes;

import android.support.v4.view.ViewPager;

import com.obsafen.funnyjokes.model.Joke;

final class ReadingPageChangeListener implements ViewPager.OnPageChangeListener {
	final ActivityReading readingActivity;

	ReadingPageChangeListener(ActivityReading reading) {
		readingActivity = reading;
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
		readingActivity.currentStory = (Joke) readingActivity.listContent
				.get(index);
		readingActivity.txtNumStories.setText(index + 1 + "/"
				+ readingActivity.numStories);
		readingActivity.updateFavoriteStatus();

	}
}
