/*
 * Lists jokes by their titles, inflating the given row layout only when no recycled view is
 * offered and writing each title into its txtCategoriTitle text view. Every read goes through
 * items, the list object also passed to the superclass.
 */
package com.obsafen.funnyjokes.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obsafen.funnyjokes.R;
import com.obsafen.funnyjokes.model.Joke;

import java.util.ArrayList;

public final class StoryTitleAdapter extends ArrayAdapter<Joke> {
    Activity activity;
    int layoutId;
    ArrayList<Joke> items;
    /**
     * Copied once at construction, so later changes to items do not reach it.
     */
    private ArrayList<Joke> originalItems;

    public StoryTitleAdapter(Activity activity, int resource, ArrayList<Joke> objects) {
        super(activity, resource, objects);
        this.activity = activity;
        this.layoutId = resource;
        this.items = objects;
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(this.items);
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
        // With an empty list the row keeps whatever text a recycled view already had.
        if (position >= 0 && items.size() > 0) {
            Joke item = items.get(position);
            txtCategoriTitle.setText(item.getTitle());
        }
        return convertView;
    }
}
