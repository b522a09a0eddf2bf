/*
 * Covers the Favorite tab: its list or empty layout, the row delete icon, and the result the
 * favourite reader returns when its joke is unfavourited. Favourites are seeded through
 * StoryRepository after startMain and before the tab switch. Each seed sets both the story's flag
 * and the Favorite row, as the reader does. onActivityResult is then called directly with the
 * reader's result, to check that the list reloads.
 */
package com.obsafen.funnyjokes;

import static com.obsafen.funnyjokes.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.ListView;

import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /** Starts the app, favourites the given stories as the reader does, and opens the Favorite tab. */
    static ActivityFavorite favorites(int... categoriAndStory) {
        // Arguments are (category, story) pairs, so (3, 2, 1, 3) seeds Broken Arm and Slow Snail.
        // An odd count would index past the array at i + 1.
        ActivityMain main = startMain();
        StoryRepository repository = new StoryRepository();
        SQLiteDatabase db = database();
        for (int i = 0; i < categoriAndStory.length; i += 2) {
            repository.updateFavoritedStory(db, categoriAndStory[i], categoriAndStory[i + 1], true);
            repository.insertFavoritedStory(db, categoriAndStory[i], categoriAndStory[i + 1]);
        }
        return favoriteTab(main);
    }

    static String title(ActivityFavorite favorite, int row) {
        return ((Joke) favorite.listStories.getItemAtPosition(row)).getTitle();
    }

    @Test
    public void listsFavouritesOrEmptyLayout() {
        ActivityFavorite empty = favorites();
        // With no favourites the activity shows a layout without listViewStory, yet the banner is
        // still present.
        assertNull(empty.findViewById(R.id.listViewStory));
        assertEquals("Ad", text(empty.bannerAdv));
        ActivityFavorite favorite = favorites(3, 2, 1, 3);
        assertEquals(2, favorite.listStories.getCount());
        assertEquals("Broken Arm", title(favorite, 0));
        assertEquals("Slow Snail", title(favorite, 1));
        assertEquals("Ad", text(favorite.bannerAdv));
        favorite.findViewById(R.id.btnBack).performClick();
        assertTrue(favorite.isFinishing());
    }

    @Test
    public void deleteIconRemovesFavourite() {
        ActivityFavorite favorite = favorites(3, 2, 1, 3);
        ListView list = favorite.listStories;
        // getView builds a fresh row for position 1 (Slow Snail). Clicking its delete icon removes
        // that favourite from the list and the Favorite table, and clears the story's flag in its
        // category.
        list.getAdapter().getView(1, null, list).findViewById(R.id.imgDelete).performClick();
        assertEquals(1, list.getCount());
        assertEquals("Broken Arm", title(favorite, 0));
        assertEquals(1, new StoryRepository().getListFavoriteStory(database()).size());
        assertFalse(new StoryRepository().getListStory(database(), 1).get(2).getIsFavorited());
        list.getAdapter().getView(0, null, list).findViewById(R.id.imgDelete).performClick();
        assertEquals(0, new StoryRepository().getListFavoriteStory(database()).size());
        // Removing the last favourite switches the activity to the empty layout.
        assertNull(favorite.findViewById(R.id.listViewStory));
    }

    /** Opens the favourite reader at the row, unfavourites its joke and leaves it. */
    static Intent readAndUnfavourite(ActivityFavorite favorite, int row, String title, String counter, boolean key) {
        // The reader is set up from the started intent, then waits 1700 ms for its delayed setup
        // before the counter and current joke exist. The counter reads position over total, so row
        // 1 of two gives "2/2".
        favorite.listStories.performItemClick(null, row, 0);
        ActivityReadingFavoriteStory reader = Robolectric.buildActivity(ActivityReadingFavoriteStory.class, nextStarted()).setup().get();
        idle(1700);
        assertEquals(counter, text(reader.txtNumStories));
        assertEquals(title, reader.currentStory.getTitle());
        assertEquals(R.drawable.bnt_favorite, imageOf(reader.btnFavorite));
        reader.btnFavorite.performClick();
        assertEquals(R.drawable.bnt_favorite_disable, imageOf(reader.btnFavorite));
        if (key) {
            reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else {
            reader.btnBack.performClick();
        }
        assertTrue(reader.isFinishing());
        // Both the back key and the back button finish with result code 2 and an intent that
        // carries FavoriteIsEmpty.
        assertEquals(2, shadowOf(reader).getResultCode());
        return shadowOf(reader).getResultIntent();
    }

    @Test
    public void readingFavouriteReturnsWhetherAnyRemain() {
        ActivityFavorite favorite = favorites(3, 2, 1, 3);
        Intent result = readAndUnfavourite(favorite, 1, "Slow Snail", "2/2", false);
        assertFalse(result.getBooleanExtra("FavoriteIsEmpty", true));
        // Passing the result back with request and result code 2 reloads the list to one row and
        // shows one interstitial, counted by its log tag.
        favorite.onActivityResult(2, 2, result);
        assertEquals(1, favorite.listStories.getCount());
        assertEquals(1, interstitialsShown());
        favorite.listStories.performItemClick(null, 0, 0);
        // This reader is left before its 1700 ms wait ends, and it still reports false because a
        // favourite remains.
        ActivityReadingFavoriteStory waiting = Robolectric.buildActivity(ActivityReadingFavoriteStory.class, nextStarted()).setup().get();
        waiting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(shadowOf(waiting).getResultIntent().getBooleanExtra("FavoriteIsEmpty", true));
        result = readAndUnfavourite(favorite, 0, "Broken Arm", "1/1", true);
        // Once the last favourite is removed, the flag is true and the tab shows its empty layout.
        assertTrue(result.getBooleanExtra("FavoriteIsEmpty", false));
        favorite.onActivityResult(2, 2, result);
        assertNull(favorite.findViewById(R.id.listViewStory));
    }
}
