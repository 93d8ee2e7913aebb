package com.messenger.club.info;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanor.falsecenter.packdownce.rout.DUnknowActivity;
import com.brisanor.lifeback.ad.cache.AdCache;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.cache.AdPool;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.mena.ClubMainService;
import com.solrabex.glonery.InstalledAppLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs each test on a fresh ad state: the app keeps its pool, listeners and caches in static fields,
 * which live on between the tests of one Robolectric sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAppState() throws Exception {
        set(null, AdManager.class, "pool", new AdPool());
        for (String listeners : new String[]{"closeListeners", "clickListeners", "shownListeners"}) {
            set(null, AdManager.class, listeners, new SparseArray<>());
        }
        set(manager(), AdManager.class, "resultListeners", new SparseArray<>());
        set(manager(), AdManager.class, "fetchTracker", new AdCache());
        set(null, DUnknowActivity.class, "cachedBinder", null);
        set(null, InstalledAppLoader.class, "instance", null);
    }

    static AdManager manager() throws Exception {
        Field field = ClubMainService.class.getDeclaredField("adManager");
        field.setAccessible(true);
        return (AdManager) field.get(null);
    }

    private static void set(Object target, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper until the condition holds (background loads post to it). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Fetches an ad of the display mode into the pool, as the pages do on close, and returns it. */
    static AdItem fetch(int displayMode) throws Exception {
        AdManager manager = manager();
        ClubMainService.prefetchAd(displayMode);
        waitFor(() -> pooled(displayMode) != null);
        return manager.pickBestAd(displayMode);
    }

    /** The best pooled ad of the display mode that was not shown yet, or null. */
    static AdItem pooled(int displayMode) {
        try {
            AdItem ad = manager().pickBestAd(displayMode);
            return ad != null && ad.isUnshown() ? ad : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root that shows the text, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
