package com.zenrelin.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.robolectric.Robolectric;

import java.io.IOException;

import retrofit2.Call;

/** Steps the Home*Test classes share: the dashboard of the seed user, its tiles. */
abstract class HomeTestBase extends AppTestBase {

    /** Logs in as the seed user and opens the dashboard once its figures and menus are in. */
    static HomeActivity openHome() {
        loginAsSeedUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView figures = home.findViewById(R.id.rv_home_one), menus = home.findViewById(R.id.rv_home_second);
        await(() -> figures.getAdapter() != null && menus.getAdapter() != null);
        return home;
    }

    /** The tile (the row view the list shows, scrolled into sight) whose name reads the given text. */
    static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View tile = row(list, i);
            if (name.contentEquals(((TextView) tile.findViewById(R.id.name)).getText())) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The figure shown on the tile of that title. */
    static String figure(RecyclerView list, String title) {
        return text(tile(list, title), R.id.value);
    }

    /** Runs one of the app's Retrofit calls to the stand-in now (to set up data) and returns its reply. */
    static <T> T call(Call<T> call) throws IOException {
        return call.execute().body();
    }
}
