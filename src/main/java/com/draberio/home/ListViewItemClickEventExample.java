/*
 * Shows a searchable list of 120 entries, each a title paired with a drawable, under a banner ad.
 * onCreate loads the ad, builds Model objects from two index-aligned arrays, hands the list to
 * ListViewAdapter and binds that adapter to the ListView. onCreateOptionsMenu wires the search
 * field so every text change is forwarded to the adapter's filter; this relies on onCreate having
 * already set the adapter field. A back press does not leave directly but opens a confirmation
 * dialog that either finishes the activity or leaves it open.
 */
package com.draberio.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * The activity owns the list data, the adapter and the ad view; all of them are set up in onCreate
 * and later read by the menu and back-press handlers.
 */
public class ListViewItemClickEventExample extends AppCompatActivity  {


    /**
     * Banner view looked up from the layout in onCreate; it is only used there to start an ad load
     * and attach a listener.
     */
    private AdView mAdView;
    /**
     * Assigned in onCreate; the search handler also reads it to clear the list's own text filter.
     */
    ListView listView;

    /**
     * title and image are parallel arrays: entry i of each describes the same row, so reordering
     * one without the other mismatches captions and pictures.
     */
    String[] title;
    int[] image;
    /**
     * Filled once per activity instance by the loop in onCreate and then passed to the adapter,
     * which works from this list.
     */
    ArrayList<Model> arrayList = new ArrayList<Model>();

    /**
     * Null until onCreate assigns it; onQueryTextChange calls filter on it, so the menu must not
     * be created before onCreate has run.
     */
    ListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity and its action bar are set up before
        // the layout is attached.
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since those views are looked up inside this
        // layout.
        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK with an empty completion callback, so nothing waits for
        // initialization before the ad request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The view must exist in activity_main with id adView for the load call below to have a
        // target.
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting built into the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All five callbacks are empty, so a load success, failure, open, click or close has no
        // effect on the rest of the screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Replaces the action bar title with the fixed string, which depends on the theme
        // providing a support action bar.
        getSupportActionBar().setTitle("ค้นหาแบบบ้าน");



