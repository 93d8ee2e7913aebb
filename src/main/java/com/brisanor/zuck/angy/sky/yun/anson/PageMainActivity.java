package com.brisanor.zuck.angy.sky.yun.anson;

import android.content.Intent;
import android.os.Bundle;

import com.solrabex.glonery.AppListActivity;

/**
 * Launcher: opens the installed-app list.
 */
public class PageMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AppListActivity.class));
        finish();
    }
}
