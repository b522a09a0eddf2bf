/*
 * Handles the rate dialog's "Yes" button. It opens the store page with an ACTION_VIEW intent, then
 * finishes the helper's activity and dismisses the dialog. The helper's context must be an
 * Activity, and the store intent is started before the screen closes.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppDialogClickListener implements DialogInterface.OnClickListener {
	final ShareHelper shareHelper;

	RateAppDialogClickListener(ShareHelper helper) {
		shareHelper = helper;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final Intent viewIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppConstants.storeUrl));
		shareHelper.context.startActivity(viewIntent);
		((Activity)shareHelper.context).finish();
        dialog.dismiss();
	}
}
