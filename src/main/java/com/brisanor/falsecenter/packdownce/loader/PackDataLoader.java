package com.brisanor.falsecenter.packdownce.loader;

import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.lifeback.ad.core.AdConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the ad placements of a display mode from assets/packs.json.
 */
public class PackDataLoader {
    private static final String PACKS_FILE = "packs.json";

    public static ArrayList<AdConfig> loadPacks(int displayMode) {
        try {
            JSONArray packs = new JSONObject(readPacks()).optJSONArray(String.valueOf(displayMode));
            if (packs == null) {
                return null;
            }
            ArrayList<AdConfig> configs = new ArrayList<>();
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                AdConfig config = new AdConfig();
                config.setType(pack.getInt("type"));
                config.setPlacementId(pack.getString("placementId"));
                config.setWeight(pack.getInt("weight"));
                configs.add(config);
            }
            return configs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readPacks() throws Exception {
        InputStream in = AnalyticsManager.getInstance().getContext().getAssets().open(PACKS_FILE);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
