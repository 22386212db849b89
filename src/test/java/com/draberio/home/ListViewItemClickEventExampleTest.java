/*
 * Robolectric tests that start the app through Start and check the screen: the action bar title,
 * the banner view, all 120 rows, search filtering, the settings item and the exit question on
 * back. Each step that posts work, such as typing, pressing back or clicking a dialog button,
 * idles the main looper before asserting, so the screen has caught up.
 */
package com.draberio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListViewItemClickEventExampleTest {

    @Test
    public void openingShowsTitleBannerAndAll120DesignsWithTheirPhotos() {
        AppCompatActivity activity = Start.launch();

        assertEquals("ค้นหาแบบบ้าน", activity.getSupportActionBar().getTitle());
        // The banner view only has to exist in the window's view tree, because the stubbed AdView
        // loads nothing.
        assertNotNull(Start.find(activity.getWindow().getDecorView(), AdView.class));
        List<String> rows = Start.rows(activity);
        assertEquals(120, rows.size());
        // Each row reads "title | drawable entry name", in the format Start.rows builds.
        assertEquals("กรมเขา แบบที่ 1 บ้านชั้นเดียว | d001", rows.get(0));
        assertEquals("รัก แบบที่ 120 บ้านผู้สูงอายุทุพพลภาพ | d120", rows.get(119));
    }

    @Test
    public void searchFiltersFromAllDesignsOnEveryChange() {
        AppCompatActivity activity = Start.launch();

        // Each call replaces the whole query, so each count comes from all 120 designs. For
        // example, typing "" after "สามชั้น" gives back all 120, not 11.
        Start.type(activity, "สองชั้น");
        assertEquals(59, Start.rows(activity).size());
        Start.type(activity, "สามชั้น");
        assertEquals(11, Start.rows(activity).size());
        Start.type(activity, "");
        assertEquals(120, Start.rows(activity).size());
        Start.type(activity, "ไม่มีแบบนี้");
        assertEquals(0, Start.rows(activity).size());
    }

    @Test
    public void settingsItemIsConsumed() {
        // Returning true means the activity handled the settings item.
        assertTrue(Start.launch().onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyOkFinishes() {
        AppCompatActivity activity = Start.launch();

        AlertDialog dialog = pressBack(activity);
        assertEquals("ต้องการออกจากโปรแกรม?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Back on the dialog leaves it showing, so only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE, "ยกเลิก");
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog and leaves the activity running.
        assertFalse(activity.isFinishing());

        // A one-element array, so the anonymous callback below can increment a count that this
        // method then reads.
        final int[] destroyed = {0};
        // Registered after the cancel check, so only a destroy caused by the OK press could be
        // counted.
        activity.getApplication().registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity a, Bundle b) {}
                    public void onActivityStarted(Activity a) {}
                    public void onActivityResumed(Activity a) {}
                    public void onActivityPaused(Activity a) {}
                    public void onActivityStopped(Activity a) {}
                    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                    public void onActivityDestroyed(Activity a) { destroyed[0]++; }
                });
        // A second back press shows a fresh dialog, and its OK button asks the activity to finish.
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE, "ตกลง");
        assertTrue(activity.isFinishing());
        // Teardown is left to the system after finish().
        assertEquals(0, destroyed[0]);
    }

    private static AlertDialog pressBack(AppCompatActivity activity) {
        activity.onBackPressed();
        // Idling runs posted work, so the dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent dialog is the one the back press just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int which, String label) {
        // The label is checked before the click, so pressing the wrong button fails the test.
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
