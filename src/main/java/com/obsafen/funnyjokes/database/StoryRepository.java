/*
 * Reads categories and jokes from SQLite tables and records favorites. Text columns are decrypted
 * row by row through AesDecryptor with decryptKey, and when Decrypt throws, the stored text is
 * kept. A favorite is kept in two places: a Favorite row keyed by category and story id, and the
 * isFavorited column of Stories. The insert, delete and update methods each touch only one of
 * them. Each reader walks its cursor from the first row to past the last and closes it before
 * returning.
 */
package com.obsafen.funnyjokes.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obsafen.funnyjokes.model.Category;
import com.obsafen.funnyjokes.model.Joke;

import java.util.ArrayList;

public final class StoryRepository {
    /**
     * Passed to every Decrypt call; only its first 16 UTF-8 bytes take part in the key.
     */
    String decryptKey = "DECRYPT_KEY_PLACEHOLDER";
    AesDecryptor decryptor = new AesDecryptor();

    public final void deleteFavoritedStory(SQLiteDatabase db, int categoriId, int storyId) {
        // Both ids must match, so the same story id under another category is untouched; a missing
        // pair deletes nothing.
        db.delete("Favorite", "CategoriID=? and StoryID=?", new String[]{Integer.toString(categoriId), Integer.toString(storyId)});
    }

    public final ArrayList<Category> getListCategori(SQLiteDatabase db) {
        ArrayList<Category> categories = new ArrayList<>();

        // Order is bracketed because ORDER is an SQL keyword.
        String query = "select id,CategoriName,NumStories,ImageName from Categories order by [Order]";

        Cursor c = db.rawQuery(query, null);

        // On an empty result moveToFirst leaves the cursor past the end, so the loop never runs
        // and an empty list comes back.
        c.moveToFirst();

        Category category;

        while (!c.isAfterLast()) {
            int id = c.getInt(0);
            String categoriName = c.getString(1);
            try {
                // The " Jokes" suffix is added only when Decrypt returns; if it throws, the stored
                // name is kept without it.
                categoriName = decryptor.Decrypt(categoriName, decryptKey) + " Jokes";
            } catch (Exception exc) {
            }

            int numStories = c.getInt(2);
            String imageName = c.getString(3);

            category = new Category(id, numStories, categoriName, imageName);
            categories.add(category);
            c.moveToNext();
        }
        c.close();

        return categories;
    }

    public final ArrayList<Joke> getListFavoriteStory(SQLiteDatabase db) {
        ArrayList<Joke> stories = new ArrayList<>();

        // Joins on both columns a Favorite row holds; Stories.categoriID is qualified because both
        // tables have that column.
        String query = "select id,Title,StoryContent,isFavorited,Stories.categoriID from Stories inner join Favorite on Stories.CategoriID=Favorite.CategoriID and Stories.id=Favorite.StoryID";

        Cursor c = db.rawQuery(query, null);
        c.moveToFirst();
        Joke story;
        while (!c.isAfterLast()) {
            int id = c.getInt(0);
            String title = c.getString(1);
            String content = c.getString(2);
            try {
                // One try covers both fields, so if the title throws, the content is left in its
                // stored form as well.
                title = decryptor.Decrypt(title, decryptKey);
                content = decryptor.Decrypt(content, decryptKey);
            } catch (Exception exc) {
            }
            int isFavorited = c.getInt(3);
            int categoriId = c.getInt(4);

            story = new Joke(id, title, content, isFavorited > 0, categoriId);
            stories.add(story);
            c.moveToNext();
        }
        c.close();

        return stories;
    }


    public final ArrayList<Joke> getListStory(SQLiteDatabase db, int categoriId) {
        ArrayList<Joke> stories = new ArrayList<>();

        String query = "select id,Title,StoryContent,isFavorited from Stories where CategoriID=?";

        Cursor c = db.rawQuery(query, new String[]{String.valueOf(categoriId)});
        c.moveToFirst();
        Joke story;
        while (!c.isAfterLast()) {
            int id = c.getInt(0);
            String title = c.getString(1);
            String content = c.getString(2);
            try {
                title = decryptor.Decrypt(title, decryptKey);
                content = decryptor.Decrypt(content, decryptKey);
            } catch (Exception exc) {
            }
            int isFavorited = c.getInt(3);

            // The category comes from the argument, which the query already filters on.
            story = new Joke(id, title, content, isFavorited > 0, categoriId);
            stories.add(story);
            c.moveToNext();
        }
        c.close();

        return stories;
    }

    public final ArrayList<Joke> getListStoryName(SQLiteDatabase db, int categoriId) {
        ArrayList<Joke> stories = new ArrayList<>();

        String query = "select id,title from Stories where CategoriID=?";

        Cursor c = db.rawQuery(query, new String[]{String.valueOf(categoriId)});
        c.moveToFirst();
        Joke story;
        while (!c.isAfterLast()) {
            int id = c.getInt(0);
            String title = c.getString(1);
            try {
                title = decryptor.Decrypt(title, decryptKey);
            } catch (Exception exc) {
            }

            story = new Joke(id, title);
            stories.add(story);
            c.moveToNext();
        }
        c.close();

        return stories;
    }

    public final void insertFavoritedStory(SQLiteDatabase db, int categoriId, int storyId) {
        ContentValues values = new ContentValues();
        values.put("CategoriID", categoriId);
        values.put("StoryID", storyId);
        // Adds only the Favorite row; the Stories flag changes only through updateFavoritedStory.
        db.insert("Favorite", null, values);
    }

    public final void updateFavoritedStory(SQLiteDatabase db, int categoriId, int storyId, boolean favorited) {
        ContentValues values = new ContentValues();
        // The boolean is written as 1 or 0, which the readers' isFavorited > 0 test turns back
        // into true or false.
        values.put("isFavorited", favorited);

        db.update("Stories", values, "CategoriID=? and id=?", new String[]{Integer.toString(categoriId), Integer.toString(storyId)});
    }
}
