/*
 * Drives each page of the app in a Robolectric sandbox. A test seeds the ad pool for a display
 * mode with fetch, builds the page, and checks the texts it shows, the ad text in its ad container
 * and the intents it starts. Pages that leave through an exit ad are torn down with pause, stop
 * and destroy. The test then polls the main looper until a next activity is started, which these
 * tests expect to be the installed-app list. Most tests end by waiting for the mode's pool to hold
 * an unshown ad again, so a shown ad must have been followed by a new fetch.
 */
package com.messenger.club.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.falsecenter.packdownce.rout.BWeatherDataActivity;
import com.brisanor.falsecenter.packdownce.rout.CAppsCleanActivity;
import com.brisanor.falsecenter.packdownce.rout.DUnknowActivity;
import com.brisanor.falsecenter.packdownce.rout.GankPhoneActivity;
import com.brisanor.falsecenter.packdownce.rout.LoSmsActivity;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.zuck.angy.sky.yun.anson.CenterInsiderActivity;
import com.brisanor.zuck.angy.sky.yun.anson.PageMainActivity;
import com.solrabex.glonery.AppListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The base reset leaves the ad pool empty before each test, so a test that needs an ad must fetch
 * it itself; without fetch(1), for example, the unlock page finishes at once.
 */
public class PagesTest extends AppTestBase {

