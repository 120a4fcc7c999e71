/*
 * Checks a cold start with no saved session. Only create() runs on MainActivity, which must start
 * LoginActivity and finish itself, and the login screen built from that intent must show its login
 * button.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends ServerTestBase {

    @Test
    public void launcherWithoutSessionOpensLogin() {
        // Only create() is run, so both the redirect and the finish must happen in onCreate.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.get().isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }
}
