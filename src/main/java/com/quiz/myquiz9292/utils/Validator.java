/*
 * Input checks that return false on null or empty values rather than throwing.
 */
package com.quiz.myquiz9292.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class Validator {

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }

    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty();
    }

    public static boolean isValidOTP(String otp) {
        // Only 4 to 6 ASCII digits pass: "0123" does, while "123" and "12a456" do not.
        return otp != null && otp.matches("\\d{4,6}");
    }
}
