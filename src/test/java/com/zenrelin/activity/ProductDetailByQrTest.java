/*
 * Tests product lookup by scanned code. The scanner is opened from Utilities in its scan-only mode
 * with camera permission granted, and codes are handed straight to handleResult, so no camera is
 * involved. A code that is a product id or an ISBN opens the details screen showing just that
 * product, while an unknown code gives a toast naming it and starts nothing. detailsOf opens the
 * started intent, checks the screen's title and returns the product rows.
 */
package com.zenrelin.activity;

import static com.zenrelin.activity.ProductDetailByIdTest.tapUtility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Utilities' "Product Detail By QR": a scanned product id or ISBN opens that product's details. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailByQrTest extends AppTestBase {

    @Test
    public void eachScanShowsThatProductAlone() throws Exception {
        ScannerActivity scanner = openScanner();

        // A product id in a QR code must bring up that one product.
        scanner.handleResult(new Result("1001", null, null, BarcodeFormat.QR_CODE));
        // awaitNextActivity waits until the lookup has run and the scanner has started the details
        // screen.
        List<View> first = detailsOf(awaitNextActivity(scanner));
        assertEquals(1, first.size());
        assertEquals("Product Id: 1001", text(first.get(0), R.id.tv_productID));
        assertEquals("Product Name: Mathematics Class 5", text(first.get(0), R.id.tv_productName));

        // The same scanner takes a second scan, this time an ISBN, which must open a new details
        // screen holding only its own product, found by ISBN.
        scanner.handleResult(new Result("9788100000066", null, null, BarcodeFormat.EAN_13));
        List<View> second = detailsOf(awaitNextActivity(scanner));
        assertEquals(1, second.size());
        assertEquals("Product Id: 1010", text(second.get(0), R.id.tv_productID));
        assertEquals("ISBN: 9788100000066", text(second.get(0), R.id.tv_ISBN));
    }

    @Test
    public void unknownCodeIsReportedAndOpensNothing() throws Exception {
        ScannerActivity scanner = openScanner();
        // This code matches no product, so the scanner must stay put and name the code in its
        // toast.
        scanner.handleResult(new Result("4000000000006", null, null, BarcodeFormat.EAN_13));
        awaitToast("No product found for \"4000000000006\".");
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    /** Opens the scanner from Utilities, the camera permission granted. */
    private static ScannerActivity openScanner() throws Exception {
        loginAsSeedUser();
        // Granted on the application before the scanner is built, since the screen uses the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UtiliyActivity utilities = Robolectric.buildActivity(UtiliyActivity.class).setup().get();
        Intent scan = tapUtility(utilities, "Product Detail By QR");
        // The Utilities row must start the scanner in its scan-only mode.
        assertEquals("onlyscan", scan.getStringExtra("mIsFrom"));
        return open(scan);
    }

    private static List<View> detailsOf(Intent next) throws Exception {
        ProductDetailsActivity details = open(next);
        // Both scans must give the details screen the QR lookup's title.
        assertEquals("Product Detail By QR", details.getTitle().toString());
        return rows(details.findViewById(R.id.recyclerView));
    }
}
