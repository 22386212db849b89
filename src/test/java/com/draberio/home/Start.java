/*
 * Runs the launcher activity outside a device and prints its title and rows. main passes the
 * command-line words to the show test through the system property "search", because JUnitCore
 * starts the test itself and calls no method with arguments. The static helpers launch, type, rows
 * and find are shared with the tests. Each helper that changes the screen idles the main looper
 * before returning.
 */
package com.draberio.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: runs the app in Robolectric, its host here, as Android would, and prints
 * what the screen holds. Words given on the command line are typed into the search box.
 * Run after the build: mvn -q exec:exec -Dsearch="words"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // No arguments give "", which show treats as no search.
        System.setProperty("search", String.join(" ", args));
        // Only show runs, under the RobolectricTestRunner named on this class.
        Result result = new JUnitCore().run(Request.method(Start.class, "show"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 when show passed and 1 when it failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        AppCompatActivity activity = launch();
        System.out.println(activity.getSupportActionBar().getTitle());
        // Falls back to "" when the property is unset, as when show runs among the other tests.
        String search = System.getProperty("search", "");
        if (!search.isEmpty()) {
            type(activity, search);
            System.out.println("ค้นหา: " + search);
        }
        for (String row : rows(activity)) {
            System.out.println(row);
        }
    }

    /** Starts the activity that the manifest declares MAIN/LAUNCHER, as the launcher does. */
    static AppCompatActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            // The activity class is loaded by its name from the launch intent's component. A
            // missing class is rethrown below as IllegalStateException.
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume until it is visible. The
            // cast throws ClassCastException if the launcher activity is not an AppCompatActivity.
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types text into the action bar's search box, as a user would. */
    static void type(Activity activity, String text) {
        // Uses the first SearchView found in the window. Passing false changes the query text
        // without submitting it.
        find(activity.getWindow().getDecorView(), SearchView.class).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each row of the list as it is drawn: its title and the name of its photo. */
    static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null makes getView inflate a fresh row each time. Every position is built,
            // not only the visible ones, so all 120 rows are read.
            View row = adapter.getView(i, null, list);
            ImageView image = row.findViewById(R.id.image);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + " | "
                    + activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
        }
        return rows;
    }

    /**
     * Searches depth first and returns the first match, which is the view itself if it matches.
     * Returns null when nothing in the tree matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
