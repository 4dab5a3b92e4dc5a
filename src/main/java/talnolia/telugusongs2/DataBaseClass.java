/*
 * Holds the fixed names of the songs database, its favourites table and that table's columns,
 * which the SQLite helper below uses.
 */
package talnolia.telugusongs2;

import android.provider.BaseColumns;

public class DataBaseClass {

    public DataBaseClass(){   }

    public static abstract class TableInfo implements BaseColumns
    {
        public static final String DATABASE_NAME = "Songs_Database";
        public static final String TABLE_NAME = "Favourite_Songs";
        /**
         * Serves as the auto-incrementing row key.
         */
        public static final String UID = "uid";
        public static final String SONG_NUMBER = "Song_Number";
        public static final String SONG_NAME  = "Song_Name";
    }
}
