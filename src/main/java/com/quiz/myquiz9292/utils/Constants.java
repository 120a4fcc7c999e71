/*
 * Shared values: the server base URL, taken from the quiz.base_url system property or a local
 * default, the session key names and a PayPal configuration.
 */
package com.quiz.myquiz9292.utils;

import com.paypal.android.sdk.payments.PayPalConfiguration;

public class Constants {
    public static String BASE_URL = System.getProperty("quiz.base_url", "http://localhost:8080/");
    /**
     * Computed once at class load, so reassigning BASE_URL later does not change it.
     */
    public static String URL_PROFILE_IMAGE_PREFIX = BASE_URL + "uploads/";

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_USER_PROFILE_IMAGE = "user_profile_image";

    public static PayPalConfiguration configPaypal = new PayPalConfiguration();
}
