/*
 * Robolectric tests of the product search screen, plus shared steps that the other product tests
 * import. Each test opens the screen through openSearch, fills fields or picks spinner items, and
 * submits. Results are read as RecyclerView rows and compared by product name through names. Back
 * from the result list returns to the search form (CardMain) on the same activity, so one screen
 * can run several searches in a row. openFromResult turns a search into the start of another
 * screen by tapping a button in the first result row.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrelin.AppTestBase;
import com.zenrelin.R;
import com.zenrelin.adapter.ProductSearchListAdapter;
import com.zenrelin.model.ProductSearchListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Product search (Utilities' "Product Modification"): the filter lists, the search and the result filter. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest extends AppTestBase {

    @Test
    public void listsFillFromServerAndNameOrIsbnListsOnlyMatches() {
        ProductSearchActivity search = openSearch();
        // containsAll accepts entries besides the named ones, while the status spinner must hold
        // exactly All, Published and Unpublished, in that order.
        assertTrue(items(search, R.id.spnCatefory).containsAll(Arrays.asList("School Books", "Stationery", "Story Books")));
        assertTrue(items(search, R.id.spnType).containsAll(Arrays.asList("Book", "Notebook", "Accessory")));
        assertTrue(items(search, R.id.spnPublisher).contains("Bluebird Press"));
        assertTrue(items(search, R.id.spnClass).containsAll(Arrays.asList("Class 1", "Class 5")));
        assertEquals(Arrays.asList("All", "Published", "Unpublished"), items(search, R.id.spnStatus));

        type(search, R.id.productname, "class 5");
        // The lower-case "class 5" still matches names spelled "Class 5", and comparing whole
        // lists also fixes the order of the rows.
        assertEquals(Arrays.asList("Mathematics Class 5", "English Reader Class 5"), names(submit(search)));
        assertEquals("Product Details", search.getTitle().toString());

        // Back from the results shows the form again and restores the "Product Search" title, so
        // the same screen runs the second search below.
        search.onBackPressed();
        assertEquals(View.VISIBLE, search.findViewById(R.id.CardMain).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.modificationRecyclerView).getVisibility());
        assertEquals("Product Search", search.getTitle().toString());

        // The name field still holds "class 5" from the first search, so it is emptied before the
        // isbn is typed.
        type(search, R.id.productname, "");
        type(search, R.id.isbn, "00000066");
        assertEquals(Arrays.asList("Tales of the Jungle"), names(submit(search)));
    }

    @Test
    public void chosenCategoryPublisherTypeAndClassNarrowTheList() {
        ProductSearchActivity search = openSearch();
        choose(search, R.id.spnCatefory, "Story Books");
        choose(search, R.id.spnPublisher, "Sunrise Publications");
        assertEquals(Arrays.asList("Tales of the Jungle", "Panchatantra Collection"), names(submit(search)));

        search.onBackPressed();
        choose(search, R.id.spnCatefory, "Story Books");
        choose(search, R.id.spnStatus, "Unpublished");
        assertEquals(Arrays.asList("Panchatantra Collection"), names(submit(search)));

        search.onBackPressed();
        choose(search, R.id.spnStatus, "All");
        choose(search, R.id.spnType, "Notebook");
        choose(search, R.id.spnClass, "Class 1");
        List<View> rows = submit(search);
        assertEquals(Arrays.asList("Four Line Notebook 100 Pages"), names(rows));
        // The type is checked by its ending because the row text begins with a label.
        assertTrue(text(rows.get(0), R.id.type).endsWith("Notebook"));
    }

    @Test
    public void searchWithoutMatchShowsNoDataAndBackReturnsToTheSearch() {
        ProductSearchActivity search = openSearch();
        type(search, R.id.productname, "class 5");
        submit(search);
        search.onBackPressed();  // the list is hidden now
        type(search, R.id.productname, "Atlas of Mars");
        // Submit is tapped directly instead of through submit(), since a search with no match ends
        // in a toast and the no-data text, not in rows.
        tap(search.findViewById(R.id.submit));
        awaitToast("No product found.");
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodatatxt).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.CardMain).getVisibility());

        // Back from the no-data view must show the form again without closing the activity, which
        // the isFinishing check confirms.
        search.onBackPressed();
        assertEquals(View.VISIBLE, search.findViewById(R.id.CardMain).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.nodatatxt).getVisibility());
        assertTrue(!search.isFinishing());
    }

    @Test
    public void resultFilterNarrowsByPublisherOrIsbnAndClearingRestoresAll() {
        ProductSearchActivity search = openSearch();
        List<View> all = submit(search);
        // With every field left empty the search lists all 12 products, and the filter counts
        // below are measured against that total.
        assertEquals(12, all.size());

        // The result filter is the action bar's search item; it must be visible once results show,
        // and it is expanded to reach its SearchView.
        Toolbar bar = search.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(R.id.action_search);
        assertTrue(item.isVisible());
        item.expandActionView();
        SearchView filter = (SearchView) item.getActionView();
        assertEquals(View.VISIBLE, filter.getVisibility());

        RecyclerView list = search.findViewById(R.id.modificationRecyclerView);
        // setQuery with false only changes the text and does not submit it; the row count is
        // awaited because a Filter runs its work asynchronously. "bluebird" in lower case keeps
        // the four Bluebird Press rows.
        filter.setQuery("bluebird", false);
        await(() -> rows(list).size() == 4);
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.publisherName).endsWith("Bluebird Press"));
        }
        // A full ISBN leaves one row, so the same filter matches on ISBN as well as on publisher.
        filter.setQuery("9788100000059", false);
        await(() -> rows(list).size() == 1);
        assertEquals(Arrays.asList("The Clever Crow"), names(rows(list)));

        // An empty query brings back all 12 rows.
        filter.setQuery("", false);
        await(() -> rows(list).size() == 12);
    }

    @Test
    public void resultFilterPassesOverAProductWithoutPublisherOrIsbn() {
        ProductSearchActivity search = openSearch();
        // The JSON is built by hand so that the first product has no Publisher or ISBN keys at
        // all.
        List<ProductSearchListModel.ProductSearchList> products = new Gson().fromJson("{\"ProductSearchLists\":["
                + "{\"Id\":\"2001\",\"Name\":\"Loose Sheets\",\"Ptype\":\"Notebook\"},"
                + "{\"Id\":\"1009\",\"Name\":\"The Clever Crow\",\"Publisher\":\"Bluebird Press\",\"Ptype\":\"Book\",\"ISBN\":\"9788100000059\"}]}",
                ProductSearchListModel.class).getProductSearchLists();
        // The adapter is built directly from these two products, so no search reply and no screen
        // rows play any part.
        ProductSearchListAdapter adapter = new ProductSearchListAdapter(search, products,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        adapter.getFilter().filter("crow");
        // One remaining item shows that the filter got past the product without those fields and
        // matched the second one.
        await(() -> adapter.getItemCount() == 1);
    }

    // ---- steps shared by the product tests

    /** Logs in and opens the product search screen, waiting for its five filter lists. */
    static ProductSearchActivity openSearch() {
        loginAsSeedUser();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        // The condition covers the category, type, publisher and class spinners and needs more
        // than one entry in each; the status spinner is not part of it.
        await(() -> items(search, R.id.spnCatefory).size() > 1 && items(search, R.id.spnType).size() > 1
                && items(search, R.id.spnPublisher).size() > 1 && items(search, R.id.spnClass).size() > 1);
        return search;
    }

    /** Opens the search screen, searches the name and returns the result rows. */
    static List<View> searchByName(String name) {
        ProductSearchActivity search = openSearch();
        type(search, R.id.productname, name);
        return submit(search);
    }

    /** Searches the name, taps that button of the first result and opens the screen it starts. */
    static <T extends Activity> T openFromResult(String name, int buttonId, Class<T> screen) throws Exception {
        ProductSearchActivity search = openSearch();
        type(search, R.id.productname, name);
        // Only the first result row's button is tapped, so the name must bring the wanted product
        // up as the first row.
        tap(submit(search).get(0).findViewById(buttonId));
        Intent next = shadowOf(search).getNextStartedActivity();
        // getNextStartedActivity takes the intent the tap started, and its class name confirms the
        // expected screen before open builds it.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Taps submit and returns the rows listed once the reply is in. */
    static List<View> submit(ProductSearchActivity search) {
        tap(search.findViewById(R.id.submit));
        // Rows are read only after the progress bar is GONE, so a search still running is not read
        // as an old or empty list.
        await(() -> search.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return rows(search.findViewById(R.id.modificationRecyclerView));
    }

    static List<String> items(ProductSearchActivity search, int spinnerId) {
        Spinner spinner = search.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // String.valueOf turns each adapter item into text whatever its type.
            items.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return items;
    }

    static void choose(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // The wanted text is compared by equals, so items that are not Strings never match,
            // and the first equal item is selected.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idling the main looper lets the posted selection callbacks run before the caller
                // goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An item that is absent ends the test here instead of leaving the old selection in place.
        fail(item + " is not in the list");
    }

    /** The product names of the rows (after their "P.Name :" label). */
    static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            // The ^ anchor makes replaceFirst strip only a leading "P.Name :" and the spaces after
            // it; a row without that label keeps its whole text.
            names.add(text(row, R.id.productname).replaceFirst("^P\\.Name :\\s*", ""));
        }
        return names;
    }
}
