/*
 * Exercises the reader opened from a story list. Before the wait it shows a waiting layout and an
 * interstitial. After 1700 ms the pager sits at the chosen joke, and the counter, favourite icon,
 * copy, share and back controls follow the current page. Page HTML is read from what each WebView
 * was loaded with, and database effects are checked with direct SQL.
 */
package com.obsafen.funnyjokes;

import static com.obsafen.funnyjokes.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsafen.funnyjokes.database.StoryRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /** The HTML that a page's WebView was given. */
    static String page(WebView view) {
        // Decodes the loaded data as Base64 and then as UTF-8, so pages must be loaded in Base64
        // form for this to give back their HTML.
        return new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** The HTML of every page that the pager holds. */
    static String pages(ActivityReading reading) {
        StringBuilder html = new StringBuilder();
        // Only pages the pager has created as children are included, so the search finds the
        // current page and any neighbours already built.
        for (int i = 0; i < reading.viewPagerContent.getChildCount(); i++) {
            html.append(page((WebView) reading.viewPagerContent.getChildAt(i)));
        }
        return html.toString();
    }

    static long count(String sql) {
        // Returns the first column of the first row as a long.
        return DatabaseUtils.longForQuery(database(), sql, null);
    }

    @Test
    public void opensPagerAtChosenJokeAfterWaiting() {
        ActivityReading reading = openReader(0, 1);
        // Before the wait the pager is absent, and the interstitial has already been shown once.
        assertNull(reading.findViewById(R.id.viewPagerContent));
        assertEquals(1, interstitialsShown());
        idle(1700);
        // Story index 1 of School Jokes, which has four stories, shows as "2/4".
        assertEquals("2/4", text(reading.txtNumStories));
        assertEquals(1, reading.viewPagerContent.getCurrentItem());
        assertEquals("Math Book", reading.currentStory.getTitle());
        assertEquals(R.drawable.bnt_favorite_disable, imageOf(reading.btnFavorite));
        assertTrue(pages(reading).contains("<html style=\"color: #000000\" ><header ><h2 style=\"color:blue;\">Math Book</h2></header><p style = \"font-size:25px\">Why was the math book sad?It had too many problems.</p>"));
        assertEquals("Ad", text(reading.bannerAdv));
    }

    @Test
    public void recreatedPagesKeepTheirOwnJoke() {
        openStoryList(0).listView.performItemClick(null, 1, 0);
        ActivityController<ActivityReading> controller = Robolectric.buildActivity(ActivityReading.class, nextStarted()).setup();
        idle(1700);
        controller.recreate();
        idle(1700);
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            // Each restored fragment's WebView must show the title from its own arguments, so
            // recreated pages are not given another page's joke.
            assertTrue(page((WebView) page.getView()).contains(">" + page.getArguments().getString("title") + "</h2>"));
        }
    }

    @Test
    public void swipingFollowsThePage() {
        ActivityReading reading = openReader(0, 1);
        // The favourite is set after the reader opens but before the wait, and page 3 later shows
        // it, so favourite state is read from the database after opening.
        new StoryRepository().updateFavoritedStory(database(), 2, 4, true);
        idle(1700);
        reading.viewPagerContent.setCurrentItem(3);
        assertEquals("4/4", text(reading.txtNumStories));
        assertEquals("Late Again", reading.currentStory.getTitle());
        assertEquals(R.drawable.bnt_favorite, imageOf(reading.btnFavorite));
        reading.viewPagerContent.setCurrentItem(0);
        assertEquals("1/4", text(reading.txtNumStories));
        assertEquals(R.drawable.bnt_favorite_disable, imageOf(reading.btnFavorite));
    }

    @Test
    public void favouriteButtonTogglesBothTables() {
        ActivityReading reading = openReader(0, 3);
        idle(1700);
        reading.btnFavorite.performClick();
        assertEquals(R.drawable.bnt_favorite, imageOf(reading.btnFavorite));
        // Story index 3 of School Jokes is the row with CategoriID 2 and id 4. One click sets its
        // isFavorited flag and adds its Favorite row. The next click clears both, leaving the
        // whole Favorite table empty.
        assertEquals(1, count("select isFavorited from Stories where CategoriID=2 and id=4"));
        assertEquals(1, count("select count(*) from Favorite where CategoriID=2 and StoryID=4"));
        reading.btnFavorite.performClick();
        assertEquals(R.drawable.bnt_favorite_disable, imageOf(reading.btnFavorite));
        assertEquals(0, count("select isFavorited from Stories where CategoriID=2 and id=4"));
        assertEquals(0, count("select count(*) from Favorite"));
    }

    @Test
    public void copyPutsDecodedTextOnClipboard() {
        ActivityReading reading = openReader(0, 3);
        idle(1700);
        reading.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) reading.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the joke as plain text with no markup.
        assertEquals("Teacher: Why are you late?Pupil: The sign said \"School ahead, go slow\".",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied content!", text((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast)));
    }

    @Test
    public void shareStoryAndBack() {
        ActivityReading reading = openReader(2, 0);
        idle(1700);
        reading.btnShareStory.performClick();
        // Sharing the story sends its stored content unchanged, markup included.
        assertEquals(reading.currentStory.getContent(), chooserText());
        assertTrue(reading.currentStory.getContent().startsWith("<p>Why did the cat"));
        reading.btnShare.performClick();
        assertEquals("It's very good and enjoyable application to relax for every one.", chooserText());
        reading.btnBack.performClick();
        assertTrue(reading.isFinishing());
        ActivityReading other = openReader(2, 0);
        // A key other than back leaves the reader open, while back finishes it even without the
        // setup wait.
        other.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(other.isFinishing());
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }
}
