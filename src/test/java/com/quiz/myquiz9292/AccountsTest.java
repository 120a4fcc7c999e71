/*
 * Robolectric tests drive the account screens against a live server reached through api(). They
 * cover sign-up with a referral code, login, password reset by mailed OTP, password change from
 * settings, logout and local input validation. Each test builds activities, fills fields with
 * type(), clicks buttons and then waits, because requests finish asynchronously. started() waits
 * for the next launched screen and asserts its class, and waitUntil polls for a dialog message or
 * a session value. register() and login() call the API directly to prepare or check accounts
 * without going through any screen.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quiz.myquiz9292.activity.ChangePasswordActivity;
import com.quiz.myquiz9292.activity.ForgotPasswordActivity;
import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.OTPVerificationActivity;
import com.quiz.myquiz9292.activity.SignUpActivity;
import com.quiz.myquiz9292.fragment.HomeFragment;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.Validator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountsTest extends ServerTestBase {
    /**
     * The exact success message that both the reset flow and the settings flow show in a dialog.
     */
    private static final String CHANGED = "Password successfully changed ! Let's try to login now.";

    /** Registers a player without storing a session; returns its email. */
    private static String register() throws Exception {
        // nanoTime keeps each email unique, so reruns against the same server never collide with
        // an existing account.
        String email = "acc" + System.nanoTime() + "@test.local";
        // Empty referral code, and the answer is not inspected.
        api().signUp("Acc Player", email, PASSWORD, "", "token").execute();
        return email;
    }

    /** Types (id, text) pairs into the screen's fields, clearing their errors. */
    private static void type(Activity activity, Object... idsAndTexts) {
        // Steps two at a time through id and text pairs, so an odd-length argument list throws.
        for (int k = 0; k < idsAndTexts.length; k += 2) {
            EditText field = activity.findViewById((Integer) idsAndTexts[k]);
            field.setText((String) idsAndTexts[k + 1]);
            // Clearing the error matters because later assertions on getError must only see errors
            // raised by the next click.
            field.setError(null);
        }
    }

    private static Intent started(Activity activity, Class<?> expected) {
        // peek leaves the intent in place for the wait; getNextStartedActivity then consumes it,
        // so a second started() on the same activity sees the following launch.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int login(String email, String password) throws Exception {
        // execute() runs synchronously; the code is the server's outcome, 100 on success as the
        // tests below expect.
        return api().login(email, password, "token").execute().body().getCode();
    }

    /** Coin balance of demo, the owner of referral code DEMO01. */
    private static int inviterCoins() throws Exception {
        // Logs in the seeded demo account; only its coin balance is read.
        return api().login("demo@quiz.local", "secret1", "token").execute().body().getData().getCoinBalance();
    }

    private static MainActivity openMainAndChoose(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        return main;
    }

    @Test
    public void launchWithSessionShowsHomeAndRefreshesBalance() throws Exception {
        newSession();
        SessionManager session = new SessionManager(context());
        // Seeding 1 means reaching 500 can only come from MainActivity refreshing the balance from
        // the server.
        session.setCurrentCoinBalance(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        waitUntil(() -> session.getCurrentCoinBalance() == 500);
        TextView coins = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_coins);
        assertEquals("500", coins.getText().toString());
    }

    @Test
    public void signUpOpensMainWithReferralPoints() throws Exception {
        // Read before sign-up, so the referral reward is checked as a difference of exactly 100
        // whatever earlier runs left.
        int inviterCoins = inviterCoins();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The back-to-login link must sit directly inside the toolbar.
        assertTrue(signUp.findViewById(R.id.tv_back_to_login).getParent() == signUp.findViewById(R.id.toolbar));
        String email = "new" + System.nanoTime() + "@test.local";
        type(signUp, R.id.et_fname, "New Player", R.id.et_email, email, R.id.et_password, "pass123",
                R.id.et_confirm_password, "pass123", R.id.et_referral_code, "DEMO01");
        signUp.findViewById(R.id.btn_sign_up).performClick();
        started(signUp, MainActivity.class);
        SessionManager session = new SessionManager(signUp);
        assertEquals(email, session.getUserEmail());
        assertEquals(600, session.getCurrentCoinBalance());
        assertEquals(inviterCoins + 100, inviterCoins());
        // no settings stored before MainActivity's refresh: the default 15 s
        assertEquals(15000, session.getQuestionTime());

        SignUpActivity again = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The same address in upper case must still count as taken, so the duplicate check ignores
        // letter case.
        type(again, R.id.et_fname, "Other", R.id.et_email, email.toUpperCase(), R.id.et_password, "pass456",
                R.id.et_confirm_password, "pass456");
        again.findViewById(R.id.btn_sign_up).performClick();
        // Server rejections reach the user as a dialog message, which the test polls for.
        waitUntil(() -> "Email already registered".equals(latestDialogMessage()));
    }

    @Test
    public void logInOpensMainAndWrongPasswordShowsServerMessage() throws Exception {
        String email = register();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // wrong99 is six characters, so it passes local validation and the request reaches the
        // server.
        type(login, R.id.et_email, email, R.id.et_password, "wrong99");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "Invalid email or password".equals(latestDialogMessage()));
        // Only the password is retyped; the email field keeps its value.
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        started(login, MainActivity.class);
        assertEquals(email, new SessionManager(login).getUserEmail());
    }

    @Test
    public void forgotPasswordThroughOtpSetsNewPassword() throws Exception {
        String email = register();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.et_email, email);
        forgot.findViewById(R.id.btn_send_otp).performClick();
        Intent toOtp = started(forgot, OTPVerificationActivity.class);
        // the code reaches the mailbox alone, not the app
        assertNull(toOtp.getStringExtra("top"));
        // The code is read from the mailbox the server sent it to.
        String otp = mailedOtp(email);

        // Built from the exact intent that ForgotPasswordActivity started, so it gets the same
        // extras.
        OTPVerificationActivity verify = Robolectric.buildActivity(OTPVerificationActivity.class, toOtp).setup().get();
        // Always a six-digit code other than the real one: 123456 becomes 123457, and 999999 wraps
        // to 000000 through the modulo and the zero padding.
        type(verify, R.id.et_otp, String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        verify.findViewById(R.id.btn_confirm_otp).performClick();
        waitUntil(() -> "Invalid OTP".equals(latestDialogMessage()));
        type(verify, R.id.et_otp, otp);
        verify.findViewById(R.id.btn_confirm_otp).performClick();

        // The intent captured from the OTP screen carries its extras into the password screen.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                started(verify, ChangePasswordActivity.class)).setup().get();
        type(change, R.id.edit_new_password, "fresh77", R.id.edit_confirm_password, "fresh77");
        change.findViewById(R.id.btn_change_password).performClick();
        waitUntil(() -> CHANGED.equals(latestDialogMessage()));
        // Confirming the success dialog is what leads on to the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(change, LoginActivity.class);
        assertEquals(100, login(email, "fresh77"));
        // 101 shows the old password no longer logs in once the new one works.
        assertEquals(101, login(email, PASSWORD));
    }

    @Test
    public void changePasswordFromSettingsChecksOldPassword() throws Exception {
        String email = newSession();
        MainActivity main = openMainAndChoose(R.id.nav_settings);
        // The settings screen appears asynchronously after the drawer choice, so the test waits
        // until its view exists.
        waitUntil(() -> main.findViewById(R.id.tv_change_password) != null);
        main.findViewById(R.id.tv_change_password).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                started(main, ChangePasswordActivity.class)).setup().get();
        // Only the old password is wrong, so the rejection comes from checking the old password
        // alone.
        type(change, R.id.edit_old_password, "wrong99", R.id.edit_new_password, "other88",
                R.id.edit_confirm_password, "other88");
        change.findViewById(R.id.btn_change_password).performClick();
        waitUntil(() -> "Old password is incorrect".equals(latestDialogMessage()));
        type(change, R.id.edit_old_password, PASSWORD);
        change.findViewById(R.id.btn_change_password).performClick();
        waitUntil(() -> CHANGED.equals(latestDialogMessage()));
        assertEquals(100, login(email, "other88"));
    }

    @Test
    public void logOutFromDrawerClearsSessionAndOpensLogin() throws Exception {
        newSession();
        MainActivity main = openMainAndChoose(R.id.nav_logout);
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        SessionManager session = new SessionManager(context());
        assertFalse(session.isLoggedIn());
        // Logging out resets the stored user id to 0 as well as clearing the logged-in flag.
        assertEquals(0, session.getUserId());
    }

    @Test
    public void validationStopsBadInputBeforeAnyRequest() {
        assertTrue(Validator.isValidEmail("a.b@quiz.local"));
        assertFalse(Validator.isValidEmail("a.b@") || Validator.isValidEmail(""));
        assertTrue(Validator.isValidPassword("123456"));
        assertFalse(Validator.isValidPassword("12345") || Validator.isValidPassword(null));
        assertFalse(Validator.isValidName("  "));
        assertTrue(Validator.isValidOTP("0123") && Validator.isValidOTP("123456"));
        assertFalse(Validator.isValidOTP("123") || Validator.isValidOTP("12a456") || Validator.isValidOTP(""));

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Each row breaks one field; the loop resets every field to valid values before applying a
        // row, so each click fails on that field alone.
        Object[][] mistakes = {
                {R.id.et_fname, " "}, {R.id.et_email, "bad@mail"}, {R.id.et_password, "12345"},
                {R.id.et_confirm_password, "pass124"}, {R.id.et_referral_code, "AB12"}};
        for (Object[] mistake : mistakes) {
            type(signUp, R.id.et_fname, "Val", R.id.et_email, "val@test.local", R.id.et_password, "pass123",
                    R.id.et_confirm_password, "pass123", R.id.et_referral_code, "");
            // An Object[] passed to a varargs Object parameter becomes the argument array itself,
            // so the row's id and text are typed.
            type(signUp, mistake);
            signUp.findViewById(R.id.btn_sign_up).performClick();
            assertTrue(((EditText) signUp.findViewById((Integer) mistake[0])).getError() != null);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, "val@test.local", R.id.et_password, "");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(((EditText) login.findViewById(R.id.et_password)).getError() != null);
        // No screen launched and no dialog shown means every attempt stopped locally before any
        // server answer could arrive.
        assertNull(shadowOf(signUp).peekNextStartedActivity());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
