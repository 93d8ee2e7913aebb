/*
 * Base class for one loaded ad: it wraps the network's ad object (content), the AdConfig it came
 * from, and show and load timestamps. Subclasses supply createHolder. prepareHolder records the
 * display mode first and then builds the holder, so the holder can read getDisplayMode while
 * creating its view. display and createContent both run prepareHolder, then createView, then
 * bindAd; display also inserts the bound view into a parent and cross-fades out the earlier child.
 * The default image loaders decode bundled resources and ignore the callback, and BY_SHOWN_TIME
 * orders items by shownTime.
 */
package com.brisanor.lifeback.ad.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.DesCrypto;
import com.messenger.club.info.R;
import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.lifeback.util.DebugLog;

import java.lang.ref.WeakReference;
import java.util.Comparator;

public abstract class AdItem{
    private static final String TAG = AdItem.class.getSimpleName();
    protected Object content;
    protected AdConfig config;
    protected int displayMode;
    protected long shownTime;
    protected long loadTime;
    protected WeakReference<Bitmap> cachedIcon;
    protected WeakReference<Bitmap> cachedCover;
    /**
     * Items of this base class never report expiry; a subclass with a lifetime must override this.
     */
    public boolean isExpired(){
        return false;
    }
    public void release(){

    }

    /**
     * Decodes a bundled drawable synchronously through the AnalyticsManager context. The callback
     * is never invoked, so callers must use the return value.
     */
    public Bitmap loadCoverImage(BitmapCallback callback){
        return BitmapFactory.decodeResource(AnalyticsManager.getInstance().getContext().getResources(), R.drawable.mc_ic_main);
    }

    public Bitmap loadIcon(BitmapCallback callback){
        return BitmapFactory.decodeResource(AnalyticsManager.getInstance().getContext().getResources(), R.mipmap.s_b_ic_launcher);
    }



    /**
     * Returns the bitmap only while the weak reference still holds it, and notifies the callback
     * only in that case. A null cache or a collected bitmap gives null with no callback. The
     * callback must be non-null whenever a live bitmap is present.
     */
    protected Bitmap loadFromCache(WeakReference<Bitmap> cache, BitmapCallback callback){
        Bitmap result = null;
        if(cache != null){
            result = cache.get();
            if(result != null){
                callback.onLoaded(result);
            }
        }
        return result;
    }

    public String getBody(){
        return DesCrypto.decryptDes("");
    }

    /**
     * An item counts as unshown while shownTime is still zero, its value from construction until
     * setShownTime stores another.
     */
    public boolean isUnshown(){
        return shownTime == 0;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    protected abstract AdViewHolder createHolder(Context context);

    public AdViewHolder prepareHolder(Context context, int displayMode){
        setDisplayMode(displayMode);
        return createHolder(context);
    }

    public long getShownTime(){
        return shownTime;
    }

    public void setShownTime(long shownTime) {
        this.shownTime = shownTime;
    }

    public AdConfig getConfig(){
        return config;
    }

    public Object getContent() {
        return content;
    }


    /**
     * Builds a detached view: createView gets a null parent, and the result is whatever bindAd
     * returns for the current content.
     */
    public Object createContent(int displayMode, Context context) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        AdViewHolder holder = prepareHolder(context, displayMode);
        holder.createView(null);
        return holder.bindAd(content);
    }

    public AdItem(AdConfig config){
        this.config = config;
    }

    public void setContent(Object content) {
        this.content = content;
    }



    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public String getTitle() {
        return DesCrypto.decryptDes("");
    }

    /**
     * Returns the parent, not the ad view. If bindAd yields null nothing is added. Otherwise the
     * new view is appended filling the parent, and if an older child sits just before it the two
     * cross-fade.
     */
    public View display(int displayMode, final ViewGroup parent){
        AdViewHolder holder = prepareHolder(parent.getContext(), displayMode);
        holder.createView(parent);
        final View view = holder.bindAd(content);
        if(view != null){
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int count = parent.getChildCount();
            if(count > 1){
                // count - 2 is the child that was last before the append; for example, with one
                // previous child count is 2 and this is index 0.
                final View oldView = parent.getChildAt(count - 2);
                if(oldView != view){
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            oldView.setAlpha(1 - value);
                            view.setAlpha(value);
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // After the one-second fade, removes children from the front until
                            // only the newest view remains, which also drops any older views left
                            // by earlier display calls.
                            while (parent.getChildCount() > 1){
                                parent.removeViewAt(0);
                            }
                        }
                    });
                    animator.setDuration(1000);
                    animator.start();
                }
            }
        }

        return parent;
    }

    public static final Comparator<AdItem> BY_SHOWN_TIME = new Comparator<AdItem>() {
        public int compare(AdItem obj1, AdItem obj2) {
            return compareByShownTime(obj1, obj2);
        }

        public int compareByShownTime(AdItem obj1, AdItem obj2) {
            int result;
            // Sorts ascending by shownTime, so items still at zero come before any shown at a
            // positive time. It compares rather than subtracts, so large long differences cannot
            // overflow an int.
            if(obj1.getShownTime() == obj2.getShownTime()){
                result = 0;
            }else if(obj1.getShownTime() > obj2.getShownTime()){
                result = 1;
            }else{
                result = -1;
            }
            return result;
        }
    };

    /**
     * Receives a bitmap when loadFromCache finds one still in memory.
     */
    public interface BitmapCallback{
        void onLoaded(Bitmap bitmap);
    }
}
