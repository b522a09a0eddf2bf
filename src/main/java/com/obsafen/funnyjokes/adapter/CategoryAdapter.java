/*
 * Feeds category names into a list view and lets a search narrow them. The constructor snapshots
 * the given list into originalItems; filter rebuilds items from that snapshot and calls
 * notifyDataSetChanged, and getCount, getItem and getView all read items, the same list object
 * passed to the superclass.
 */
package com.obsafen.funnyjokes.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obsafen.funnyjokes.R;
import com.obsafen.funnyjokes.model.Category;

import java.util.ArrayList;
import java.util.Locale;

public final class CategoryAdapter extends ArrayAdapter<Category> {
    Activity activity;
    int layoutId;
    ArrayList<Category> items;
    /**
     * Filled once in the constructor and never changed by filter, so clearing the search brings
     * back every category.
     */
    private ArrayList<Category> originalItems;

    public CategoryAdapter(Activity activity, int layoutId, ArrayList<Category> items) {
        super(activity, layoutId, items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(this.items);
    }

    // Filters the shown categories by name
    public final void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        items.clear();
        // An empty query restores the full list; a null query throws on toLowerCase before the
        // list is cleared.
        if (charText.length() == 0) {
            items.addAll(originalItems);
        } else {
            for (Category c : originalItems) {
                // Both sides are lowercased in the default locale, so the match ignores case:
                // "fun" matches "Funny Jokes".
                if (c.getCategoriName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    items.add(c);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Category getItem(int position) {
        return items.get(position);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
        TextView txtCategoriTitle = convertView.findViewById(R.id.txtCategoriTitle);
        if (position >= 0 && items.size() > 0) {
            Category item = items.get(position);
            txtCategoriTitle.setText(item.getCategoriName());
        }
        return convertView;
    }
}
