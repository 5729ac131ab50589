package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps shared by the Cart*Test classes: a logged-in user, filling the cart as a scan does, reading screens. */
abstract class CartTestBase extends AppTestBase {

    @Before
    public void logIn() {
        loginAsSeedUser();
    }

    /** Hands a product to the cart as ScannerActivity's quantity dialog does. */
    static GenrateOrderActivity startAdding(String productId, int qty) {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), GenrateOrderActivity.class)
                .putExtra("id", productId).putExtra("qty", qty);
        return Robolectric.buildActivity(GenrateOrderActivity.class, scanned).setup().get();
    }

    /** Hands a product to the cart as ScannerActivity's quantity dialog does, and waits until it is saved. */
    static void addToCart(String productId, int qty) {
        GenrateOrderActivity adding = startAdding(productId, qty);
        await(adding::isFinishing);
    }

    /** A cart of 2 x Mathematics Class 5 (MRP 250, selling price 225), continued to PayMethodActivity. */
    static PayMethodActivity toPayment() throws Exception {
        addToCart("1001", 2);
        GenrateOrderActivity cart = openCart().get();
        tap(cart.findViewById(R.id.btnContinue));
        return open(shadowOf(cart).getNextStartedActivity());
    }

    static void applyCoupon(PayMethodActivity pay, String code) {
        tap(pay.findViewById(R.id.cb_coupen));
        type(pay, R.id.editcoupencode, code);
        tap(pay.findViewById(R.id.btn_applyCoupoun));
    }

    static ActivityController<GenrateOrderActivity> openCart() {
        return Robolectric.buildActivity(GenrateOrderActivity.class).setup();
    }

    /** Asserts the cart's totals: items, quantity, payable amount, MRP and offer. */
    static void assertTotals(Activity cart, String items, String qty, String pay, String mrp, String offer) {
        assertEquals(items, text(cart, R.id.tv_items));
        assertEquals(qty, text(cart, R.id.tv_qty));
        assertEquals(pay, text(cart, R.id.tv_pay));
        assertEquals(mrp, text(cart, R.id.tv_total));
        assertEquals(offer, text(cart, R.id.tv_discount));
    }

    /** Taps an item of the activity's options menu. */
    static void tapMenu(Activity activity, int itemId) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page the stand-in serves, e.g. an order's invoice. */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
