/*
 * Handles a tap on a favorite row's delete icon. It removes the joke's Favorite row, sets its
 * isFavorited flag in Stories to false and drops it from the adapter's list, and once that list is
 * empty it switches the activity to the no-favorites layout.
 */
package com.obsafen.funnyjokes.adapter;

import android.view.View;

import com.obsafen.funnyjokes.R;
import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Joke;

final class DeleteFavoriteClickListener implements View.OnClickListener {
    /**
     * Index of the row as bound by the latest getView call for this view.
     */
    private final int position;
    final FavoriteStoryAdapter adapter;

    DeleteFavoriteClickListener(FavoriteStoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.items.size() > 0) {
            StoryRepository repository = new StoryRepository();
            Joke item = adapter.items.get(position);
            repository.deleteFavoritedStory(adapter.database, item.getCategoriID(), item.getID());
            repository.updateFavoritedStory(adapter.database, item.getCategoriID(), item.getID(), false);
            adapter.items.remove(position);
            if (adapter.items.size() == 0) {
                adapter.activity.setContentView(R.layout.activity_no_favorite_story_layout);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
