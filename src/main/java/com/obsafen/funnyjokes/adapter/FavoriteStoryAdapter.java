/*
 * Shows favorited jokes by title, each row with a delete icon. getView binds a new
 * DeleteFavoriteClickListener with the row's position, and that listener reaches back into the
 * package-visible items, database and activity fields to change the database, this list and the
 * screen.
 */
package com.obsafen.funnyjokes.adapter;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsafen.funnyjokes.R;
import com.obsafen.funnyjokes.model.Joke;

import java.util.ArrayList;

public final class FavoriteStoryAdapter extends ArrayAdapter<Joke> {
    Activity activity;
    int layoutId;
    final ArrayList<Joke> items;
    private ArrayList<Joke> originalItems;
    /**
     * Open database handed in by the caller; only DeleteFavoriteClickListener uses it, for its
     * Favorite and Stories writes.
     */
    SQLiteDatabase database;

    public FavoriteStoryAdapter(Activity activity, int resource, ArrayList<Joke> objects, SQLiteDatabase db) {
        super(activity, resource, objects);
        this.activity = activity;
        this.layoutId = resource;
        this.items = objects;
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(this.items);
        this.database = db;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Joke getItem(int position) {
        return items.get(position);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
        TextView txtCategoriTitle = convertView.findViewById(R.id.txtCategoriTitle);
        ImageView imgDelete = convertView.findViewById(R.id.imgDelete);
        // Rebinding on each call replaces the listener a recycled view held for its previous
        // position, so a tap acts on the row now shown.
        imgDelete.setOnClickListener(new DeleteFavoriteClickListener(this, position));
        if (position >= 0 && items.size() > 0) {
            Joke item = items.get(position);
            txtCategoriTitle.setText(item.getTitle());
        }
        return convertView;
    }
}
