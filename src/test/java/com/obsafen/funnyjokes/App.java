package com.obsafen.funnyjokes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Test helper: drives the app from ActivityMain as a user would. */
final class App {
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static ActivityMain startMain() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idle(0);
        return main;
    }

    static ActivityCategori categori(ActivityMain main) {
        return (ActivityCategori) main.getLocalActivityManager().getActivity("categori");
    }

    static ActivityFavorite favoriteTab(ActivityMain main) {
        main.getTabHost().setCurrentTab(1);
        return (ActivityFavorite) main.getLocalActivityManager().getActivity("favorite");
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the category row, then shows the story list once it is set up. */
    static ActivityStoryList openStoryList(int row) {
        categori(startMain()).listView.performItemClick(null, row, 0);
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class, nextStarted()).setup().get();
        idle(1100);
        return list;
    }

    /** Taps a title in the story list of the category row and opens the reader's setup. */
    static ActivityReading openReader(int row, int story) {
        openStoryList(row).listView.performItemClick(null, story, 0);
        return Robolectric.buildActivity(ActivityReading.class, nextStarted()).setup().get();
    }

    static SQLiteDatabase database() {
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.databaseName).getPath(), null, 0);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    /** The text of the chooser that was started last. */
    static String chooserText() {
        Intent chooser = nextStarted();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
