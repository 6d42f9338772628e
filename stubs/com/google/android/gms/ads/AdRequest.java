// Stand-in for AdMob (Google Mobile Ads SDK): an ad request (its network extras, e.g. "npa", change nothing
// in the stand-in's answer, which is no fill unless AdFill.fill is set).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
