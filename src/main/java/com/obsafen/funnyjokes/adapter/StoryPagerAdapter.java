/*
 * Supplies a view pager with one reading page per joke, built on demand from the joke's title,
 * content and favorite flag.
 */
package com.obsafen.funnyjokes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obsafen.funnyjokes.ReadingFragment;
import com.obsafen.funnyjokes.model.Joke;

import java.util.ArrayList;

/**
 * Builds one ReadingFragment per joke, and zoomSize is passed unchanged to every page.
 */
public final class StoryPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Joke> stories;
    int zoomSize;
    Context context;
    /**
     * Records the position most recently passed to getItem; the pager may build neighbouring pages
     * ahead of time, so this need not be the page on screen.
     */
    int currentPosition = 0;

    public StoryPagerAdapter(FragmentManager fm, ArrayList<Joke> stories, int zoomSize, Context context) {
        super(fm);
        this.stories = stories;
        this.zoomSize = zoomSize;
        this.context=context;
    }

    @Override
    public final int getCount() {
        // Read on each call, so the page count tracks the current size of stories.
        return stories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        currentPosition = position;
        Joke story = stories.get(position);
        return ReadingFragment.newInstance(story.getTitle(), story.getContent(), story.getIsFavorited(), zoomSize);
    }
}
