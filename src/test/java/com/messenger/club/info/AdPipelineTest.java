package com.messenger.club.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.DesCrypto;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.cache.AdPool;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.AdMobBannerAd;
import com.brisanor.lifeback.ad.provider.FacebookNativeAd;
import com.brisanor.lifeback.ad.provider.MoPubInterstitialAd;
import com.brisanor.lifeback.ads.AdFactory;
import com.brisanor.lifeback.ads.binder.AdPolicy;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.EventNames;
import com.brisanor.lifeback.util.LifebackPrefs;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPipelineTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(LifebackPrefs.PREFS_NAME, 0);
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the local clock to half past the hour by choosing the time zone (the app reads the real time). */
    private static void setHour(int hour) {
        long minuteOfDay = System.currentTimeMillis() / 60000 % 1440;
        long offset = hour * 60 + 30 - minuteOfDay;
        while (offset <= -720) {
            offset += 1440;
        }
        while (offset > 840) {
            offset -= 1440;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private static AdConfig config(int type, String placementId, int weight) {
        AdConfig config = new AdConfig();
        config.setType(type);
        config.setPlacementId(placementId);
        config.setWeight(weight);
        return config;
    }

    /** A load callback that keeps the loaded ad in loaded[0]. */
    private static LoadCallback storeIn(final AdItem[] loaded) {
        return new LoadCallback() {
            @Override
            public void onFailed(AdLoader loader, AdItem item, String error) {
            }

            @Override
            public void onLoaded(AdLoader loader, AdItem item) {
                loaded[0] = item;
            }

            @Override
            public void onSkipped(AdLoader loader) {
            }
        };
    }

    private static ViewGroup shownLayout(AdItem ad, int displayMode) {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        ad.display(displayMode, container);
        ViewGroup adFrame = container.getChildAt(0).findViewById(com.facebook.ads.R.id.ad_container);
        return (ViewGroup) adFrame.getChildAt(0);
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Fetch chain

    @Test
    public void fetchLoadsTheFirstPlacementOfTheModeIntoThePool() throws Exception {
        AdManager manager = manager();
        manager.fetchAds(48);
        waitFor(() -> manager.pickBestAd(48) != null);
        AdItem ad = manager.pickBestAd(48);
        assertEquals("applist-admob-banner", ad.getConfig().getPlacementId());
        assertTrue(ad instanceof AdMobBannerAd);
        assertEquals(48, ad.getDisplayMode());
        assertTrue(ad.getContent() instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void refusedOrPausedPlacementHandsOverToTheNext() throws Exception {
        AppUtils.blockPlacement(app, "weather-fb-banner");
        assertTrue(AdPolicy.isPlacementBlocked(app, "weather-fb-banner"));
        assertFalse(AdPolicy.isPlacementBlocked(app, "weather-admob-banner"));
        assertEquals("weather-admob-banner", fetch(23).getConfig().getPlacementId());

        prefs.edit().clear().commit();
        resetAppState();
        AdPolicy.markRefreshed(app);
        assertEquals("weather-admob-banner", fetch(23).getConfig().getPlacementId());
    }

    @Test
    public void facebookNativePlacementWaits15SecondsAfterALoad() throws Exception {
        AdItem first = fetch(7);
        assertEquals("full-fb-native", first.getConfig().getPlacementId());
        AdManager.onAdShown(first);
        assertNull(manager().pickBestAd(7));
        assertEquals("full-fb-native-2", fetch(7).getConfig().getPlacementId());
    }

    @Test
    public void placementOfType0IsSkippedAndTheNextOneLoads() throws Exception {
        ArrayList<AdConfig> configs = new ArrayList<>(java.util.Arrays.asList(
                config(0, "off", 1), config(9, "applist-admob-banner", 1)));
        Method loadNextAd = AdManager.class.getDeclaredMethod("loadNextAd",
                int.class, ArrayList.class, AtomicInteger.class, LoadCallback.class);
        loadNextAd.setAccessible(true);
        final AdItem[] loaded = new AdItem[1];
        loadNextAd.invoke(manager(), 48, configs, new AtomicInteger(0), storeIn(loaded));
        waitFor(() -> loaded[0] != null);
        assertEquals("applist-admob-banner", loaded[0].getConfig().getPlacementId());
    }

    @Test
    public void withoutNetworkNothingIsFetched() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        manager().fetchAds(48);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(manager().pickBestAd(48));
    }

    // Display per network

    @Test
    public void nativeAdsShowInTheLayoutFlagChecksPicksForTheMode() throws Exception {
        AdItem facebook = fetch(7);
        ViewGroup unlock = shownLayout(facebook, 1);
        assertEquals(0xFFDDEEFF, background(unlock));
        assertEquals("Ad full-fb-native", text(unlock, R.id.nativeAdTitle));
        assertEquals("Body of ad full-fb-native", text(unlock, R.id.nativeAdBody));
        assertEquals("Install", text(unlock, R.id.nativeAdCallToAction));
        ViewGroup call = shownLayout(facebook, 10);
        assertEquals(0xFFFFF5DD, background(call));
        assertEquals(View.GONE, call.findViewById(R.id.nativeAdMedia).getVisibility());
        assertEquals(0xFFF0F0F0, background(shownLayout(facebook, 23)));

        AdItem appnext = fetch(10);
        ViewGroup noImage = shownLayout(appnext, 10);
        assertEquals(0xFFFFEEEE, background(noImage));
        assertEquals("Ad call-appnext-native", text(noImage, R.id.na_title));
        ViewGroup withImage = shownLayout(appnext, 48);
        assertEquals(0xFFEEFFEE, background(withImage));
        assertEquals(View.VISIBLE, withImage.findViewById(R.id.na_media).getVisibility());
        assertEquals("4.5", text(withImage, R.id.rating));
        assertEquals("Description of ad call-appnext-native", text(withImage, R.id.description));
    }

    @Test
    public void everyInterstitialShowsAndReportsOpenedAndClosed() throws Exception {
        AdManager manager = manager();
        int[] types = {2, 3, 14, 15};
        final Set<Integer> closed = new HashSet<>();
        for (int i = 0; i < types.length; i++) {
            final int displayMode = 90 + i;
            manager.setCloseListener(displayMode, () -> closed.add(displayMode));
            AdLoader loader = AdFactory.createLoader(config(types[i], "exit-" + types[i], 4));
            loader.setDisplayMode(displayMode);
            final AdItem[] loaded = new AdItem[1];
            loader.load(app, storeIn(loaded));
            waitFor(() -> loaded[0] != null);
            assertNull(loaded[0].createContent(displayMode, app));
            waitFor(() -> closed.contains(displayMode));
            assertFalse("opened: " + types[i], loaded[0].isUnshown());
        }
    }

    // Ad events

    @Test
    public void shownAdsAreCountedAndFacebookAndWeight4AdsLeaveThePool() throws Exception {
        AdItem admob = fetch(48);
        AdManager.onAdShown(admob);
        assertEquals(1, prefs.getInt("counter_3", 0));
        assertSame(admob, manager().pickBestAd(48));

        AdItem facebook = fetch(23);
        AdManager.onAdShown(facebook);
        assertEquals(1, prefs.getInt("counter_2", 0));
        assertEquals(1, LifebackPrefs.getShownToday(23, 2));
        assertNull(manager().pickBestAd(23));

        AdManager.onAdShown(fetch(25));
        assertNull(manager().pickBestAd(25));
    }

    @Test
    public void clickedAdLeavesThePoolRunsTheClickListenerAndFacebookClicksAreCounted() throws Exception {
        final int[] clicks = new int[1];
        manager().setClickListener(48, () -> clicks[0]++);
        AdItem admob = fetch(48);
        FrameLayout container = new FrameLayout(app);
        admob.display(48, container);
        ((View) admob.getContent()).performClick();
        assertNull(manager().pickBestAd(48));
        assertEquals(1, clicks[0]);
        assertEquals(0, LifebackPrefs.getClickedThisHour(48, 9));

        AdItem facebook = fetch(23);
        facebook.display(23, container);
        ((View) facebook.getContent()).performClick();
        assertEquals(1, LifebackPrefs.getClickedThisHour(23, 2));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void poolKeepsThreeAdsAPlacementAndDropsHourOldFacebookAds() throws Exception {
        AdPool pool = new AdPool();
        AdConfig config = config(14, "pool", 4);
        for (long shownTime = 0; shownTime < 5; shownTime++) {
            AdItem ad = new MoPubInterstitialAd(config);
            ad.setShownTime(shownTime);
            pool.addAd(ad);
        }
        Field field = AdPool.class.getDeclaredField("ads");
        field.setAccessible(true);
        HashMap<AdConfig, ArrayList<AdItem>> ads = (HashMap<AdConfig, ArrayList<AdItem>>) field.get(pool);
        Set<Long> kept = new HashSet<>();
        for (AdItem ad : ads.get(config)) {
            kept.add(ad.getShownTime());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(0L, 3L, 4L)), kept);

        AdConfig facebook = config(2, "old", 3);
        AdItem old = new FacebookNativeAd(facebook);
        old.setLoadTime(System.currentTimeMillis() - 61 * 60 * 1000L);
        AdItem young = new FacebookNativeAd(facebook);
        young.setLoadTime(System.currentTimeMillis() - 59 * 60 * 1000L);
        pool.addAd(old);
        pool.addAd(young);
        assertEquals(1, ads.get(facebook).size());
        assertSame(young, ads.get(facebook).get(0));
    }

    // Ad policy

    @Test
    public void clickRateRuleRefusesFacebookLoadsOnOddHoursAfterTheSetHour() {
        AdLoader facebook = AdFactory.createLoader(config(2, "rate", 1));
        facebook.setDisplayMode(23);
        AdLoader admob = AdFactory.createLoader(config(9, "rate", 1));
        admob.setDisplayMode(23);

        setHour(13);
        for (int i = 0; i < 10; i++) {
            LifebackPrefs.incrementShownToday(23, 2);
        }
        LifebackPrefs.incrementClickedThisHour(23, 2);
        assertFalse(AdPolicy.isAdTimeAllowed(23, 2));
        assertFalse(facebook.isAllowed());
        assertTrue(admob.isAllowed());
        prefs.edit().putInt("ap_hour", 13).commit();
        assertTrue(facebook.isAllowed());
        prefs.edit().putInt("ap_hour", 0).commit();

        setHour(14);
        assertEquals(0, LifebackPrefs.getClickedThisHour(23, 2));
        LifebackPrefs.incrementClickedThisHour(23, 2);
        assertTrue(facebook.isAllowed());

        setHour(15);
        LifebackPrefs.incrementClickedThisHour(23, 2);
        assertFalse(facebook.isAllowed());
        for (int i = 0; i < 7; i++) {
            LifebackPrefs.incrementShownToday(23, 2);
        }
        assertTrue(facebook.isAllowed());
    }

    @Test
    public void refreshPausesForHalfAnHourAfterMarkRefreshed() {
        assertTrue(AdPolicy.isRefreshDue(app));
        AdPolicy.markRefreshed(app);
        assertFalse(AdPolicy.isRefreshDue(app));
        // AdPolicy's settings file and key are hidden strings, "" at run time
        app.getSharedPreferences("", 0).edit()
                .putLong(AdPolicy.KEY_LAST_REFRESH, System.currentTimeMillis() - 31 * 60 * 1000L).commit();
        assertTrue(AdPolicy.isRefreshDue(app));
    }

    // Event tracking

    @Test
    public void adEventsReachTheAnalyticsWithTheNetworksCountry() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
        fetch(48);
        boolean withCountry = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            withCountry |= item.msg.endsWith("{=de}");
        }
        assertTrue(withCountry);
    }

    // Ad item details

    @Test
    public void facebookNativeAdDetailsAndImagesComeFromTheAd() throws Exception {
        FacebookNativeAd ad = (FacebookNativeAd) fetch(7);
        assertEquals("Body of ad full-fb-native", ad.getBody());
        assertEquals("Ad full-fb-native", ad.getTitle());
        File iconFile = new File("src/main/res/mipmap-mdpi/rain_d.png");
        File coverFile = new File("src/main/res/mipmap-mdpi/snow_d.png");
        ((NativeAd) ad.getContent()).setImageUrls(iconFile.toURI().toString(), coverFile.toURI().toString());

        for (boolean icon : new boolean[]{true, false}) {
            final Bitmap[] first = new Bitmap[1];
            AdItem.BitmapCallback firstCallback = bitmap -> first[0] = bitmap;
            assertNull(icon ? ad.loadIcon(firstCallback) : ad.loadCoverImage(firstCallback));
            waitFor(() -> first[0] != null);
            // the icon is the ad's own icon image, the cover its cover image
            File expected = icon ? iconFile : coverFile;
            assertEquals(BitmapFactory.decodeFile(expected.getPath()).getPixel(24, 24), first[0].getPixel(24, 24));
            final Bitmap[] again = new Bitmap[1];
            AdItem.BitmapCallback againCallback = bitmap -> again[0] = bitmap;
            assertSame(first[0], icon ? ad.loadIcon(againCallback) : ad.loadCoverImage(againCallback));
            assertSame(first[0], again[0]);
        }

        AdItem other = fetch(48);
        assertNotNull(other.loadIcon(bitmap -> { }));
        assertNotNull(other.loadCoverImage(bitmap -> { }));
    }

    // Hidden strings

    @Test
    public void hiddenStringsAreEmptyAndNothingIsDecoded() {
        assertEquals("", DesCrypto.decryptDes(""));
        assertEquals("", EventNames.EVENT_CONSTANT_1);
        assertEquals("", AdManager.NO_PROVIDER_EVENT);
        assertNull(DesCrypto.decryptDes("QUJDREVGR0g="));
    }
}
