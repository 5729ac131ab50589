/*
 * Robolectric tests of the product edit screen, which is reached from a search result's edit
 * button. One test checks that the form opens with the product's stored values and that saved
 * changes appear in a fresh search. The other checks that an empty name and then a zero MRP are
 * each refused with their own toast, and that the product keeps its name. Both reach the screen
 * through ProductSearchTest's shared steps.
 */
package com.zenrelin.activity;

import static com.zenrelin.activity.ProductSearchTest.choose;
import static com.zenrelin.activity.ProductSearchTest.names;
import static com.zenrelin.activity.ProductSearchTest.openFromResult;
import static com.zenrelin.activity.ProductSearchTest.searchByName;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Editing a listed product (row "Edit" -> UpdateProductActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProductEditTest extends AppTestBase {

    @Test
    public void editShowsTheProductAndSavedChangesShowInTheNextSearch() throws Exception {
        UpdateProductActivity edit = openFromResult("Water Colour", R.id.btn_edit, UpdateProductActivity.class);
        assertEquals("Water Colour Set 12 Shades", text(edit, R.id.productname));
        assertEquals("120", text(edit, R.id.edt_mrp));
        assertEquals("108", text(edit, R.id.edt_offer));
        assertEquals("6", text(edit, R.id.edt_cgst));
        assertEquals("12", text(edit, R.id.edt_sgst));
        assertEquals("18", text(edit, R.id.edt_igst));
        assertEquals("8901234500042", text(edit, R.id.isbn));
        assertEquals("Lotus Stationers", selected(edit, R.id.spnPublisher));
        assertEquals("Accessory", selected(edit, R.id.spnPrroductType));

        type(edit, R.id.productname, "Water Colour Set 24 Shades");
        type(edit, R.id.edt_mrp, "140");
        type(edit, R.id.edt_offer, "126");
        choose(edit, R.id.spnPublisher, "Bluebird Press");
        choose(edit, R.id.spnPrroductType, "Book");
        tap(edit.findViewById(R.id.btn_update));
        // The search below starts only after this success toast, so the rows it reads follow the
        // update.
        awaitToast("Product updated successfully.");

        // searchByName opens a new search screen through openSearch, so these rows come from a
        // fresh search and not from the edit screen.
        List<View> rows = searchByName("24 Shades");
        assertEquals(Arrays.asList("Water Colour Set 24 Shades"), names(rows));
        View row = rows.get(0);
        // Row texts carry their labels, so each expected value keeps the label exactly as the row
        // shows it.
        assertEquals("MRP : 140", text(row, R.id.actualprice));
        assertEquals("Offer P. : 126", text(row, R.id.offerprice));
        assertEquals("PubLisher : Bluebird Press", text(row, R.id.publisherName));
        assertEquals("Type : Book", text(row, R.id.type));
    }

    @Test
    public void emptyNameOrZeroMrpIsRefused() throws Exception {
        UpdateProductActivity edit = openFromResult("Geometry Box", R.id.btn_edit, UpdateProductActivity.class);
        type(edit, R.id.productname, "");
        tap(edit.findViewById(R.id.btn_update));
        assertEquals("Please enter product name", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.productname, "Geometry Box Deluxe");
        type(edit, R.id.edt_mrp, "0");
        tap(edit.findViewById(R.id.btn_update));
        assertEquals("Please enter valid mrp amount", ShadowToast.getTextOfLatestToast());

        // The search still lists only the old name, so neither refused tap saved anything.
        assertEquals(Arrays.asList("Geometry Box"), names(searchByName("Geometry")));
    }

    private static String selected(Activity activity, int spinnerId) {
        // String.valueOf turns a null selection into "null", so an empty spinner fails the
        // assertion instead of throwing.
        return String.valueOf(((Spinner) activity.findViewById(spinnerId)).getSelectedItem());
    }
}
