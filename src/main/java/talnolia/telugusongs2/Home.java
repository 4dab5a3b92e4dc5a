/*
 * Shows the song titles from a string-array resource and keeps a favourites table through one
 * shared DatabaseOperations instance. A tap stores the song, a long press removes it, and in both
 * cases the song number is the list position plus one. The favourites button turns the stored rows
 * into "number. title" strings and starts FavouritePage with them under request code 1. A result
 * code of 100 coming back puts the returned "Song" extra into the toolbar subtitle.
 */
package talnolia.telugusongs2;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class Home extends AppCompatActivity {

    ListView songsListView;
    Toolbar toolbar;
    DatabaseOperations dop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // All three listeners below use this one instance, so it must be created before they can
        // fire.
        dop = new DatabaseOperations(this);

        songsListView = (ListView) findViewById(R.id.listView);
        songsListView.setAdapter(new ArrayAdapter<String>(Home.this,
                android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.songs)));

        // A song's number is its position in the songs array plus one.
        songsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row keeps both the number and the title shown at that position, so tapping
                // position 2 stores 3 with that row's text.
                dop.insertData(dop, position + 1, songsListView.getItemAtPosition(position).toString());
                Toast.makeText(Home.this, "Added to favourites", Toast.LENGTH_SHORT).show();
            }
        });

        songsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Deletion goes by song number alone, so a long press at position 0 removes song 1
                // and whatever text was stored for it.
                dop.deleteSong(position + 1);
                Toast.makeText(Home.this, "Removed from favourites", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        findViewById(R.id.favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> favSongsList = new ArrayList<String>();
                // When no cursor comes back, an empty list is still sent, so FavouritePage always
                // gets the extra.
                Cursor cursor = dop.getData();
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Column 1 holds the number and column 2 the title, so 3 and "Song Three"
                        // become "3. Song Three".
                        favSongsList.add(cursor.getInt(1) + ". " + cursor.getString(2));
                    }
                    cursor.close();
                }
                Intent intent = new Intent(Home.this, FavouritePage.class);
                intent.putStringArrayListExtra("song-list", favSongsList);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any other result code, such as a cancel from the back
        // button, leaves the subtitle as it was.
        if (resultCode == 100) {
            toolbar.setSubtitle(data.getStringExtra("Song"));
        }
    }
}
