/*
 * Builds the launcher activity through its full start-up and checks that it starts the
 * installed-app list and finishes itself. It then opens that list with the same intent the
 * launcher sent, and reads the name of each row on screen. It prints what it found and checks that
 * the number of rows matches the adapter's item count.
 */
package com.messenger.club.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brisanor.zuck.angy.sky.yun.anson.PageMainActivity;
import com.solrabex.glonery.AppListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as its host does: the launcher activity, then the page it opens. */
public class LauncherTest extends AppTestBase {

    @Test
    public void launcherOpensTheInstalledAppList() {
        ActivityController<PageMainActivity> launcher = Robolectric.buildActivity(PageMainActivity.class).setup();
        // Reads the intent the launcher started; the list page below is built from this same
        // intent, so it sees what the launcher put in it.
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());

        AppListActivity page = Robolectric.buildActivity(AppListActivity.class, next).setup().get();
        // A condition that already holds makes waitFor idle the main looper once and return, so
        // work posted there so far runs before the rows are read.
        waitFor(() -> true);
        RecyclerView list = page.findViewById(R.id.item_install_app);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        System.out.println("Opened page: " + page.getClass().getSimpleName() + ", listing " + names.size() + " installed app(s): " + names);
        assertEquals(list.getAdapter().getItemCount(), names.size());
    }
}
