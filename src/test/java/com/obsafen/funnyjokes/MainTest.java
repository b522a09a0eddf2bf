/*
 * Checks the main screen as started: the title, two tabs with label and icon, the category tab as
 * current with its list shown, and the tab patch view. It also covers the home and share buttons.
 * The home test runs once per dialog button, each time on a freshly started ActivityMain.
 */
package com.obsafen.funnyjokes;

import static com.obsafen.funnyjokes.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obsafen.funnyjokes.view.TabPatchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsTitleTabsAndCategories() {
        ActivityMain main = startMain();
        assertEquals("Funny Jokes", text(main.titleView));
        String[] labels = {"Categori", "Favorite"};
        int[] icons = {R.drawable.tab_category, R.drawable.tab_favorite};
        for (int i = 0; i < 2; i++) {
            View tab = main.getTabWidget().getChildAt(i);
            assertEquals(labels[i], text(tab.findViewById(android.R.id.title)));
            ImageView icon = tab.findViewById(android.R.id.icon);
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertEquals(icons[i], imageOf(icon));
        }
        ActivityCategori categori = categori(main);
        // Compares identity, so the current tab activity must be the very instance registered as
        // "categori".
        assertTrue(main.getLocalActivityManager().getCurrentActivity() == categori);
        assertTrue(categori.listView.isShown());
        assertTrue(main.findViewById(R.id.tabPatch) instanceof TabPatchView);
    }

    @Test
    public void homeShowsRateDialog() {
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            ActivityMain main = startMain();
            // Drains any activity started during startup, so the one read below comes from the
            // dialog button.
            nextStarted();
            main.homeButton.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // Runs work that the button click posts to the main looper, before the check that main
            // is finishing.
            idle(0);
            assertTrue(main.isFinishing());
            Intent view = nextStarted();
            // The positive button opens the store address with ACTION_VIEW, and the negative one
            // finishes without starting anything.
            if (button == DialogInterface.BUTTON_POSITIVE) {
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(AppConstants.storeUrl, view.getDataString());
            } else {
                assertEquals(null, view);
            }
        }
    }

    @Test
    public void shareOpensChooser() {
        startMain().shareButton.performClick();
        assertEquals("It's very good and enjoyable application to relax for every one.", chooserText());
    }
}
