/*
 * Builds and fills the view for a Facebook NativeAd. createView must run first: it inflates an
 * outer layout, inflates a layout chosen from the item's display mode into its ad container, and
 * looks up the icon, title, body, media, call-to-action and image-container views. bindAd then
 * fills those views once, sizes the media to the screen, adds the AdChoices badge, registers
 * clickable views by the configured click mode and reports the ad as shown to AdManager. Both
 * methods return the same root view, which AdItem.display adds to its parent.
 */
package com.brisanor.lifeback.ad.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DesCrypto;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.messenger.club.info.R;
import com.brisanor.falsecenter.packdownce.loader.DensityUtil;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.FlagChecks;
import com.brisanor.lifeback.util.LifebackPrefs;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdView extends AdViewHolder {
    private static final String TAG = FacebookNativeAdView.class.getSimpleName();
    ImageView iconView;
    FrameLayout adContainer;
    TextView titleView;
    TextView bodyView;
    MediaView mediaView;
    TextView ctaButton;
    FrameLayout imageContainer;
    AdChoicesView adChoicesView;

    public FacebookNativeAdView(AdItem item, Context context) {
        super(item, context);
    }

    /**
     * Checks the no-image flag before the new-layout flag, so a mode with both set gets the
     * no-image layout; any other mode gets the default layout.
     */
    private int pickLayout(int displayMode){
        int layoutId;
        if(FlagChecks.showsNoImage(displayMode)){
            layoutId = R.layout.ui_facebook_native_ads_no_image;
        }else if(FlagChecks.usesNewFacebookLayout(displayMode)){
            layoutId = R.layout.new_fb_native_layout;
        }else{
            layoutId = R.layout.l_facebook_native_ads;
        }
        return layoutId;
    }
    View rootView;

    @Override
    public View createView(ViewGroup container) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        // When the parent belongs to an Activity, the holder switches to the application context
        // for inflation and later sizing. Any exception here is ignored and the original context
        // is kept.
        if(container != null){
            try{
                Context parentContext = container.getContext();
                if(parentContext != null && parentContext instanceof Activity){
                    context = parentContext.getApplicationContext();
                }
            }catch (Exception e){}
        }
        // The outer layout is inflated without attaching, so the caller decides where rootView
        // goes.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, container, false);
        FrameLayout adContainer = rootView.findViewById(com.facebook.ads.R.id.ad_container);

        int layoutId = pickLayout(item.getDisplayMode());

        // With attachToRoot true, inflate returns the root it was given, so this field is the
        // outer ad_container frame, not the inner layout's root. The lookups below search the
        // inflated child inside it.
        this.adContainer = (FrameLayout) LayoutInflater.from(context).inflate(layoutId, adContainer, true);

        iconView = this.adContainer.findViewById(R.id.nativeAdIcon);
        titleView = this.adContainer.findViewById(R.id.nativeAdTitle);
        bodyView = this.adContainer.findViewById(R.id.nativeAdBody);
        mediaView = this.adContainer.findViewById(R.id.nativeAdMedia);
        ctaButton = this.adContainer.findViewById(R.id.nativeAdCallToAction);
        imageContainer = this.adContainer.findViewById(R.id.layout_fb_image);

        return rootView;
    }

    @Override
    public View bindAd(Object object) {
        NativeAd nativeAd = (NativeAd) object;

        View oldView = null;

        // The call-to-action tag marks a holder that is already bound. A repeat call returns
        // rootView without refilling the views or reporting another show.
        if(ctaButton.getTag() != null){
            oldView = rootView;
        }else {
            ctaButton.setTag(nativeAd);

            ctaButton.setText(nativeAd.getAdCallToAction());
            ctaButton.setVisibility(View.VISIBLE);
            titleView.setText(nativeAd.getAdTitle());
            bodyView.setText(nativeAd.getAdBody());

            if (TextUtils.isEmpty(nativeAd.getAdBody())) {
                bodyView.setVisibility(View.GONE);
            } else {
                bodyView.setVisibility(View.VISIBLE);
            }

            NativeAd.Image adIcon = nativeAd.getAdIcon();
            NativeAd.downloadAndDisplayImage(adIcon, iconView);
            NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();

            // Sizes the media to the screen width minus 16dp as converted by DensityUtil, keeping
            // the cover's aspect ratio, and caps it at a third of the screen height. For example,
            // a 1032px usable width and a 1200x628 cover give a ratio of 0.86 and a height of 540,
            // below the 640px cap of a 1920px-tall screen.
            int w = adCoverImage.getWidth();
            int h = adCoverImage.getHeight();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int width = dm.widthPixels - DensityUtil.dipToPx(context, 16);

            double ratio = (double) width / w;
            int height = (int) (ratio * h);

            int maxHeight = dm.heightPixels / 3;
            height = Math.min(height, maxHeight);
            mediaView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            mediaView.setNativeAd(nativeAd);

            // Add adChoices icon
            if (adChoicesView == null) {
                adChoicesView = new AdChoicesView(context, nativeAd, true);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dipToPx(context, 24), DensityUtil.dipToPx(context, 24));
                lp.gravity = Gravity.END;
                imageContainer.addView(adChoicesView, lp);
            }

            // Mode 2 limits clicks to the call-to-action and the media, and mode 3 to the
            // call-to-action alone. Mode 1 and any other value register the whole ad container.
            int clickMode = LifebackPrefs.getClickMode(item.getDisplayMode());
            List<View> clickableViews = new ArrayList<>();
            if (clickMode == 1) {
                // all views are clickable
                nativeAd.registerViewForInteraction(adContainer);
            }else if(clickMode == 2){
                clickableViews.add(ctaButton);
                clickableViews.add(mediaView);
                nativeAd.registerViewForInteraction(adContainer,clickableViews);
            }else if(clickMode == 3){
                clickableViews.add(ctaButton);
                nativeAd.registerViewForInteraction(adContainer,clickableViews);
            }
            else {
                nativeAd.registerViewForInteraction(adContainer);
            }

            // A native ad is reported as shown at bind time, since this is the only show report on
            // this path.
            AdManager.onAdShown(item);

            oldView = rootView;
        }

        return oldView;
    }
}
