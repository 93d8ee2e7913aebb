/*
 * Adds to AdViewHolder a getView accessor that subclasses implement to return their bound view.
 */
package com.brisanor.lifeback.ad.core;

import android.content.Context;
import android.view.View;

public abstract class ViewBinder extends AdViewHolder{
    public ViewBinder(AdItem item, Context context) {
        super(item, context);
    }
    public abstract View getView();

}
