package com.obsafen.funnyjokes;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the tapped row position unchanged to startReadingFavorite on the favourites screen.
 */
final class FavoriteItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ActivityFavorite favoriteActivity;

	FavoriteItemClickListener(ActivityFavorite favorite) {
		favoriteActivity = favorite;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		ActivityFavorite.startReadingFavorite(favoriteActivity, arg2);

	}

}
