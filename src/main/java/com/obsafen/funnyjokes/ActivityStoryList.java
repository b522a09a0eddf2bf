/*
 * Lists the story titles of one category and opens the reader at a tapped title. onCreate shows a
 * waiting layout. 1100 ms later, a posted Runnable switches to the list layout, loads a banner ad,
 * reads the Category passed as "SelectedCategori", fetches that category's titles from the
 * database and binds them to the list. A tapped row starts ActivityReading with the category id
 * and name and the row position as the story index.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obsafen.funnyjokes.adapter.StoryTitleAdapter;
import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Category;

import java.util.ArrayList;

public class ActivityStoryList extends Activity implements View.OnClickListener {
	Category selectedCategori;
	/**
	 * Titles for selectedCategori, filled once during the delayed setup.
	 */
	ArrayList storyNames;
	ListView listView;
	TextView txtCategoriTitle;
	ImageButton btnBack;
	ImageButton btnShare;
	AdView bannerAdv;

	@Override
	public void onClick(View vClick) {
		switch (vClick.getId()) {
		case R.id.btnShare:
			final ShareHelper shareHelper = new ShareHelper(this);
			shareHelper.shareVia();
			break;
		case R.id.btnBack:
			// A plain finish: unlike the favourites reader, this screen returns no result.
			this.finish();
			break;

		}

	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wall_paper_list_wait_layout);
		// Show the waiting layout first, then build the story list
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public final void run() {
				setContentView(R.layout.activity_story_list_layout);

				bannerAdv = findViewById(R.id.advBanneView);
				AdRequest adRequest = new AdRequest.Builder()
						.build();
				bannerAdv.loadAd(adRequest);

				listView = findViewById(R.id.listViewStory);
				txtCategoriTitle = findViewById(R.id.txtCategoriTitle);

				btnBack = findViewById(R.id.btnBack);
				btnShare = findViewById(R.id.btnShare);
				btnBack.setOnClickListener(ActivityStoryList.this);
				btnShare.setOnClickListener(ActivityStoryList.this);

				// The starting screen must have put a serialized Category under this key.
				selectedCategori = (Category) getIntent().getExtras()
						.getSerializable("SelectedCategori");
				txtCategoriTitle.setText(selectedCategori.getCategoriName());

				StoryRepository storyRepository = new StoryRepository();
				SQLiteDatabase sqlConnect = openOrCreateDatabase(
						AppConstants.databaseName, MODE_PRIVATE, null);
				storyNames = storyRepository.getListStoryName(sqlConnect,
						selectedCategori.getID());
				// The connection serves only this one query, so it is closed straight away.
				sqlConnect.close();

				StoryTitleAdapter storyTitleAdapter = new StoryTitleAdapter(
						ActivityStoryList.this, R.layout.item_story_layout,
						storyNames);

				listView.setAdapter(storyTitleAdapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public final void onItemClick(final AdapterView<?> parent,
							final View view, final int position, final long id) {
						Intent intent = new Intent(ActivityStoryList.this,
								ActivityReading.class);
						intent.putExtra("SelectedCategoriID",
								selectedCategori.getID());
						// The list position is sent unchanged, so the reader's story order must
						// match the order in which getListStoryName returns titles for the index
						// to point at the tapped story.
						intent.putExtra("SelectedStoryIndex", position);
						intent.putExtra("SelectedCategoriName",
								selectedCategori.getCategoriName());

						startActivity(intent);

					}
				});

			}
		}, 1100);
	}

	@Override
	public void onDestroy() {
		// bannerAdv stays null if the activity closes within the 1100 ms delay, hence the null
		// checks here and in onPause and onResume.
		if (bannerAdv != null) {
			bannerAdv.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (bannerAdv != null) {
			bannerAdv.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdv != null) {
			bannerAdv.resume();
		}
	}
}