        // Generate sample data
        title = new String[]{"กรมเขา แบบที่ 1 บ้านชั้นเดียว",
                "กระดุมทอง แบบที่ 2 บ้านชั้นเดียว",
                "กฤษณา แบบที่ 3 บ้านชั้นเดียว",
                "กวักโพธิ์เงิน แบบที่ 4 บ้านชั้นเดียว",
                "กันเกรา แบบที่ 5 บ้านชั้นเดียว",
                "กัลปพฤกษ์ แบบที่ 6 บ้านชั้นเดียว",
                "กาซะลอง แบบที่ 7 บ้านชั้นเดียว",
                "กาญจนิกา แบบที่ 8 บ้านชั้นเดียว",
                "กาฬพฤกษ์ แบบที่ 9 บ้านชั้นเดียว",
                "แก้วกล้า แบบที่ 10 บ้านชั้นเดียว",
                "ขาวลอออ แบบที่ 11 บ้านชั้นเดียว",
                "ข้าหลวง แบบที่ 12 บ้านชั้นเดียว",
                "เขียวหมื่นปี่ แบบที่ 13 บ้านชั้นเดียว",
                "คนทีสอ แบบที่ 14 บ้านชั้นเดียว",
                "คัณฑมาลา แบบที่ 15 บ้านชั้นเดียว",
                "แคขาว แบบที่ 16 บ้านชั้นเดียว",
                "จงกลนี แบบที่ 17 บ้านชั้นเดียว",
                "จันทนา แบบที่ 18 บ้านชั้นเดียว",
                "จันทร์ทอง แบบที่ 19 บ้านชั้นเดียว",
                "จุฑามาศ แบบที่ 20 บ้านชั้นเดียว",
                "ฉัตรมรกต แบบที่ 21 บ้านชั้นเดียว",
                "ชายผ้าสีดา แบบที่ 22 บ้านชั้นเดียว",
                "ชะมวง แบบที่ 23 บ้านชั้นเดียว",
                "ชำมะเลียง แบบที่ 24 บ้านชั้นเดียว",
                "ชุมแสง แบบที่ 25 บ้านชั้นเดียว",
                "ไชยมงคล แบบที่ 26 บ้านชั้นเดียว",
                "ดาวลดา แบบที่ 27 บ้านชั้นเดียว",
                "ดาหลา แบบที่ 28 บ้านชั้นเดียว",
                "ดินแดง แบบที่ 29 บ้านชั้นเดียว",
                "ดุสิตา แบบที่ 30 บ้านชั้นเดียว",
                "ตรียัมปวาย แบบที่ 31 บ้านสองชั้น",
                "ตะแบกใหญ่ แบบที่ 32 บ้านสองชั้น",
                "ทองพันชั่ง แบบที่ 33 บ้านสองชั้น",
                "ทองอุไร แบบที่ 34 บ้านสองชั้น",
                "ทับทิม แบบที่ 35 บ้านสองชั้น",
                "ทิพเกสร แบบที่ 36 บ้านสองชั้น",
                "ทิวา แบบที่ 37 บ้านสองชั้น",
                "เทพธาโร แบบที่ 38 บ้านสองชั้น",
                "เทียนทอง แบบที่ 39 บ้านสองชั้น",
                "ธนนไชย แบบที่ 40 บ้านสองชั้น",
                "นิมมานรดี แบบที่ 41 บ้านสองชั้น",
                "บัวทอง แบบที่ 42 บ้านสองชั้น",
                "บุษบาอธิษฐาน แบบที่ 43 บ้านสองชั้น",
                "บุหงา แบบที่ 44 บ้านสองชั้น",
                "บุหรง แบบที่ 45 บ้านสองชั้น",
                "แผ่บารมี แบบที่ 46 บ้านสองชั้น",
                "พญามุจจลินทร์ แบบที่ 47 บ้านสองชั้น",
                "พญามุตติ แบบที่ 48 บ้านสองชั้น",
                "พรหมคต แบบที่ 49 บ้านสองชั้น",
                "พราวชมพู แบบที่ 50 บ้านสองชั้น",
                "พฤกษ์ แบบที่ 51 บ้านสองชั้น",
                "พลับดง แบบที่ 52 บ้านสองชั้น",
                "พลับเพลา แบบที่ 53 บ้านสองชั้น",
                "พะยอม แบบที่ 54 บ้านสองชั้น",
                "พะยูง แบบที่ 55 บ้านสองชั้น",
                "พันตะวัน แบบที่ 56 บ้านสองชั้น",
                "เพกา แบบที่ 57 บ้านสองชั้น",
                "เพชรนารายณ์ แบบที่ 58 บ้านสองชั้น",
                "มณีเทวา แบบที่ 59 บ้านสองชั้น",
                "มหาพรหม แบบที่ 60 บ้านสองชั้น",
                "มหาเมฆ แบบที่ 61 บ้านสองชั้น",
                "มหาลาภ แบบที่ 62 บ้านสองชั้น",
                "มหาอุดม แบบที่ 63 บ้านสองชั้น",
                "มะลุลี แบบที่ 64 บ้านสองชั้น",
                "มังกรทอง แบบที่ 65 บ้านสองชั้น",
                "มาลัยนงนุช แบบที่ 66 บ้านสองชั้น",
                "โมกหลวง แบบที่ 67 บ้านสองชั้น",
                "ยูงทอง แบบที่ 68 บ้านสองชั้น",
                "ร่มฉัตร แบบที่ 69 บ้านสองชั้น",
                "รสสุคนธ์ แบบที่ 70 บ้านสองชั้น",
                "ราชดัต แบบที่ 71 บ้านสองชั้น",
                "ลำพู แบบที่ 72 บ้านสองชั้น",
                "ลีลาวดี แบบที่ 73 บ้านสองชั้น",
                "วิรุญจำบัง แบบที่ 74 บ้านสองชั้น",
                "ศรนารายณ์ แบบที่ 75 บ้านสองชั้น",
                "ศรีมาลา แบบที่ 76 บ้านสองชั้น",
                "ศรีสยาม แบบที่ 77 บ้านสองชั้น",
                "สกาวจันทร์ แบบที่ 78 บ้านสองชั้น",
                "สกุณี แบบที่ 79 บ้านสองชั้น",
                "สร้อยพิเภก แบบที่ 80 บ้านสองชั้น",
                "สร้อยทองทราย แบบที่ 81 บ้านสองชั้น",
                "สร้อยสยาม แบบที่ 82 บ้านสองชั้น",
                "สรัลจันทร์ แบบที่ 83 บ้านสองชั้น",
                "สอยดาว แบบที่ 84 บ้านสองชั้น",
                "สะบันงา แบบที่ 85 บ้านสองชั้น",
                "สะเภาลม แบบที่ 86 บ้านสองชั้น",
                "สาธร แบบที่ 87 บ้านสองชั้น",
                "สายวิสูตร แบบที่ 88 บ้านสองชั้น",
                "สาละลังกา แบบที่ 89 บ้านสองชั้น",
                "สิงขรา แบบที่ 90 บ้านสามชั้น",
                "สิงหโมรา แบบที่ 91 บ้านสามชั้น",
                "สิรินธรวลี แบบที่ 92 บ้านสามชั้น",
                "สีรามัน แบบที่ 93 บ้านสามชั้น",
                "สุคนธรส แบบที่ 94 บ้านสามชั้น",
                "เสลา แบบที่ 95 บ้านสามชั้น",
                "แสมสาร แบบที่ 96 บ้านสามชั้น",
                "หยาดน้ำค้าง แบบที่ 97 บ้านสามชั้น",
                "หางนกยูง แบบที่ 98 บ้านสามชั้น",
                "หิรัญญิการ์ แบบที่ 99 บ้านสามชั้น",
                "หีบไม้งาม แบบที่ 100 บ้านสามชั้น",
                "กรรณิการ์ แบบที่ 101 บ้านผู้สูงอายุทุพพลภาพ",
                "กาหลง แบบที่ 102 บ้านผู้สูงอายุทุพพลภาพ",
                "เกด แบบที่ 103 บ้านผู้สูงอายุทุพพลภาพ",
                "แก้วมุกดา แบบที่ 104 บ้านผู้สูงอายุทุพพลภาพ",
                "ขจร แบบที่ 105 บ้านผู้สูงอายุทุพพลภาพ",
                "แคนา แบบที่ 106 บ้านผู้สูงอายุทุพพลภาพ",
                "ชวนชม แบบที่ 107 บ้านผู้สูงอายุทุพพลภาพ",
                "ซ่อนกลิ่น แบบที่ 108 บ้านผู้สูงอายุทุพพลภาพ",
                "ทรงบาดาล แบบที่ 109 บ้านผู้สูงอายุทุพพลภาพ",
                "นนททรี แบบที่ 110 บ้านผู้สูงอายุทุพพลภาพ",
                "นางแย้ม แบบที่ 111 บ้านผู้สูงอายุทุพพลภาพ",
                "เบญจมาศ แบบที่ 112 บ้านผู้สูงอายุทุพพลภาพ",
                "พุทธชาติ แบบที่ 113 บ้านผู้สูงอายุทุพพลภาพ",
                "พลับพลึง แบบที่ 114 บ้านผู้สูงอายุทุพพลภาพ",
                "มหาหงษ์ แบบที่ 115 บ้านผู้สูงอายุทุพพลภาพ",
                "มณฑา แบบที่ 116 บ้านผู้สูงอายุทุพพลภาพ",
                "ยี่เข่ง แบบที่ 117 บ้านผู้สูงอายุทุพพลภาพ",
                "ยี่หุบ แบบที่ 118 บ้านผู้สูงอายุทุพพลภาพ",
                "รำเผย แบบที่ 119 บ้านผู้สูงอายุทุพพลภาพ",
                "รัก แบบที่ 120 บ้านผู้สูงอายุทุพพลภาพ"
        };

