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
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ActivityFavorite.startReadingFavorite(favoriteActivity, position);

	}

}
