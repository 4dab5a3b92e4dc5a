/*
 * Shows the favourite song strings passed in the launching intent's song-list extra. When one is
 * tapped, the activity sends that string back as its result and closes.
 */
package talnolia.telugusongs2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class FavouritePage extends AppCompatActivity {

    ListView favListView;
    Home home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_page);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        home = new Home();

        favListView = (ListView) findViewById(R.id.listView);
        Intent intent = getIntent();
        // Built once here and captured by the click listener, which fills it and hands it back as
        // the result.
        final Intent returnIntent = new Intent(FavouritePage.this,Home.class);


       ArrayList<String> favSongsList = intent.getStringArrayListExtra("song-list");
        // Each string fills only text1 of the two-line row layout.
        ArrayAdapter<String > arrayAdapter = new ArrayAdapter<String>(FavouritePage.this,
                android.R.layout.simple_list_item_2,
                android.R.id.text1,
                favSongsList);
        favListView.setAdapter(arrayAdapter);

        favListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = favListView.getItemAtPosition(position).toString();
                // Finds the first space, which separates the leading song number from the name.
                int index = value.indexOf(" ");
                String songNumberString = value.substring(0,index-1);
                Integer songNumber = Integer.parseInt(songNumberString);
                // The full tapped string goes back under the Song extra, with result code 100.
                returnIntent.putExtra("Song", value);
                setResult(100,returnIntent);
                finish();
            }
        });

    }

}
