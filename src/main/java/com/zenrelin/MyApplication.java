/*
 * Holds a shared static list of activities; clearStack finishes each listed activity, then empties
 * the list so finished ones are not finished again.
 */
package com.zenrelin;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;

public class MyApplication extends MultiDexApplication {

    public static ArrayList<Activity> mActivityList=new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void clearStack(){
        for (Activity activity : mActivityList) {
            activity.finish();
        }

        mActivityList.clear();
    }

}
