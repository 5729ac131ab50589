package com.zenrelin.activity;

import static com.zenrelin.activity.ProductSearchTest.openSearch;
import static com.zenrelin.activity.ProductSearchTest.rows;
import static com.zenrelin.activity.ProductSearchTest.submit;
import static com.zenrelin.activity.ProductSearchTest.text;
import static com.zenrelin.activity.ProductSearchTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A product's images (row "Image" -> ImageActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProductImagesTest extends AppTestBase {

    @Test
    public void imageButtonListsTheProductsImages() throws Exception {
        ImageActivity images = openImages("Mathematics");
        RecyclerView list = images.findViewById(R.id.rv_images);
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
        ImageActivity images = openImages("Geometry Box");
        await(() -> "No images found for this product.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, images.findViewById(R.id.tv_noData).getVisibility());
        assertTrue(rows(images.findViewById(R.id.rv_images)).isEmpty());
    }

    /** Searches the name and taps the first row's "Image". */
    private static ImageActivity openImages(String name) throws Exception {
        ProductSearchActivity search = openSearch();
        type(search, R.id.productname, name);
        submit(search).get(0).findViewById(R.id.btn_image).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }
}
