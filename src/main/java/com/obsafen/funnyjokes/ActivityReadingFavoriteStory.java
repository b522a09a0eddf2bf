/*
 * Shows the user's favourite stories one per page in a swipeable pager. onCreate shows a waiting
 * layout and requests an interstitial ad. After 1700 ms, FavoriteStorySetupRunnable swaps in the
 * reading layout and calls init, which opens the database, loads the favourites and wires the
 * buttons. FavoriteStoryPageChangeListener keeps currentStory, the counter and the favourite icon
 * in step with the visible page, and the favourite button toggles the story's flag both in memory
 * and in the database. Leaving through back returns result code 2 saying whether any favourites
 * remain.
 */
package com.obsafen.funnyjokes;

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

public class ActivityReadingFavoriteStory extends ActionBarActivity implements
		View.OnClickListener {
	ViewPager viewPagerContent;
	TextView txtNumStories;
	ImageButton btnShareStory;
	ImageButton btnBack;
	ImageButton btnShare;
	ImageButton btnCopy;
	ImageButton btnFavorite;
	/**
	 * Zero-based page the pager opens at, read from the "SelectedStoryIndex" extra; it is 1 when
	 * the extra is absent.
	 */
	int selectedIndex;
	/**
	 * Opened in init and closed in onDestroy; it stays null until the delayed setup has run.
	 */
	SQLiteDatabase sqlConnect;
	StoryRepository storyRepository;
	ArrayList listContent;
	StoryPagerAdapter adapter;
	/**
	 * Passed to StoryPagerAdapter as the zoom size for every page.
	 */
	int zoomSize = 25;
	AdView bannerAdv;
	InterstitialAd advPopup;
	Joke currentStory;
	/**
	 * Favourite count taken once in init and used as the counter's total; it is not refreshed when
	 * a story is unfavourited here.
	 */
	int numStories = 0;

	/**
	 * Reloads the favourite list before finishing so that stories unfavourited here are counted.
	 * The caller gets result code 2, with "FavoriteIsEmpty" true when no favourites remain. Before
	 * init has run nothing is loaded or changed yet, so favourites remain.
	 */
	private void backEvent() {
		if (storyRepository != null) {
			listContent = storyRepository.getListFavoriteStory(sqlConnect);
		}
		Intent intent = new Intent();

		if (listContent == null || listContent.size() > 0) {
			intent.putExtra("FavoriteIsEmpty", false);
		} else {
			intent.putExtra("FavoriteIsEmpty", true);
		}
		setResult(2, intent);
		this.finish();
	}

	/**
	 * Must run after setContentView has swapped in the reading layout, since every findViewById
	 * here targets views of that layout. Example: with three favourites and SelectedStoryIndex 0,
	 * the counter reads "1/3" and currentStory is the first favourite.
	 */
	final void init() {
		bannerAdv = findViewById(R.id.advBanneView);
		final AdRequest adRequest = new AdRequest.Builder()
				.build();
		bannerAdv.loadAd(adRequest);

		btnShareStory = this.findViewById(R.id.btnShareStory);
		btnShareStory.setOnClickListener(this);

		btnCopy = this.findViewById(R.id.btnCopy);
		btnCopy.setOnClickListener(this);

		btnBack = this.findViewById(R.id.btnBack);
		btnShare = this.findViewById(R.id.btnShare);
		txtNumStories = this.findViewById(R.id.txtNumStories);
		btnBack.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		btnFavorite = this.findViewById(R.id.btnFavorite);
		btnFavorite.setOnClickListener(this);
		viewPagerContent = this.findViewById(R.id.viewPagerContent);

		selectedIndex = this.getIntent().getIntExtra("SelectedStoryIndex", 1);
		storyRepository = new StoryRepository();
		sqlConnect = this.openOrCreateDatabase(AppConstants.databaseName,
				MODE_PRIVATE, null);
		listContent = storyRepository.getListFavoriteStory(sqlConnect);
		numStories = listContent.size();
		txtNumStories.setText(selectedIndex + 1 + "/" + numStories);
		adapter = new StoryPagerAdapter(getSupportFragmentManager(),
				listContent, zoomSize, this);
		viewPagerContent.setAdapter(adapter);
		// The page listener is attached only after this call, so the opening page gets no
		// callback; currentStory and the icon are set here directly instead.
		viewPagerContent.setCurrentItem(selectedIndex);
		if (listContent.size() > 0) {
			currentStory = (Joke) listContent.get(selectedIndex);
		}
		updateFavoriteStatus();
		viewPagerContent
				.setOnPageChangeListener(new FavoriteStoryPageChangeListener(
						this));

	}

	final void updateFavoriteStatus() {
		if (currentStory.getIsFavorited()) {
			btnFavorite.setImageResource(R.drawable.bnt_favorite);
		} else {
			btnFavorite.setImageResource(R.drawable.bnt_favorite_disable);
		}
	}

	/**
	 * Flips the in-memory flag, writes the new flag through updateFavoritedStory, then deletes or
	 * inserts the favourites record. The story stays in listContent and in the pager either way;
	 * backEvent re-queries to learn what is left.
	 */
	private void updateFavoriteStatusToDB() {
		if (currentStory.getIsFavorited()) {
			currentStory.setIsFavorite(false);
			storyRepository.updateFavoritedStory(sqlConnect,
					currentStory.getCategoriID(), currentStory.getID(), false);
			storyRepository.deleteFavoritedStory(sqlConnect,
					currentStory.getCategoriID(), currentStory.getID());
		} else {
			currentStory.setIsFavorite(true);
			storyRepository.updateFavoritedStory(sqlConnect,
					currentStory.getCategoriID(), currentStory.getID(), true);
			storyRepository.insertFavoritedStory(sqlConnect,
					currentStory.getCategoriID(), currentStory.getID());
		}
	}

	@Override
	public void onClick(View vClick) {
		final ShareHelper shareHelper = new ShareHelper(this);
		switch (vClick.getId()) {
		case R.id.btnShare:
			shareHelper.shareVia();
			break;
		case R.id.btnBack:
			backEvent();
			break;
		case R.id.btnCopy:
			HtmlTextHelper htmlHelper = new HtmlTextHelper(this);
			htmlHelper.copyTextToClipBoard(currentStory.getContent());
			shareHelper.showCustomAlert("Copied content!");
			break;
		case R.id.btnShareStory:
			shareHelper.shareStory(currentStory.getContent());
			break;
		case R.id.btnFavorite:
			// The database write comes first, then the icon is redrawn from the flag that was just
			// flipped.
			updateFavoriteStatusToDB();
			updateFavoriteStatus();
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wall_paper_list_wait_layout);

		advPopup = new InterstitialAd(this);
		advPopup.setAdUnitId(getString(R.string.admodPopUpID));
		final AdRequest adRequest = new AdRequest.Builder()
				.build();
		advPopup.loadAd(adRequest);
		// The listener shows the interstitial as soon as it loads, which can happen before or
		// after the reading layout appears.
		advPopup.setAdListener(new FavoriteStoryAdListener(this));

		// Show the waiting layout first, then build the reading screen
		final Handler handler = new Handler();
		handler.postDelayed(new FavoriteStorySetupRunnable(this), 1700);
	}

	@Override
	public void onDestroy() {
		// Both fields are still null if the activity is destroyed within the setup delay, so each
		// is checked before use.
		if (bannerAdv != null) {
			bannerAdv.destroy();
		}
		if (sqlConnect != null) {
			sqlConnect.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same path as the back button, so the caller still receives the
		// favourites result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backEvent();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// bannerAdv is null until init runs.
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
