/*
 * Checks the story list opened from a category row: its waiting layout, the category title and
 * story titles, and the banner's text through pause, resume and destroy. It also covers the share
 * and back buttons and the intent that a tapped title starts.
 */
package com.obsafen.funnyjokes;

import static com.obsafen.funnyjokes.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obsafen.funnyjokes.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoryListTest {
    @Test
    public void showsWaitingThenTitlesOfCategory() {
        categori(startMain()).listView.performItemClick(null, 1, 0);
        ActivityController<ActivityStoryList> controller = Robolectric.buildActivity(ActivityStoryList.class, nextStarted()).setup();
        ActivityStoryList list = controller.get();
        // At 1000 ms the list layout is still absent, and 100 ms more shows it, so the list
        // appears after more than 1000 ms and no later than 1100 ms.
        idle(1000);
        assertNull(list.findViewById(R.id.listViewStory));
        idle(100);
        assertEquals("Doctor Jokes", text(list.txtCategoriTitle));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.listView.getCount(); i++) {
            titles.add(((Joke) list.listView.getItemAtPosition(i)).getTitle());
        }
        assertEquals(List.of("Invisible Man", "Broken Arm", "Deja Vu"), titles);
        assertEquals("Ad", text(list.bannerAdv));
        // The banner's text follows the activity's lifecycle: it changes on pause, returns on
        // resume and is empty once the activity is destroyed.
        controller.pause();
        assertEquals("Ad (paused)", text(list.bannerAdv));
        controller.resume();
        assertEquals("Ad", text(list.bannerAdv));
        list.btnShare.performClick();
        assertEquals("It's very good and enjoyable application to relax for every one.", chooserText());
        list.btnBack.performClick();
        assertTrue(list.isFinishing());
        controller.destroy();
        assertEquals("", text(list.bannerAdv));
    }

    @Test
    public void tappingTitleOpensReaderAtIt() {
        ActivityStoryList list = openStoryList(2);
        // Row 2 is Animal Jokes, category ID 1. Tapping its third title passes index 2, the
        // category ID and the category name to the reader.
        list.listView.performItemClick(null, 2, 0);
        Intent reader = nextStarted();
        assertEquals(ActivityReading.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, reader.getIntExtra("SelectedStoryIndex", -1));
        assertEquals(1, reader.getIntExtra("SelectedCategoriID", -1));
        assertEquals("Animal Jokes", reader.getStringExtra("SelectedCategoriName"));
    }
}
