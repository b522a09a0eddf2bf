package com.obsafen.funnyjokes;

import android.view.View;
import android.widget.AdapterView;

import com.obsafen.funnyjokes.model.Category;

/**
 * Opens the story list for the tapped category. The row position indexes
 * categoriActivity.categories directly, so the list and the adapter must share one order.
 */
final class CategoriItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ActivityCategori categoriActivity;

	CategoriItemClickListener(ActivityCategori categori) {
		categoriActivity = categori;
	}

	@Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		Category category = (Category) categoriActivity.categories
				.get(arg2);
		ActivityCategori.startStoryList(categoriActivity, category);
	}

}
