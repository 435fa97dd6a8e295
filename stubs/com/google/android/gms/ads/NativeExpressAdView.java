// Stand-in for the ads SDK's NativeExpressAdView, which no reachable registry serves. It fetches no
// ad: loadAd shows a plain "Ad" placeholder in the slot.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NativeExpressAdView extends TextView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
