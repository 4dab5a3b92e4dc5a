/*
 * Wraps an SQLite database holding one table of favourite songs, each row a song number and name
 * under an auto-incremented uid. The platform helper calls onCreate the first time the database is
 * opened and onUpgrade when DATABASE_VERSION rises. Upgrading discards all rows and rebuilds the
 * table. Inserting, reading and deleting each open the database through the helper.
 */
package talnolia.telugusongs2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import talnolia.telugusongs2.DataBaseClass.TableInfo;

class DatabaseOperations extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper run onUpgrade on existing installs, which wipes saved
     * favourites.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TableInfo.TABLE_NAME
            + "("
            + TableInfo.UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TableInfo.SONG_NUMBER + " INTEGER, "
            + TableInfo.SONG_NAME + " TEXT "
            + ");";

    public DatabaseOperations(Context context) {
        super(context, TableInfo.DATABASE_NAME, null, DATABASE_VERSION);
        Log.d("Database operations","Database (Songs database) created successfully");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_QUERY);
        Log.d("Database Operations","Table (Favoutite_Songs Table) created succcessfuly");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TableInfo.TABLE_NAME);
        onCreate(sqLiteDatabase);                                               // recreate the table after dropping it
    }

    /**
     * Opens the database from the dop argument rather than from this helper, and closes it after
     * the single insert. A failed insert returns -1, which is only logged.
     */
    public void insertData(DatabaseOperations dop, int songNumber, String songName){
        SQLiteDatabase sqLiteDatabase = dop.getWritableDatabase();
        ContentValues cv = new ContentValues();                                 // ContentValues is used to set values for each column of a given row
        cv.put(TableInfo.SONG_NUMBER, songNumber);
        cv.put(TableInfo.SONG_NAME, songName);
        long rowId = sqLiteDatabase.insert(TableInfo.TABLE_NAME, null, cv);
        sqLiteDatabase.close();
        Log.d("Database Operations","One row is inserted (rowId = "+rowId+" )");
    }

    /**
     * Returns a cursor over every column of every row, or null if opening or querying throws. The
     * cursor is left open for the caller.
     */
    public Cursor getData(){
        try {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            String query = "select * from " + TableInfo.TABLE_NAME;
            return sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {
            Log.e("Database query error", e.getMessage(), e);
            return null;
        }
    }

    public void deleteSong(int songNumber){
        Log.d("Working? - SongName = ",Integer.toString(songNumber));
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Removes every row with this song number, so duplicates from repeated inserts all go at
        // once.
        sqLiteDatabase.delete(TableInfo.TABLE_NAME,TableInfo.SONG_NUMBER+"="+songNumber,null);
    }

}
