// Stand-in for the Google Mobile Ads SDK type
// com.google.android.gms.ads.initialization.InitializationStatus.
// Here it is an empty marker passed to OnInitializationCompleteListener by MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