        // Drawable ids d001 to d120, one per title in the same order; the trailing comma is legal
        // Java and adds no element, so this array also has 120 entries.
        image = new int[]{
                R.drawable.d001, R.drawable.d002, R.drawable.d003, R.drawable.d004, R.drawable.d005,
                R.drawable.d006, R.drawable.d007, R.drawable.d008, R.drawable.d009, R.drawable.d010,
                R.drawable.d011, R.drawable.d012, R.drawable.d013, R.drawable.d014, R.drawable.d015,
                R.drawable.d016, R.drawable.d017, R.drawable.d018, R.drawable.d019, R.drawable.d020,
                R.drawable.d021, R.drawable.d022, R.drawable.d023, R.drawable.d024, R.drawable.d025,
                R.drawable.d026, R.drawable.d027, R.drawable.d028, R.drawable.d029, R.drawable.d030,
                R.drawable.d031, R.drawable.d032, R.drawable.d033, R.drawable.d034, R.drawable.d035,
                R.drawable.d036, R.drawable.d037, R.drawable.d038, R.drawable.d039, R.drawable.d040,
                R.drawable.d041, R.drawable.d042, R.drawable.d043, R.drawable.d044, R.drawable.d045,
                R.drawable.d046, R.drawable.d047, R.drawable.d048, R.drawable.d049, R.drawable.d050,
                R.drawable.d051, R.drawable.d052, R.drawable.d053, R.drawable.d054, R.drawable.d055,
                R.drawable.d056, R.drawable.d057, R.drawable.d058, R.drawable.d059, R.drawable.d060,
                R.drawable.d061, R.drawable.d062, R.drawable.d063, R.drawable.d064, R.drawable.d065,
                R.drawable.d066, R.drawable.d067, R.drawable.d068, R.drawable.d069, R.drawable.d070,
                R.drawable.d071, R.drawable.d072, R.drawable.d073, R.drawable.d074, R.drawable.d075,
                R.drawable.d076, R.drawable.d077, R.drawable.d078, R.drawable.d079, R.drawable.d080,
                R.drawable.d081, R.drawable.d082, R.drawable.d083, R.drawable.d084, R.drawable.d085,
                R.drawable.d086, R.drawable.d087, R.drawable.d088, R.drawable.d089, R.drawable.d090,
                R.drawable.d091, R.drawable.d092, R.drawable.d093, R.drawable.d094, R.drawable.d095,
                R.drawable.d096, R.drawable.d097, R.drawable.d098, R.drawable.d099, R.drawable.d100,
                R.drawable.d101, R.drawable.d102, R.drawable.d103, R.drawable.d104, R.drawable.d105,
                R.drawable.d106, R.drawable.d107, R.drawable.d108, R.drawable.d109, R.drawable.d110,
                R.drawable.d111, R.drawable.d112, R.drawable.d113, R.drawable.d114, R.drawable.d115,
                R.drawable.d116, R.drawable.d117, R.drawable.d118, R.drawable.d119, R.drawable.d120,
        };

