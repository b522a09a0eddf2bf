/*
 * Runs the category tab of the real app on the bundled database. It covers the first-run copy,
 * replacement of an installed copy whose version differs, search filtering and the back key's rate
 * dialog. Each test begins from startMain, which creates the database file that later checks read.
 */
package com.obsafen.funnyjokes;

import static com.obsafen.funnyjokes.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obsafen.funnyjokes.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriTest {
    /**
     * Reads the rows through the ListView, so the names follow the adapter's current order, which
     * may be filtered.
     */
    static List<String> shown(ActivityCategori categori) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categori.listView.getCount(); i++) {
            names.add(((Category) categori.listView.getItemAtPosition(i)).getCategoriName());
        }
        return names;
    }

    @Test
    public void firstRunCopiesDatabaseAndListsCategoriesInOrder() {
        File installed = RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.databaseName);
        // The file must not exist before startMain, so its presence at the next check is caused by
        // the app's start.
        assertFalse(installed.exists());
        ActivityCategori categori = categori(startMain());
        assertTrue(installed.exists());
        assertEquals(List.of("School Jokes", "Doctor Jokes", "Animal Jokes"), shown(categori));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void otherVersionIsReplacedByBundledCopy() {
        File installed = RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.databaseName);
        installed.getParentFile().mkdirs();
        // Builds an installed copy at version 2 that holds one favourite. After start, the bundled
        // copy at version 1 must have replaced it, so no favourite survives and a toast reports
        // the update.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(installed, null);
        old.execSQL("create table Favorite(CategoriID, StoryID)");
        old.execSQL("insert into Favorite values(1, 1)");
        old.setVersion(2);
        old.close();
        ActivityCategori categori = categori(startMain());
        assertEquals(3, shown(categori).size());
        SQLiteDatabase db = database();
        assertEquals(1, db.getVersion());
        assertEquals(0, new com.obsafen.funnyjokes.database.StoryRepository().getListFavoriteStory(db).size());
        assertEquals("Updated new data!", text((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast)));
    }

    @Test
    public void searchFiltersAndTapOpensFilteredRow() {
        ActivityCategori categori = categori(startMain());
        // "DOC" matching Doctor Jokes shows that the filter ignores case. "ool" shows that it
        // matches inside names, and a submitted query filters the same way as a typed one.
        categori.searchView.setQuery("DOC", false);
        assertEquals(List.of("Doctor Jokes"), shown(categori));
        categori.searchView.setQuery("ool", true);
        assertEquals(List.of("School Jokes"), shown(categori));
        // The search field's clear button is found by its framework id, and clearing the query
        // restores all three rows.
        categori.searchView.findViewById(Resources.getSystem().getIdentifier("search_close_btn", "id", "android")).performClick();
        assertEquals(3, shown(categori).size());
        categori.searchView.setQuery("anim", false);
        // Row 0 of the filtered list is Animal Jokes, not School Jokes, so the started intent must
        // carry the filtered row's category, whose ID is 1.
        categori.listView.performItemClick(null, 0, 0);
        Category opened = (Category) nextStarted().getSerializableExtra("SelectedCategori");
        assertEquals("Animal Jokes", opened.getCategoriName());
        assertEquals(1, opened.getID());
    }

    @Test
    public void backKeyShowsRateDialog() {
        ActivityMain main = startMain();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
