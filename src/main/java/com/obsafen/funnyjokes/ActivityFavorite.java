/*
 * Shows the user's favorite stories, or a placeholder layout when there are none, with a banner ad
 * in either layout. onCreate opens the database and keeps it for the activity's lifetime, because
 * FavoriteStoryAdapter is given the same handle; onDestroy closes it. startReadingFavorite opens
 * ActivityReadingFavoriteStory with request code 2. onActivityResult handles code 2 by switching
 * to the placeholder if the result reports the list empty, or by reloading the list otherwise. The
 * banner is paused, resumed and destroyed along with the activity.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obsafen.funnyjokes.adapter.FavoriteStoryAdapter;
import com.obsafen.funnyjokes.database.StoryRepository;

import java.util.ArrayList;

public class ActivityFavorite extends Activity implements View.OnClickListener
{
	StoryRepository storyDao;
	/**
	 * Replaced as a whole on each reload, never edited in place.
	 */
	ArrayList favoriteStories = null;
	SQLiteDatabase database;
	ListView listStories;
	AdView bannerAdv;
	
	/**
	 * Looks up the ListView each time, because setContentView may have swapped the layout since
	 * the last call.
	 */
	private void loadFavoriteStories() 
	{
		listStories = findViewById(R.id.listViewStory);
		
		FavoriteStoryAdapter adapter = new FavoriteStoryAdapter(ActivityFavorite.this, R.layout.item_favorite_story_layout, favoriteStories, database);
		listStories.setAdapter(adapter);		
		listStories.setOnItemClickListener(new FavoriteItemClickListener(ActivityFavorite.this));
	}
	
	//Opens the favorite story at the given index for reading
	static void startReadingFavorite(ActivityFavorite activity, int storyIndex)
	{
		Intent intent = new Intent(activity, ActivityReadingFavoriteStory.class);
		intent.putExtra("SelectedStoryIndex", storyIndex);
		// Request code 2 has to match the check in onActivityResult, or the returned result is
		// ignored.
		activity.startActivityForResult(intent, 2);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);				
		storyDao = new StoryRepository();
		database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
		
		favoriteStories = storyDao.getListFavoriteStory(database);
		
		// The list layout is used only for a non-empty list; an empty result gets the placeholder
		// layout.
		boolean havingFavstories = favoriteStories != null &(favoriteStories.size() > 0);
		if(havingFavstories)
		{
			setContentView(R.layout.activity_favorite_story_list_layout);		
			loadFavoriteStories();
		}
		else
		{
			setContentView(R.layout.activity_no_favorite_story_layout);
		}
				
		// Both layouts must contain advBanneView, because this lookup runs after either one is
		// set.
		bannerAdv = findViewById(R.id.advBanneView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdv.loadAd(adRequest);		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{		
		if(requestCode == 2)
		{
			// If the extra is missing, the default of false takes the reload branch.
			boolean isFavEmpty = intent.getBooleanExtra("FavoriteIsEmpty", false);
			if(isFavEmpty)
			{
				setContentView(R.layout.activity_no_favorite_story_layout);
				// The new layout has a banner of its own, which takes the old one's place.
				bannerAdv.destroy();
				bannerAdv = findViewById(R.id.advBanneView);
				bannerAdv.loadAd(new AdRequest.Builder().build());
			}	
			else
			{
				// Rereads from the database, since the reading screen may have removed favorites
				// while it was open.
				favoriteStories = storyDao.getListFavoriteStory(database);
				loadFavoriteStories();	
			}
		}
		
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.btnBack:
			finish();
			break;
		default:
			break;
		}		
	}
	
	@Override
	public void onDestroy() 
	{	
		if(bannerAdv != null)
		{
			bannerAdv.destroy();
		}
		// Closed here, after the ad, because the adapter may use the handle until the activity
		// ends.
		database.close();
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{			
			ShareHelper shareHelper = new ShareHelper(ActivityFavorite.this);
			shareHelper.showAlertRateDialog();										
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() 
	{
		// The banner is set in onCreate, and this null check covers the case where it could not be
		// found.
		if(bannerAdv != null)
		{
			bannerAdv.pause();
		}		
		super.onPause();		
	}
	
	@Override
	public void onResume() 
	{		
		super.onResume();
		
		if(bannerAdv != null)
		{
			bannerAdv.resume();
		}
	}
}
