// Stand-in for the Google Mobile Ads 19.x SDK's AdError (a type only; nothing creates one).
package com.google.android.gms.ads;

public class AdError {
}
