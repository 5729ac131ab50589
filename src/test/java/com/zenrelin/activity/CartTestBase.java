package com.zenrelin.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Steps shared by the Cart*Test classes: a logged-in user, filling the cart as a scan does, reading screens. */
abstract class CartTestBase extends AppTestBase {

    @Before
    public void logIn() {
        loginAsSeedUser();
    }

    /** Hands a product to the cart as ScannerActivity's quantity dialog does, and waits until it is saved. */
    static void addToCart(String productId, int qty) {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), GenrateOrderActivity.class)
                .putExtra("id", productId).putExtra("qty", qty);
        GenrateOrderActivity adding = Robolectric.buildActivity(GenrateOrderActivity.class, scanned).setup().get();
        await(adding::isFinishing);
    }

    /** A cart of 2 x Mathematics Class 5 (MRP 250, selling price 225), continued to PayMethodActivity. */
    static PayMethodActivity toPayment() throws Exception {
        addToCart("1001", 2);
        GenrateOrderActivity cart = openCart().get();
        tap(cart.findViewById(R.id.btnContinue));
        return open(shadowOf(cart).getNextStartedActivity());
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void applyCoupon(PayMethodActivity pay, String code) {
        tap(pay.findViewById(R.id.cb_coupen));
        type(pay, R.id.editcoupencode, code);
        tap(pay.findViewById(R.id.btn_applyCoupoun));
    }

    static ActivityController<GenrateOrderActivity> openCart() {
        return Robolectric.buildActivity(GenrateOrderActivity.class).setup();
    }

    static void awaitToast(String message) {
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a view the way a user does: not within a second of the last tap (the screens ignore those). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of the activity's options menu. */
    static void tapMenu(Activity activity, int itemId) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list row, laid out as the screen would show it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A page the stand-in serves, e.g. an order's invoice. */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
