/*
 * Lists joke categories and filters them from a search box. onCreate first makes sure the bundled
 * database exists and is at version 1, running the upgrade and showing a notice when it is not. It
 * then reads the categories through StoryRepository into a CategoryAdapter. The search view's
 * text-change, submit and close callbacks all pass their text to adapter.filter. The database is
 * opened and closed around each use, and no connection is kept as long-lived state.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SearchView;

import com.obsafen.funnyjokes.adapter.CategoryAdapter;
import com.obsafen.funnyjokes.database.DatabaseHelper;
import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Category;

import java.util.ArrayList;

public class ActivityCategori extends Activity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener 
{
	SQLiteDatabase database;
	ListView listView;
	ArrayList categories;
	SearchView searchView;
	CategoryAdapter adapter;
	
	//Opens the story list of the chosen category
	static void startStoryList(ActivityCategori activity, Category category)
	{
		Intent intent = new Intent(activity, ActivityStoryList.class);
		// The receiving activity must read the Category back under this same "SelectedCategori"
		// key.
		intent.putExtra("SelectedCategori", category);
		activity.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_categori_layout);		
		//Create the local database and upgrade it if its version differs
		DatabaseHelper databaseHelper = new DatabaseHelper(this);
		try
		{
			databaseHelper.createDataBase();
			// This opens only after createDataBase, so the version check below runs on the file
			// that the helper prepared.
			database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);			
			int currentDatabaseVersion = database.getVersion();
			// Any version other than 1, e.g. 0 or 2, takes the upgrade path; stamping 1 afterwards
			// lets the next launch skip it.
			if(currentDatabaseVersion != 1)
			{
				database.close();
				databaseHelper.onUpgrade(database, currentDatabaseVersion, 1);
				database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
				database.setVersion(1);
				ShareHelper shareHelper = new ShareHelper(this);
				shareHelper.showCustomAlert("Updated new data!");
			}
			database.close();
		}
		catch(Exception ex)
		{
			
		}
		searchView = findViewById(R.id.schView);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);      
        // Links the search view to this activity's searchable configuration, which governs what a
        // submitted query launches.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(ActivityCategori.this.getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
		
		//Show the categories from the database
		listView = findViewById(R.id.listViewCategori);
		// Reopens the database just for the category read and closes it before the adapter is
		// built, so the list works from the in-memory ArrayList.
		database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
		StoryRepository storyDAO = new StoryRepository();
		categories = storyDAO.getListCategori(database);
		database.close();
		adapter = new CategoryAdapter(ActivityCategori.this, R.layout.item_categories_layout, categories);
		listView.setAdapter(adapter);		
		listView.setOnItemClickListener(new CategoriItemClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back shows the rate dialog but still falls through to the default key handling below.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{			
			ShareHelper shareHelper = new ShareHelper(ActivityCategori.this);
			shareHelper.showAlertRateDialog();										
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onClose() 
	{
		// Closing the search resets the filter; returning false keeps the SearchView's own close
		// behaviour.
		adapter.filter("");
		return false;
	}

	@Override
	public boolean onQueryTextChange(String key) 
	{			
		adapter.filter(key);
		// Returning false lets the SearchView keep its default handling of text changes.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String key) 
	{
		adapter.filter(key);
		// Returning false lets the SearchView carry on with its default submit action.
		return false;
	}
}
