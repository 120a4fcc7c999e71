// Stand-in for the Google Mobile Ads 19.x SDK's LoadAdError (a type only; nothing creates one).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