    /**
     * Intents the pages start, even from inside an activity after a click, are read back through
     * this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The container id comes from the Facebook library's R class, not the app's.
     */
    private ViewGroup adContainer(Activity activity) {
        return activity.findViewById(com.facebook.ads.R.id.ad_container);
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when there is none,
     * which destroyThroughExitAd relies on when polling.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Closes the page as its close control does and runs the exit ad; returns what it opened. */
    private Intent closeThroughExitAd(ActivityController<? extends Activity> page) {
        // The close control is found by its visible text, not by id; on a page without a "Close"
        // text this is null and the click throws a NullPointerException.
        View close = findText(page.get().getWindow().getDecorView(), "Close");
        close.performClick();
        assertTrue(page.get().isFinishing());
        return destroyThroughExitAd(page);
    }

    private Intent destroyThroughExitAd(ActivityController<? extends Activity> page) {
        // The exit ad's callbacks and the start of the next page come through the main looper
        // after the page is destroyed, so the intent is polled for instead of read at once.
        page.pause().stop().destroy();
        // A one-slot array lets the lambda keep the intent it polled, as a lambda can only capture
        // effectively final locals.
        final Intent[] opened = new Intent[1];
        // Each poll takes at most one intent, and the first non-null one is kept; if none comes
        // within waitFor's five seconds, the test fails.
        waitFor(() -> (opened[0] = nextStarted()) != null);
        return opened[0];
    }

    /**
     * Makes a package both installed and launchable; system true sets FLAG_SYSTEM, and the first
     * test expects the list to leave such a package out.
     */
    private void installApp(String packageName, String label, boolean system) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        packageManager.installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        // Only the package of the launched intent is checked, so the activity name just has to be
        // present.
        launcher.activityInfo.name = packageName + ".Main";
        // Keyed on a MAIN/LAUNCHER intent restricted to this package, so only a launcher query for
        // this package resolves to it.
        packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    @Test
    public void appListShowsInstalledAppsAndItsAdAndLaunchesTheTappedApp() throws Exception {
        installApp("com.example.notes", "Notes", false);
        installApp("com.example.system", "System Thing", true);
        // Fills display mode 48, whose ad the page is expected to show as applist-admob-banner
        // text.
        fetch(48);

        ActivityController<AppListActivity> page = Robolectric.buildActivity(AppListActivity.class).setup();
        // Idles the main looper once so the app list loaded in the background reaches the
        // RecyclerView.
        waitFor(() -> true);
        RecyclerView list = page.get().findViewById(R.id.item_install_app);
        // The installed apps are expected in a grid three columns wide.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View notes = findText(list, "Notes");
        assertNotNull(notes);
        assertNull(findText(list, "System Thing"));
        // The icon is looked up as a sibling under the name's parent and must have a drawable set.
        assertNotNull(((ImageView) ((View) notes.getParent()).findViewById(R.id.iv_app)).getDrawable());
        assertNotNull(findText(adContainer(page.get()), "Ad applist-admob-banner"));

        // Climbs from the name text to the list's direct child, the row whose click launches the
        // app; calling performClick on the text itself would not reach the row's listener.
        View item = notes;
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent launched = nextStarted();
        assertEquals("com.example.notes", launched.getComponent().getPackageName());
        assertTrue(page.get().isFinishing());

        // Destroying the page takes the shown ad out of use; the wait below passes only once mode
        // 48 holds a new ad that has not been shown.
        page.pause().stop().destroy();
        waitFor(() -> pooled(48) != null);
    }

    @Test
    public void weatherShowsTheInputAndItsAdsAndItsExitAdOpensTheAppList() throws Exception {
        fetch(23);
        // the weather JSON's keys are hidden strings, "" at run time
        Intent intent = new Intent(app, BWeatherDataActivity.class).putExtra("", "{\"\":\"{\\\"\\\":21}\"}");
        // The extra is JSON whose one field holds a second JSON document as a string, so the page
        // parses twice; its inner value 21 is what each of the four fields below must show.
        ActivityController<BWeatherDataActivity> page = Robolectric.buildActivity(BWeatherDataActivity.class, intent).setup();

        Activity activity = page.get();
        assertEquals("21", ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals("21", ((TextView) activity.findViewById(R.id.tv_humidity)).getText().toString());
        assertEquals("21", ((TextView) activity.findViewById(R.id.main_wind)).getText().toString());
        assertEquals("21", ((TextView) activity.findViewById(R.id.tv_main)).getText().toString());
        // The icon is compared by the resource it was created from, not by pixels; for this input
        // the page must pick few_clouds_d.
        assertEquals(R.mipmap.few_clouds_d, shadowOf(((ImageView) activity.findViewById(R.id.iv_main)).getDrawable()).getCreatedFromResId());
        assertNotNull(findText(adContainer(activity), "Ad weather-fb-banner"));

        assertEquals(AppListActivity.class.getName(), closeThroughExitAd(page).getComponent().getClassName());
        waitFor(() -> pooled(23) != null);
    }

    @Test
    public void unlockPageShowsItsAdOrClosesWithoutOne() throws Exception {
        // Built before any fetch, the page finds no unlock ad and finishes itself during setup.
        ActivityController<CAppsCleanActivity> empty = Robolectric.buildActivity(CAppsCleanActivity.class).setup();
        assertTrue(empty.get().isFinishing());

        fetch(1);
        ActivityController<CAppsCleanActivity> page = Robolectric.buildActivity(CAppsCleanActivity.class).setup();
        assertFalse(page.get().isFinishing());
        // The native ad's title view sits inside the ad container, not in the page's own layout.
        TextView title = adContainer(page.get()).findViewById(R.id.tv_ad_title);
        assertEquals("Ad unlock-mopub-native", title.getText().toString());

        // No next activity is checked after this close; the test waits only for mode 1 to be
        // refilled.
        page.get().findViewById(R.id.close_page).performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        waitFor(() -> pooled(1) != null);
    }

    @Test
    public void callPageShowsTheNumberDialsAndItsExitAdOpensTheAppList() throws Exception {
        fetch(10);
        Intent intent = new Intent(app, GankPhoneActivity.class).putExtra("", "5551234");
        ActivityController<GankPhoneActivity> page = Robolectric.buildActivity(GankPhoneActivity.class, intent).setup();
        assertEquals("5551234", ((TextView) page.get().findViewById(R.id.tv_number)).getText().toString());
        TextView adTitle = adContainer(page.get()).findViewById(R.id.na_title);
        assertEquals("Ad call-appnext-native", adTitle.getText().toString());

        // On this page the iv_sms control starts the call-button action and finishes the page.
        page.get().findViewById(R.id.iv_sms).performClick();
        assertEquals(Intent.ACTION_CALL_BUTTON, nextStarted().getAction());
        assertTrue(page.get().isFinishing());
        // The dial intent was already taken by nextStarted above, so the intent polled after
        // destroy is the one the exit ad leads to.
        assertEquals(AppListActivity.class.getName(), destroyThroughExitAd(page).getComponent().getClassName());

        // With no number extra, the page still opens and shows an empty number.
        ActivityController<GankPhoneActivity> noNumber = Robolectric.buildActivity(GankPhoneActivity.class).setup();
        assertEquals("", ((TextView) noNumber.get().findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void incomingSmsOpensTheSmsPageWhichRepliesAndShowsItsAds() throws Exception {
        fetch(11);
        // setPackage limits the broadcast to the app's own receivers; pdus and format are the
        // extras a received-SMS intent carries on Android.
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .setPackage(app.getPackageName())
                .putExtra("pdus", new Object[]{deliverPdu("5551234", "Hello there")})
                .putExtra("format", "3gpp"));
        // Idles the main looper once so the receiver runs and starts the SMS page.
        waitFor(() -> true);
        Intent opened = nextStarted();
        assertEquals(LoSmsActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the receiver started, the page reads the sender and body from it.
        ActivityController<LoSmsActivity> page = Robolectric.buildActivity(LoSmsActivity.class, opened).setup();
        assertEquals("5551234", ((TextView) page.get().findViewById(R.id.tv_number)).getText().toString());
        assertEquals("Hello there", ((TextView) page.get().findViewById(R.id.tv_body)).getText().toString());
        assertNotNull(findText(adContainer(page.get()), "Ad sms-admob-express"));

        page.get().findViewById(R.id.iv_sms).performClick();
        Intent reply = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, reply.getAction());
        assertEquals("5551234", reply.getDataString());
        // The reply intent was taken above, so the intent polled after destroy is the exit ad's
        // next page.
        assertEquals(AppListActivity.class.getName(), destroyThroughExitAd(page).getComponent().getClassName());
    }

    @Test
    public void fullPageAdShowsTheFacebookNativeAdAndReportsItsClose() throws Exception {
        // fetch returns the pooled ad itself, so the test can check below that showing it marked
        // it as shown.
        AdItem ad = fetch(7);
        // The insider page is only checked for the full-page activity it starts.
        Robolectric.buildActivity(CenterInsiderActivity.class).setup();
        Intent opened = nextStarted();
        assertEquals(DUnknowActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<DUnknowActivity> page = Robolectric.buildActivity(DUnknowActivity.class, opened).setup();
        ViewGroup container = adContainer(page.get());
        assertEquals("Ad full-fb-native", ((TextView) container.findViewById(R.id.nativeAdTitle)).getText().toString());
        assertEquals("Install", ((TextView) container.findViewById(R.id.nativeAdCallToAction)).getText().toString());
        // Once the page has rendered the ad, the same item is no longer unshown, so pooled(7)
        // gives null until another ad is fetched.
        assertFalse(ad.isUnshown());

        page.get().findViewById(R.id.close).performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // the mode's click listener fetches the next full-page ad
        waitFor(() -> pooled(7) != null);
    }

    @Test
    public void fullPageWithoutACachedAdOpensTheMainPage() {
        // Built without an intent, the full-page activity has no ad to show, so it must start the
        // main page and finish.
        ActivityController<DUnknowActivity> page = Robolectric.buildActivity(DUnknowActivity.class).setup();
        assertEquals(PageMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.get().isFinishing());
    }

    /** An SMS-DELIVER PDU with a UCS-2 body, as the radio hands it on. */
    private static byte[] deliverPdu(String sender, String body) {
        // Layout: SMSC length, first octet, sender address, protocol id, coding scheme, seven-byte
        // time stamp, user data length, then the user data.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC
        pdu.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes: "5551234" gives 7, though its digits fill
        // four bytes.
        pdu.write(sender.length());
        pdu.write(0x81);
        // An odd digit count is padded with F, so "5551234" becomes "5551234F".
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair of digits is stored swapped, low nibble first: "5551234F" is written as
            // 0x55, 0x15, 0x32, 0xF4.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00); // protocol id
        pdu.write(0x08); // UCS-2
        for (int i = 0; i < 7; i++) {
            pdu.write(0x11); // time stamp
        }
        // UTF-16BE gives two bytes per character, so "Hello there" is 22 bytes; with UCS-2 coding
        // the length byte counts bytes, not characters.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
