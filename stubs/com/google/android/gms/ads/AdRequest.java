// Stand-in for the ads SDK's AdRequest, which no reachable registry serves. It carries nothing: a
// plain default request, built through its Builder as the app does.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
