/*
 * Follows a product from scan into the cart. The cart's QR menu starts ScannerActivity, a decoded
 * result opens the quantity dialog, and its positive button starts GenrateOrderActivity with the
 * product id. That activity saves the line and finishes. Reopening the cart then lists the saved
 * line and totals, a repeated add raises the quantity, and an unknown code keeps the adding screen
 * open with the server's message and an empty table. A separate test checks that the scanner
 * releases its camera when stopped and holds an unreleased one again after it resumes.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenrelin.R;
import com.zenrelin.database.DBManager;

import me.dm7.barcodescanner.core.CameraWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 1: scanning a product's code into the cart (ScannerActivity's quantity dialog -> GenrateOrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class CartScanTest extends CartTestBase {

    @Test
    public void scannedProductIsSavedWithItsQuantityAndListedWithItsTotals() throws Exception {
        GenrateOrderActivity cart = openCart().get();
        tapMenu(cart, R.id.menu_qr);
        ScannerActivity scanner = open(shadowOf(cart).getNextStartedActivity());
        shadowOf(scanner).clearNextStartedActivities();  // its camera permission request
        // handleResult is called directly with a decoded result, in place of the camera's decoder,
        // so no real frame is needed.
        scanner.handleResult(new Result("9788100000011", null, null, BarcodeFormat.EAN_13));  // Mathematics Class 5
        // The dialog can appear after the call returns, so the test waits until the latest dialog
        // is an AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog quantityDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) quantityDialog.findViewById(R.id.qty)).setText("3");
        tap(quantityDialog.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent toCart = shadowOf(scanner).getNextStartedActivity();
        // The adding activity opened from this intent saves the line and finishes itself, which is
        // what the await below waits for.
        assertEquals("1001", toCart.getStringExtra("id"));
        GenrateOrderActivity adding = open(toCart);
        await(adding::isFinishing);
        assertEquals("Mathematics Class 5 added to cart", ShadowToast.getTextOfLatestToast());

        cart = openCart().get();  // the cart as it shows again
        View line = row(cart.findViewById(R.id.recyclerView), 0);
        assertEquals("P.Name :Mathematics Class 5", text(line, R.id.productname));
        assertEquals("MRP :250", text(line, R.id.mrp));
        assertEquals("Offer : 25", text(line, R.id.tv_offer));
        assertEquals("S.P. : 225", text(line, R.id.tv_selling));
        // The line total is 3 × 225 = 675, the MRP total is 3 × 250 = 750, and the offer is 750 −
        // 675 = 75.
        assertEquals("T.Amount : 675.0", text(line, R.id.tv_total));
        assertEquals("3", text(line, R.id.qty));
        assertTotals(cart, "Total Items: 1,", "Total Qty: 3", "Payable Amount: ₹675", "Total MRP: ₹750", "Total Offer: ₹75.0");
    }

    @Test
    public void leavingTheScannerReleasesTheCameraAndComingBackOpensItAgain() {
        // Granting the camera permission first lets setup open the camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class).setup();
        Camera first = awaitCamera(scanner.get());
        scanner.pause().stop();  // e.g. the cart opened over it
        // Stopping releases the camera, and after restart and resume the view holds a camera that
        // is not released.
        assertTrue(shadowOf(first).isReleased());
        scanner.restart().start().resume();
        assertFalse(shadowOf(awaitCamera(scanner.get())).isReleased());
    }

    /** The camera that the scanner's view holds once it has opened it. */
    private static Camera awaitCamera(ScannerActivity scanner) {
        // The scanner's view is the first child of the content frame, and its private
        // mCameraWrapper is set only once the camera has opened, so the helper waits for it.
        View view = ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> ReflectionHelpers.getField(view, "mCameraWrapper") != null);
        return ReflectionHelpers.<CameraWrapper>getField(view, "mCameraWrapper").mCamera;
    }

    @Test
    public void scanningItAgainAddsToItsQuantity() {
        addToCart("1001", 3);
        // The second add of the same id merges into the existing row: 3 + 2 = 5, 5 × 225 = 1125
        // payable and 5 × 250 = 1250 MRP, still one row.
        addToCart("1001", 2);

        GenrateOrderActivity cart = openCart().get();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("5", text(row(list, 0), R.id.qty));
        assertEquals("T.Amount : 1125.0", text(row(list, 0), R.id.tv_total));
        assertEquals("Payable Amount: ₹1125", text(cart, R.id.tv_pay));
        assertEquals("Total MRP: ₹1250", text(cart, R.id.tv_total));
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndLeavesTheCartEmpty() {
        GenrateOrderActivity adding = startAdding("0000000000000", 1);
        awaitToast("No product found for \"0000000000000\".");
        // An unknown code leaves the adding screen open, with no cart row saved and the no-data
        // view showing.
        assertFalse(adding.isFinishing());
        assertEquals(0, new DBManager(adding).getAllProducts().getCount());
        assertEquals(View.VISIBLE, adding.findViewById(R.id.llNodata).getVisibility());
    }
}
