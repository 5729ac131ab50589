package com.zenrelin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.zenrelin.activity.SplashActivity;
import com.zenrelin.constant.Constant;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ShopServer;

/** Shared steps of the tests: the stand-in server, waiting for its replies on the main looper, logging in, using screens. */
public abstract class AppTestBase {

    // Retrofit calls back on the main looper only when it takes the JVM for Android ("Dalvik"); under
    // Robolectric it would call back on OkHttp's threads. Let it choose its Android platform, then put the
    // name back (OkHttp looks at it too).
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    /** Each test starts from the stand-in's seed data (the server starts once per JVM). */
    @Before
    public void resetServer() {
        ShopServer.reset();
    }

    /** Picasso takes its context from its provider, which Android creates at the app's start (Robolectric doesn't). */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zenrelin.com.squareup.picasso");
    }

    @Before
    public void grantStorage() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds: Retrofit calls back there once the HTTP reply is in. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** The next activity that the given one starts, waiting for it (delayed starts included). */
    public static Intent awaitNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Saves the login of the seed user Asha Verma (id 101) as LoginActivity does after a password login. */
    public static void loginAsSeedUser() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Constant.setUserId(context, "101");
        Constant.setUserName(context, "Asha Verma");
        Constant.setUserNumber(context, "9876543210");
        Constant.setUserEmail(context, "asha@storefront.example");
        Constant.setUserGUID(context, "test-guid");
        Constant.setLoginAuthKey(context, "test-key");
        Constant.setUserLoggedIn(context, context.getString(R.string.loggedin));
    }

    /** Starts the app as its launcher icon does. */
    public static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Waits until the latest toast reads the message. */
    public static void awaitToast(String message) {
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the activity's TextView (or EditText) of that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView of that id inside the view, e.g. a list row. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Sets the text of the activity's EditText of that id, as typing does; the field must say what goes in it. */
    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        if (field.getHint() == null || field.getHint().length() == 0) {
            fail(activity.getResources().getResourceEntryName(id) + " has no hint");
        }
        field.setText(text);
    }

    /**
     * Taps a view the way a user does: scrolled into sight, touched at the centre of the text or icon that shows
     * for it, and not within a second of the last tap (the screens ignore those).
     */
    public static void tap(View view) {
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (!view.isShown() || !sight(view).getGlobalVisibleRect(shown)) {
            fail(view.getResources().getResourceEntryName(view.getId()) + " does not show");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a user sees of the view: its first text or icon that shows, or the view itself. */
    private static View sight(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View seen = sight(group.getChildAt(i));
                if ((seen instanceof TextView || seen instanceof ImageView) && seen.isShown() && seen.getGlobalVisibleRect(new Rect())) {
                    return seen;
                }
            }
        }
        return view;
    }

    /** Taps the date field and sets the day in the date picker it opens. */
    public static void pickDate(View field, LocalDate day) {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Expands the activity's filter menu item (menu_filter) and sets the query of its SearchView. */
    public static void filter(Activity activity, String query) {
        MenuItem item = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_filter);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
    }

    /** Lays the list out tall enough to hold every row, as if scrolled through. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    /** The view of the list's row at that adapter position, the list laid out tall enough to hold every row. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows a RecyclerView shows (none while it is hidden or has no adapter), laid out tall enough to hold them all. */
    public static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return new ArrayList<>();
        }
        layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
