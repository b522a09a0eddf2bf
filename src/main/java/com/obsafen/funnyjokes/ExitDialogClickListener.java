/*
 * Handles the rate dialog's "No" button by finishing the activity the ShareHelper was built with
 * and then dismissing the dialog; the helper's context must be an Activity.
 */
package com.obsafen.funnyjokes;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final ShareHelper shareHelper;

	ExitDialogClickListener(ShareHelper helper) {
		shareHelper = helper;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		((Activity)shareHelper.context).finish();
        dialog.dismiss();

	}
}
