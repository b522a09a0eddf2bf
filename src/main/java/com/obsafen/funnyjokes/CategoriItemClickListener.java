/*
 * Turns a tap on a category row into a story-list launch. The row position indexes the activity's
 * categories list, and the chosen Category goes to ActivityCategori.startStoryList. The position
 * picks the right category only while that list backs the tapped view in the same order.
 */
package com.obsafen.funnyjokes;

import android.view.View;
import android.widget.AdapterView;

import com.obsafen.funnyjokes.model.Category;

final class CategoriItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ActivityCategori categoriActivity;

	CategoriItemClickListener(ActivityCategori categori) {
		categoriActivity = categori;
	}

	@Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Category category = (Category) categoriActivity.categories
				.get(position);
		ActivityCategori.startStoryList(categoriActivity, category);
	}

}
