/*
 * Delayed setup for ActivityReading: it sets the reading layout first, because init looks up views
 * in it.
 */
package com.obsafen.funnyjokes;

final class ReadingSetupRunnable implements Runnable {
	final ActivityReading readingActivity;

	ReadingSetupRunnable(ActivityReading reading) {
		readingActivity = reading;
	}

	@Override
	public final void run() {
		readingActivity
				.setContentView(R.layout.activity_reading_layout);
		readingActivity.init();
	}
}
