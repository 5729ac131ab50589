/*
 * Opens ViewMoreActivity from the home screen's view link and checks that each range chosen in its
 * spinner reloads the order figures. A reload shows up as the RecyclerView getting a new adapter,
 * so each check keeps the adapter before changing the range and waits for it to be replaced. The
 * last spinner entry shows the custom start and end date pickers, and the figures reload once both
 * dates are set.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class HomeAnalyticsByDateTest extends HomeTestBase {

    @Test
    public void eachRangeOfTheFilterReloadsTheFigures() throws Exception {
        HomeActivity home = openHome();
        tap(home.findViewById(R.id.tvView));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewMoreActivity.class.getName(), next.getComponent().getClassName());
        ViewMoreActivity more = open(next);
        RecyclerView figures = more.findViewById(R.id.rv_view);
        Spinner range = more.findViewById(R.id.spnPublisher);
        View custom = more.findViewById(R.id.llmain);
        assertEquals("0", figure(figures, "Orders"));

        // the seed's orders are 1, 2, 3, 5 and 8 days old, and one is made today
        call(more.callRetrofitServices().GenreateRetailOrderInvoice("0", "Ravi Kumar", "9123456780", "1", "", "", "", "", "0", "1001#1"));
        // Expected counts for positions 1 to 3: 1 is today's order alone, 5 adds the seed orders 1
        // to 5 days old, and 6 adds the 8-day one as well.
        String[] orders = {"1", "5", "6"};
        for (int pos = 1; pos <= 3; pos++) {
            RecyclerView.Adapter<?> before = figures.getAdapter();
            range.setSelection(pos);
            await(() -> figures.getAdapter() != before);
            assertEquals(orders[pos - 1], figure(figures, "Orders"));
            assertEquals(View.GONE, custom.getVisibility());
        }

        range.setSelection(4);
        await(() -> custom.getVisibility() == View.VISIBLE);
        RecyclerView.Adapter<?> before = figures.getAdapter();
        LocalDate today = LocalDate.now();
        // A range from 6 to 2 days ago holds the seed orders 2, 3 and 5 days old, so Orders is 3.
        // The start date is shown as dd-MM-yyyy.
        pickDate(more.findViewById(R.id.llDate), today.minusDays(6));
        pickDate(more.findViewById(R.id.llEndDate), today.minusDays(2));
        await(() -> figures.getAdapter() != before);
        assertEquals(today.minusDays(6).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(more, R.id.txtDate));
        assertEquals("3", figure(figures, "Orders"));
        assertEquals("1", figure(figures, "Cancelled"));
    }
}
