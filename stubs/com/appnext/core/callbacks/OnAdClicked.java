/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 */
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
