/*
 * Tests single classes directly: AesDecryptor's key handling, HtmlTextHelper's entity list,
 * CategoryAdapter's filter and StoryRepository's favourite keys. The repository test runs on a
 * temporary copy of the bundled database. It records every cursor the database opens, to check
 * that each one was closed.
 */
package com.obsafen.funnyjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.obsafen.funnyjokes.adapter.CategoryAdapter;
import com.obsafen.funnyjokes.database.AesDecryptor;
import com.obsafen.funnyjokes.database.HtmlTextHelper;
import com.obsafen.funnyjokes.database.StoryRepository;
import com.obsafen.funnyjokes.model.Category;
import com.obsafen.funnyjokes.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    static String encrypt(String text, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Encrypts with AES in CBC mode with PKCS5 padding, using the key bytes as the IV as well,
        // then encodes in Base64 without line breaks. The key must be 16, 24 or 32 bytes for the
        // cipher to accept it.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void decryptorUsesFirstSixteenKeyBytesZeroPadded() throws Exception {
        AesDecryptor decryptor = new AesDecryptor();
        // "short" is padded with zero bytes to 16. Decrypt, given "short", must pad the same way
        // to recover the text, including a character that UTF-8 stores in two bytes.
        String shortKeyData = encrypt("caf\u00e9 joke", Arrays.copyOf("short".getBytes(), 16));
        assertEquals("caf\u00e9 joke", decryptor.Decrypt(shortKeyData, "short"));
        String longKeyData = encrypt("joke", "0123456789abcdef".getBytes());
        // Characters after the sixteenth are ignored, so this longer key decrypts data made with
        // its first 16 bytes.
        assertEquals("joke", decryptor.Decrypt(longKeyData, "0123456789abcdefIGNORED"));
        // Bad Base64 or a wrong key give no text and no exception.
        assertTrue(decryptor.Decrypt("not base64!", "short").trim().isEmpty());
        assertTrue(decryptor.Decrypt(longKeyData, "other key").trim().isEmpty());
    }

    @Test
    public void htmlHelperDecodesListedEntitiesInOrder() {
        HtmlTextHelper helper = new HtmlTextHelper();
        // Named entities and quotes become characters, while &amp; and &nbsp; stay as written, so
        // this list does not turn either into a character.
        assertEquals("<b>\"caf\u00e9\" &amp; &nbsp;\u00e7</b>",
                helper.decodeEntities("&lt;b&gt;&quot;caf&eacute;&quot; &amp; &nbsp;&ccedil;&lt;/b&gt;", helper.initEntityList()));
    }

    @Test
    public void categoryFilterIsCaseInsensitiveAndRestores() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Category school = new Category(2, 4, "School Jokes", "");
        Category doctor = new Category(3, 3, "Doctor Jokes", "");
        ArrayList<Category> shown = new ArrayList<>(List.of(school, doctor));
        CategoryAdapter adapter = new CategoryAdapter(activity, R.layout.item_categories_layout, shown);
        // filter edits the list given to the constructor in place: "JOKES" keeps both entries,
        // "tor" keeps Doctor Jokes and "none" empties it.
        adapter.filter("JOKES");
        assertEquals(List.of(school, doctor), shown);
        adapter.filter("tor");
        assertEquals(List.of(doctor), shown);
        assertEquals(1, adapter.getCount());
        adapter.filter("none");
        assertEquals(0, adapter.getCount());
        // An empty query brings both entries back after the list was emptied, so the adapter keeps
        // its own copy of the original entries. A null query throws.
        adapter.filter("");
        assertEquals(List.of(school, doctor), shown);
        assertThrows(NullPointerException.class, () -> adapter.filter(null));
    }

    @Test
    public void favouritesAreKeyedByCategoryAndStory() throws Exception {
        File file = File.createTempFile("jokes", ".db");
        // Works on a temporary copy, so the test's writes leave the bundled asset untouched.
        Files.copy(new File("src/main/assets/" + AppConstants.databaseName).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        List<Cursor> cursors = new ArrayList<>();
        // The cursor factory builds each query's cursor as a plain SQLiteCursor and records it for
        // the closing check at the end.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), (database, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        }, 0);
        StoryRepository repository = new StoryRepository();
        repository.updateFavoritedStory(db, 1, 2, true);
        repository.insertFavoritedStory(db, 1, 2);
        List<Joke> favorites = repository.getListFavoriteStory(db);
        assertEquals(1, favorites.size());
        assertEquals("Duck Bill", favorites.get(0).getTitle());
        assertTrue(favorites.get(0).getContent().startsWith("A duck walks into a shop"));
        assertEquals(1, favorites.get(0).getCategoriID());
        assertTrue(favorites.get(0).getIsFavorited());
        // Favourites are keyed by category and story together. Story index 1 in category 2 stays
        // unflagged, and deleting the pair (2, 2) removes nothing.
        assertFalse(repository.getListStory(db, 2).get(1).getIsFavorited());
        repository.deleteFavoritedStory(db, 2, 2);
        assertEquals(1, repository.getListFavoriteStory(db).size());
        repository.deleteFavoritedStory(db, 1, 2);
        assertEquals(0, repository.getListFavoriteStory(db).size());
        repository.updateFavoritedStory(db, 1, 2, false);
        assertFalse(repository.getListStory(db, 1).get(1).getIsFavorited());
        assertEquals("Math Book", repository.getListStoryName(db, 2).get(1).getTitle());
        // The first category listed has ID 2 while ID 1 exists, so categories are not returned in
        // ascending ID order.
        assertEquals(2, repository.getListCategori(db).get(0).getID());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
        db.close();
        file.delete();
    }
}
