/*
 * Shows the user-installed apps in a three-column grid, launches the tapped one and then closes.
 * onCreate sets the layout and calls the base class ad methods around initViews, which finds the
 * views and fills the grid from InstalledAppLoader. Item clicks go through SimpleListAdapter to
 * launchApp. onDestroy calls the base prefetchAd, and some back presses open CenterInsiderActivity
 * instead of going back.
 */
package com.solrabex.glonery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.messenger.club.info.R;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.zuck.angy.sky.yun.anson.BaseActivity;
import com.brisanor.zuck.angy.sky.yun.anson.CenterInsiderActivity;

import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("unchecked")
public class AppListActivity extends BaseActivity {
    private static final String TAG = AppListActivity.class.getSimpleName();
    RecyclerView appRecyclerView;
    private ArrayList<AppInfo> appList;

    RelativeLayout adsBanner;
    ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logInfo(TAG, "onCreate");
        DebugLog.logInfo(TAG, "onCreate");
        setContentView(R.layout.z_insatll_app_list);

        removeAdListeners(48);
        DebugLog.logInfo(TAG, "onCreate");
        initViews();
        // showAd has to come after initViews, because adContainer is still null before that
        // lookup.
        showAd(48,adContainer);
        DebugLog.logInfo(TAG, "onCreated");
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launcher entry, and
     * startActivity then throws. The click handler swallows that, so the list stays open.
     */
    private void launchApp(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        Intent i = manager.getLaunchIntentForPackage(packageName);
        context.startActivity(i);
    }

    private void initViews() {
        DebugLog.logInfo(TAG, "onCreate");
        adsBanner = findViewById(R.id.adsBanner);
        appRecyclerView = findViewById(R.id.item_install_app);
        // The container id comes from the Facebook ads R class, not from the app's own R.
        adContainer = findViewById(com.facebook.ads.R.id.ad_container);
        setupAppList();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DebugLog.logInfo(TAG, "onDestroy");
        finish();
    }

    private void setupAppList() {
        // This is a copy, so the adapter's list is separate from the loader's public field.
        appList = new ArrayList<>();
        appList.addAll(InstalledAppLoader.getInstance(this).apps);
        appRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        appRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The anonymous subclass supplies the two-argument onBindViewHolder that
        // SimpleListAdapter's payload path calls for a full bind.
        SimpleListAdapter appAdapter = new SimpleListAdapter(appList, R.layout.m_install_app_item) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                this.bindView((SimpleListAdapter.SimpleViewHolder)viewHolder, i);
            }

            public void bindView(SimpleListAdapter.SimpleViewHolder holder, int pos) {
                TextView title = holder.findView(R.id.tv_name);
                ImageView image = holder.findView(R.id.iv_app);
                title.setText(appList.get(pos).getAppName());
                image.setImageDrawable(appList.get(pos).getIcon());
            }
        };
        // The listener has to be set before setAdapter, because SimpleListAdapter attaches the
        // click handler only while it creates holders.
        appAdapter.setOnItemClickListener(new SimpleListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                try {
                    // A position of -1 from a holder being removed makes get throw, and the catch
                    // drops that click.
                    String pkg = appList.get(position).getPackageName();
                    launchApp(AppListActivity.this, pkg);
                    finish();
                } catch (Exception ignored) {
                }
            }
        });
        appRecyclerView.setAdapter(appAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.logInfo(TAG, "onDestroy");

    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.logInfo(TAG, "onDestroy");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.logInfo(TAG, "onDestroy");
        prefetchAd(48);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // nextInt(100) gives 0 to 99 and the test passes for 0 to 9, so about one back press in
        // ten starts CenterInsiderActivity in a new task and finishes this one. The rest go to
        // normal back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && new Random().nextInt(100) < 10) {
            Intent intent = new Intent(this, CenterInsiderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
