/*
 * Swipeable reader for the stories of one category. onCreate shows a waiting layout, starts
 * loading an interstitial ad and posts ReadingSetupRunnable to run after 1700 ms. init reads views
 * from the current content view, takes the start index and the category id from the intent, and
 * loads that category's stories into a StoryPagerAdapter on the ViewPager. The copy, share and
 * favorite buttons act on currentStory. The database opened in init stays open until onDestroy,
 * because the favorite toggle writes through it.
 */
package com.obsafen.funnyjokes;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsafen.funnyjokes.adapter.StoryPagerAdapter;
import com.obsafen.funnyjokes.database.HtmlTextHelper;
import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Joke;

import java.util.ArrayList;

public class ActivityReading extends ActionBarActivity implements View.OnClickListener
{
	ImageButton btnBack;
	ImageButton btnShare;
	TextView txtNumStories;
	ViewPager viewPagerContent;
	StoryRepository storyRepository;
	SQLiteDatabase sqlConnect;
	StoryPagerAdapter adapter;
	AdView bannerAdv;
	InterstitialAd advPopup;
	ArrayList listContent;
	Joke currentStory;
	ImageButton btnShareStory;
	ImageButton btnFavorite;
	ImageButton btnCopy;
	int selectedIndex;
	int numStories;
	int selectedCategoriID;
	String strCategoriName = "";
	
	/**
	 * Passed to StoryPagerAdapter when init builds it.
	 */
	int zoomSize = 25;
	
	final void init()
	{
		bannerAdv = findViewById(R.id.advBanneView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdv.loadAd(adRequest);
		
		btnShareStory = findViewById(R.id.btnShareStory);
		btnShareStory.setOnClickListener(this);
		
		btnCopy = findViewById(R.id.btnCopy);
		btnCopy.setOnClickListener(this);
		
		btnBack = findViewById(R.id.btnBack);
		btnShare = findViewById(R.id.btnShare);
		txtNumStories = findViewById(R.id.txtNumStories);
		btnFavorite = findViewById(R.id.btnFavorite);
		
		btnBack.setOnClickListener(this);
		btnFavorite.setOnClickListener(this);
		btnShare.setOnClickListener(this);
				
		viewPagerContent = findViewById(R.id.viewPagerContent);
		//Get the intent
		Intent intent = getIntent();
		//Get Selected Story
		selectedIndex = intent.getIntExtra("SelectedStoryIndex", 1);
		//Get Selected Categori ID
		selectedCategoriID = intent.getIntExtra("SelectedCategoriID", 1);
		//Get Selected Categori Name
		strCategoriName = intent.getStringExtra("SelectedCategoriName");
		//Get the connection to local database
		storyRepository = new StoryRepository();
		sqlConnect = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
		//Select the list content
		listContent = storyRepository.getListStory(sqlConnect, selectedCategoriID);
		numStories = listContent.size();
		//Update content
		txtNumStories.setText(String.valueOf(selectedIndex +1) + "/" + numStories);
		//Program the Adapter
		adapter = new StoryPagerAdapter(getSupportFragmentManager(), listContent, zoomSize,ActivityReading.this);
		viewPagerContent.setAdapter(adapter);
		//Set the selectted index
		viewPagerContent.setCurrentItem(selectedIndex);
		
		currentStory = (Joke)listContent.get(selectedIndex);
		updateFavoriteStatus();
		
		//Add listener
		viewPagerContent.setOnPageChangeListener(new ReadingPageChangeListener(ActivityReading.this));
	}
	
	/**
	 * The icon follows the in-memory flag; notifyDataSetChanged then makes the pager refresh its
	 * pages.
	 */
	final void updateFavoriteStatus()
	{
		if(currentStory.getIsFavorited())
		{
			btnFavorite.setImageResource(R.drawable.bnt_favorite);
		}
		else
		{
			btnFavorite.setImageResource(R.drawable.bnt_favorite_disable);
		}
		
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Flips the in-memory flag first, then updates the story row and adds or removes the favorites
	 * entry, both keyed by category ID and story ID.
	 */
	private void updateFavoriteStatusToDB()
	{
		if(currentStory.getIsFavorited())
		{
			currentStory.setIsFavorite(false);
			storyRepository.updateFavoritedStory(sqlConnect, currentStory.getCategoriID(), currentStory.getID(), false);
			storyRepository.deleteFavoritedStory(sqlConnect, currentStory.getCategoriID(), currentStory.getID());
		}
		else
		{
			currentStory.setIsFavorite(true);
			storyRepository.updateFavoritedStory(sqlConnect, currentStory.getCategoriID(), currentStory.getID(), true);
			storyRepository.insertFavoritedStory(sqlConnect, currentStory.getCategoriID(), currentStory.getID());
		}
	}
	
	@Override
	public void onClick(View v)
	{
		ShareHelper shareHelper = new ShareHelper(ActivityReading.this);
		
		switch (v.getId()) 
		{
		case R.id.btnShare:
			shareHelper.shareVia();
			break;
		case R.id.btnBack:
			finish();
			break;
		case R.id.btnCopy:
			HtmlTextHelper textHelper = new HtmlTextHelper(ActivityReading.this);
			textHelper.copyTextToClipBoard(currentStory.getContent());
			shareHelper.showCustomAlert("Copied content!");
			break;
		case R.id.btnShareStory:
			shareHelper.shareStory(currentStory.getContent());
			break;
		case R.id.btnFavorite:						
			// The database write runs before the icon refresh, so the icon shows the flag that was
			// just saved.
			updateFavoriteStatusToDB();
			updateFavoriteStatus();			
			break;
		default:
			break;
		}			
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		 
        this.setContentView(R.layout.activity_wall_paper_list_wait_layout);
        advPopup = new InterstitialAd(this);
        // The interstitial's ad unit ID comes from string resources.
        advPopup.setAdUnitId(getString(R.string.admodPopUpID));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    advPopup.loadAd(adRequest);													
		advPopup.setAdListener(new ReadingAdListener(ActivityReading.this));
				
		// new Handler() binds to the calling thread's looper, here the main thread, so the delayed
		// setup runs on the UI thread.
		new Handler().postDelayed(new ReadingSetupRunnable(ActivityReading.this), 1700);
	}
	
	@Override
	public void onDestroy() 
	{
		// bannerAdv and sqlConnect are assigned only in init, so they stay null if the activity is
		// destroyed, paused or resumed before the delayed setup runs.
		if(bannerAdv != null)
		{
			bannerAdv.destroy();
		}
		if(sqlConnect != null)
		{
			sqlConnect.close();
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back finishes the reader directly, then still passes the key on to the default
			// handling.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() 
	{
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