        // Looked up after setContentView so it resolves inside the inflated layout.
        listView = findViewById(R.id.list);

        // The loop bound is title.length, so image must have at least as many entries or image[i]
        // throws ArrayIndexOutOfBoundsException; with 120 of each, i runs 0 to 119.
        for (int i = 0; i < title.length; i++) {
            // Pairs entries by index: i = 0 gives the first title with R.drawable.d001, and i =
            // 119 gives the last title with R.drawable.d120.
            Model model = new Model(title[i], image[i]);
            // Adds each item to the list
            arrayList.add(model);
        }
        // Pass results to ListViewAdapter Class
        adapter = new ListViewAdapter(this, arrayList);

        // Binds the Adapter to the ListView
        listView.setAdapter(adapter);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The action_search item in the menu resource must carry a SearchView as its action view,
        // since the result is cast to SearchView and used at once.
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The listener lives as long as this menu and captures the adapter and listView fields, so
        // it always filters the adapter built in onCreate.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the
                // filtering itself already happened on each keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for null or a zero-length string, so clearing the
                // field takes this branch rather than passing null to the adapter.
                if (TextUtils.isEmpty(newText)) {
                    // Sends an empty query to the adapter and also clears any text filter held by
                    // the ListView, so both filtering paths are reset together.
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // The typed text goes to the adapter unchanged on every change; typing "12"
                    // calls filter("12") right away, with no wait for submit.
                    adapter.filter(newText);
                }
                // Returning true tells the SearchView this change was handled by the listener.
                return true;
            }
        });
        // Returning true lets the inflated menu, including the search field, be displayed.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Search icon
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action, so selecting it does nothing
            // visible.
            return true;
        }

        // Any other item id, such as the search action, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overrides the back action without calling super, so back never closes the activity by
     * itself; the only way out through this path is the positive button in the dialog.
     */
    @Override
    public void onBackPressed() {
        // Create the object of
        // AlertDialog Builder class
        AlertDialog.Builder builder = new AlertDialog.Builder(ListViewItemClickEventExample.this);

        // setCancelable(false) stops the back key and taps outside from dismissing the dialog, so
        // the user has to choose one of its two buttons.
        builder.setMessage("ต้องการออกจากโปรแกรม?")
                .setCancelable(false)
                .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {

                    // When the user click yes button
                    // then app will close
                    public void onClick(DialogInterface dialog,int id) {
                        // Closes this activity, which is the effect the back press would have had
                        // without this override.
                        finish();
                    }
                })

                // If user click no
                // then dialog box is canceled.
                .setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only dismisses the dialog; the activity keeps running and its list and
                        // search state are unchanged.
                        dialog.cancel();
                    }
                });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }
}
