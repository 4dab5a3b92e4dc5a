/*
 * Drives Home under Robolectric by clicking list rows and the favourites button, then reads the
 * song list that Home puts into the intent it starts. The openFavourites helper returns the intent
 * started by the latest click, and tap clicks positions in the given order, so duplicates and
 * ordering show up in the stored list. One test also builds FavouritePage from that intent and
 * hands its result back to Home.
 */
package talnolia.telugusongs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    ListView songs = (ListView) home.findViewById(R.id.listView);

    Intent openFavourites() {
        home.findViewById(R.id.favourites).performClick();
        // The started intent is removed once read, so each call sees only the start from its own
        // click.
        return shadowOf(home).getNextStartedActivity();
    }

    void tap(int... positions) {
        for (int position : positions) {
            // The position doubles as the row id, and no row view is needed.
            songs.performItemClick(null, position, position);
        }
    }

    @Test
    public void tappedSongsAreListedAsFavouritesTwiceIfTappedTwice() {
        // Before any tap the extra is an empty list, not null.
        assertEquals(Arrays.asList(), openFavourites().getStringArrayListExtra("song-list"));
        tap(0, 2, 0);
        assertEquals(Arrays.asList("1. Song One", "3. Song Three", "1. Song One"),
                openFavourites().getStringArrayListExtra("song-list"));
    }

    @Test
    public void longPressRemovesEveryCopyOfThatSongOnly() {
        tap(0, 2, 0);
        assertTrue(songs.getOnItemLongClickListener().onItemLongClick(songs, null, 0, 0));
        // Position 1 is song 2, which was never stored, so this removal changes nothing.
        songs.getOnItemLongClickListener().onItemLongClick(songs, null, 1, 1);
        assertEquals(Arrays.asList("3. Song Three"), openFavourites().getStringArrayListExtra("song-list"));
    }

    @Test
    public void pickedFavouriteBecomesTheToolbarSubtitle() {
        tap(2, 0);
        Intent sent = openFavourites();
        FavouritePage page = Robolectric.buildActivity(FavouritePage.class, sent).setup().get();
        ListView favourites = (ListView) page.findViewById(R.id.listView);
        assertEquals(2, favourites.getCount());
        // Taps 2 then 0 give "3. Song Three" then "1. Song One", so row 1 is song 1.
        favourites.performItemClick(null, 1, 1);
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
        // This passes the page's result intent into Home's onActivityResult as if the page had
        // returned.
        shadowOf(home).receiveResult(sent, 100, shadowOf(page).getResultIntent());
        assertEquals("1. Song One", home.getSupportActionBar().getSubtitle());
    }

    @Test
    public void upgradeLeavesTheTableEmpty() {
        tap(0);
        DatabaseOperations dop = new DatabaseOperations(home);
        // Going from version 1 to 2 with one stored row must leave no rows behind.
        dop.onUpgrade(dop.getWritableDatabase(), 1, 2);
        assertEquals(0, dop.getData().getCount());
    }
}
