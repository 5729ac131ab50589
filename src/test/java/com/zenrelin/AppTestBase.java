package com.zenrelin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.zenrelin.constant.Constant;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import standin.ShopServer;

/** Shared steps of the tests: the stand-in server, waiting for its replies on the main looper, logging in. */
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
}
