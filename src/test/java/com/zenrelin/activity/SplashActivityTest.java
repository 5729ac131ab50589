package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenrelin.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void loggedOutStartReachesLoginScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = awaitNextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = open(next);
        System.out.println("Screen reached: " + login.getClass().getSimpleName() + " (" + login.getTitle() + ")");
    }
}
