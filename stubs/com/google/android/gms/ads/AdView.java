package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d;

/**
 * Stand-in for the ad SDK's banner view: no network and no ad content. A load reports the ad
 * loaded to the listener, posted to the main thread as a load's answer would be.
 */
public class AdView extends FrameLayout {

    private b_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads the request. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.d();
                }
            }
        });
    }
}
