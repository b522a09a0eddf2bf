/*
 * Top-level screen with a title bar, home and share buttons, and a TabHost. The TabHost has two
 * tabs, and each tab hosts a whole activity launched from its own intent: ActivityCategori for
 * categories and ActivityFavorite for favorites. Both buttons route to ShareHelper, where home
 * opens the rate dialog and share opens the share action.
 */
package com.obsafen.funnyjokes;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

public class ActivityMain extends TabActivity implements View.OnClickListener
{
	TabHost tabHost;
	TextView titleView;
	ImageButton shareButton;
	ImageButton homeButton;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_layout);
		
		//Create title
		titleView = findViewById(R.id.lbl_main_title);
		titleView.setText(AppConstants.appName);
		
		homeButton = findViewById(R.id.btnHome);
		shareButton = findViewById(R.id.btnShare);
		
		homeButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
			
		tabHost = getTabHost();
		tabHost.setup();
		
		TabHost.TabSpec categoriTab = tabHost.newTabSpec("categori");
		//Intent 01
		Intent categoriIntent = new Intent(ActivityMain.this,ActivityCategori.class);
		// FLAG_ACTIVITY_CLEAR_TOP is set on each tab's intent.
		categoriIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		categoriTab.setIndicator("Categori", getResources().getDrawable(R.drawable.tab_category));
		categoriTab.setContent(categoriIntent);
		
		TabHost.TabSpec favoriteTab = tabHost.newTabSpec("favorite");
		//Intent 02
		Intent favoriteIntent = new Intent(ActivityMain.this,ActivityFavorite.class);
		favoriteIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		favoriteTab.setIndicator("Favorite",  getResources().getDrawable(R.drawable.tab_favorite));
		favoriteTab.setContent(favoriteIntent);
		
		// Tabs are added in this order, so child 0 below is the category tab and child 1 is the
		// favorite tab.
		tabHost.addTab(categoriTab);
		tabHost.addTab(favoriteTab);
		
		TextView tabTextView01 = tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
		TextView tabTextView02 = tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
		// The indicator views are searched for android.R.id.title, and a null check skips resizing
		// when no such view exists.
		if(tabTextView01 != null)
		{
			tabTextView01.setTextSize(18);		
		}
		
		if(tabTextView02 != null)
		{
			tabTextView02.setTextSize(18);		
		}		
	}

	@Override
	public void onClick(View v) 
	{				
		// A new helper is built on every click, and ids other than the two buttons do nothing.
		ShareHelper shareHelper = new ShareHelper(ActivityMain.this);
		switch (v.getId()) 
		{
		case R.id.btnHome:
			shareHelper.showAlertRateDialog();
			break;
		case R.id.btnShare:			
			shareHelper.shareVia();
			break;
		}		
	}			
}
