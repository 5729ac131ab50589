/*
 * Checks HomeActivity's dashboard. The figures list shows today's counts and the product total,
 * the menu list shows four tiles whose icons load through Picasso, and the refresh menu item
 * reloads the figures after a sale. Sales go straight through the activity's Retrofit interface
 * with the same call PayMethodActivity uses, so the figures change without passing through the
 * cart screens. Tiles are found by their label, and each tap is judged by the intent it starts, or
 * by its starting none.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;
import com.zenrelin.model.CommonModel;
import com.zenrelin.networkinterface.RetrofitInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends HomeTestBase {

    /** A counter sale of one product to the stand-in, as PayMethodActivity generates it. */
    private static CommonModel sell(RetrofitInterface api, String productId) throws Exception {
        // Returns the server's response model, whose sub-order id lets a test cancel that sale.
        return call(api.GenreateRetailOrderInvoice("0", "Ravi Kumar", "9123456780", "1", "", "", "", "", "0", productId + "#1"));
    }

    @Test
    public void dashboardShowsTodaysFiguresAndMenusAndRefreshReloadsThem() throws Exception {
        HomeActivity home = openHome();
        RecyclerView figures = home.findViewById(R.id.rv_home_one);
        RecyclerView menus = home.findViewById(R.id.rv_home_second);
        // The seed holds no order dated today, so Orders starts at 0.
        assertEquals("0", figure(figures, "Orders"));
        assertEquals("12", figure(figures, "Total Products"));
        assertEquals(4, menus.getAdapter().getItemCount());
        // The wait ends once the Help icon's drawable has become Picasso's, so the image has been
        // handed over.
        ImageView icon = tile(menus, "Help").findViewById(R.id.v_img);
        await(() -> {  // Picasso hands its images over in batches, 200 ms apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return icon.getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable");
        });

        sell(home.callRetrofitServices(), "1001");
        // Refresh replaces the adapter, so the old one is kept to detect the reload. One sale of
        // product 1001 then gives 1 order and 225 in sales, its selling price.
        RecyclerView.Adapter<?> before = figures.getAdapter();
        shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.action_refresh, 0);
        await(() -> figures.getAdapter() != before);
        assertEquals("1", figure(figures, "Orders"));
        assertEquals("225", figure(figures, "Sales"));
    }

    @Test
    public void deliveredTileListsTodaysDeliveredOrdersOnlyAndTilesWithoutIdOpenNothing() throws Exception {
        HomeActivity home = openHome();
        RetrofitInterface api = home.callRetrofitServices();
        sell(api, "1001");
        // The second sale is cancelled at once, so only one delivered order remains for today.
        call(api.CancelOrder(sell(api, "1002").getSuborderid(), "1", "Customer changed mind"));
        RecyclerView figures = home.findViewById(R.id.rv_home_one);

        // Pending opens no screen, so tapping it starts nothing.
        tap(tile(figures, "Pending").findViewById(R.id.layout1));
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(tile(figures, "Delivered").findViewById(R.id.layout1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // Delivered opens the order list with isFrom 0, and the list's strip counts only the one
        // remaining sale.
        assertEquals("0", next.getStringExtra("isFrom"));
        OrderListActivity orders = open(next);
        TextView count = orders.findViewById(R.id.tv_strip);
        await(() -> count.getText().length() > 0);
        assertEquals("Total Records: 1", count.getText().toString());
    }

    @Test
    public void menuTilesAndButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = openHome();
        RecyclerView menus = home.findViewById(R.id.rv_home_second);

        tap(tile(menus, "Orders").findViewById(R.id.layout));
        assertEquals(OrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(tile(menus, "Products").findViewById(R.id.layout));
        assertEquals(ProductSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tap(tile(menus, "Help").findViewById(R.id.layout));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // Help opens a WebView on a page under the server's files path.
        assertEquals("http://newapi.storefront.example/files/pages/help.html", web.getStringExtra("mUrl"));

        tap(tile(menus, "Utilities").findViewById(R.id.layout));
        // Utilities is opened to check its title, while the other tiles are judged only by the
        // intent they start.
        UtiliyActivity utilities = open(shadowOf(home).getNextStartedActivity());
        assertEquals("Utilities", utilities.getTitle().toString());

        // The two buttons below the tiles start the order screen and the order list directly.
        tap(home.findViewById(R.id.btn_genreateorder));
        assertEquals(GenrateOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.btn_orderlist));
        assertEquals(OrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
