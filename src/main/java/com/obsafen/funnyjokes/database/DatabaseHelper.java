package com.obsafen.funnyjokes.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.obsafen.funnyjokes.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The schema is not built with SQL. A prebuilt file named DB_NAME is copied from assets into the
 * app's databases directory.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static String TAG = "DataBaseHelper";
    private static String DB_PATH = "";
    private static String DB_NAME = AppConstants.databaseName;
    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1. onUpgrade runs only when this number is raised above the version stored in
        // the file.
        super(context, DB_NAME, null, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // DB_PATH is static and set by each constructor. It must end in "/" because the file
            // name is appended to it directly.
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
                                int newVersion) {
        // An upgrade deletes the file and copies the asset again, so anything written locally,
        // such as favourites, is lost.
        context.deleteDatabase(DB_PATH + AppConstants.databaseName);
        // Copy DataBase from assets
        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void createDataBase() {
        // Copies only when no file exists yet; an existing database is never overwritten here.
        if (!new File(DB_PATH + DB_NAME).exists()) {
            // By calling this method and empty database will be created into
            // the default system path  of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();
            // Closed before the copy so the helper does not hold open the file being replaced.
            this.close();
            try {
                copyDatabaseFromAssets();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                // A failed first copy stops the app with an Error instead of running on an empty
                // database.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    private void copyDatabaseFromAssets() throws IOException {
        //Open your local db as the input stream
        String path = DB_PATH + DB_NAME;
        InputStream myInput = context.getAssets().open(DB_NAME);
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(path);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
}
