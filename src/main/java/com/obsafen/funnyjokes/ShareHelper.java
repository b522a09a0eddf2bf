/*
 * Groups sharing, rating and toast helpers around one Context. The two share methods send plain
 * text through a chooser titled with the app name: one sends given story text, the other a fixed
 * recommendation. showAlertRateDialog builds the rate prompt and hands this helper to the exit and
 * rate listeners, which cast context to Activity. showCustomAlert also needs an Activity to
 * inflate its toast layout.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ShareHelper {

	Context context;
	/**
	 * The last toast shown through showCustomAlert on this helper; it is cancelled before a new
	 * one appears, so messages do not queue.
	 */
	Toast toast;
	
	public ShareHelper(final Context con) {
		context = con;
	}

	public final void shareStory(String str) {
		final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.appName);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, str);
		context.startActivity(Intent.createChooser(sharingIntent,
				AppConstants.appName));
	}

	public final void shareVia() {
		final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.appName);
		final String shareBody = "It's very good and enjoyable application to relax for every one.";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		context.startActivity(Intent.createChooser(sharingIntent,
				AppConstants.appName));

	}

	  public final void showAlertRateDialog()
	  {
		  AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT); 
		  builder.setTitle(AppConstants.appName);
		  builder.setIcon(R.drawable.titleicon);
		  builder.setMessage("Please rate 5 stars if you love this app.\n 1. Click [Yes] in this dialog\n 2. Scroll down and click 5 stars \n 3.Leave us review \n Thanks you for support!");
	      builder.setNegativeButton("No", new ExitDialogClickListener(this));
	      builder.setPositiveButton("Yes", new RateAppDialogClickListener(this));
	      builder.create().show();
	  }
	  
	  public final void showCustomAlert(String mess)
	  {
		 // Any failure, such as a context that is not an Activity, is swallowed, and no toast
		 // appears.
		 try{
			
			View toastView = ((Activity)context).getLayoutInflater().inflate(R.layout.toat, null);
			
			TextView text = toastView.findViewById(R.id.txtToast);  
			
			if(toast != null)
			{
				toast.cancel();
				toast=null;
			}
			toast = new Toast(context);
			toast.setView(toastView);
			text.setText(mess);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.show();
			 
		}
		catch(Exception ex){}
		 
	  }
}
