/*
 * Robolectric tests of the image list opened from a search result's image button. A product with
 * two images shows them in order with the no-data label hidden. A product without images shows
 * that label and a toast, and its list stays empty.
 */
package com.zenrelin.activity;

import static com.zenrelin.activity.ProductSearchTest.openFromResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A product's images (row "Image" -> ImageActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProductImagesTest extends AppTestBase {

    @Test
    public void imageButtonListsTheProductsImages() throws Exception {
        ImageActivity images = openFromResult("Mathematics", R.id.btn_image, ImageActivity.class);
        RecyclerView list = images.findViewById(R.id.rv_images);
        // The rows are read only once the count reaches two, so the list has filled before any row
        // is checked.
        await(() -> rows(list).size() == 2);
        List<View> rows = rows(list);
        assertEquals("Alt Name: front", text(rows.get(0), R.id.tv_altname));
        assertEquals("Sr. No: 1", text(rows.get(0), R.id.tv_srno));
        assertEquals("P.Id.: 1001", text(rows.get(0), R.id.tv_pid));
        assertEquals("Alt Name: back", text(rows.get(1), R.id.tv_altname));
        assertEquals("Sr. No: 2", text(rows.get(1), R.id.tv_srno));
        assertEquals(View.GONE, images.findViewById(R.id.tv_noData).getVisibility());
    }

    @Test
    public void productWithoutImagesShowsNoData() throws Exception {
        ImageActivity images = openFromResult("Geometry Box", R.id.btn_image, ImageActivity.class);
        awaitToast("No images found for this product.");
        assertEquals(View.VISIBLE, images.findViewById(R.id.tv_noData).getVisibility());
        // The list itself is asserted empty as well as the label, so leftover rows would also
        // fail.
        assertTrue(rows(images.findViewById(R.id.rv_images)).isEmpty());
    }
}
