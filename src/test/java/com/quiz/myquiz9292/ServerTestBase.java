package com.quiz.myquiz9292;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.models.login.LoginResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.SessionManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import quizserver.QuizServer;

/** Starts the backend stand-in once per JVM and points the app's base URL setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static final String PASSWORD = "secret1";
    private static QuizServer server;
    private static int players;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = QuizServer.start(0);
            System.setProperty("quiz.base_url", "http://localhost:" + server.port() + "/");
        }
    }

    /** CommonUtils keeps its loading dialog in a static field: one left showing would break the next test. */
    @After
    public void dismissLoadingDialog() {
        CommonUtils.dismissProgressDialog();
    }

    /** Reads the OTP from the player's mailbox on the server. */
    protected static String mailedOtp(String email) {
        return server.mailedOtp(email);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /** Runs the main looper until the condition holds (Retrofit answers on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Registers a new player and stores the session as LoginActivity does; returns its email. */
    protected static String newSession() throws Exception {
        String email = "player" + (++players) + "." + System.nanoTime() + "@test.local";
        api().signUp("Player " + players, email, PASSWORD, "", "token").execute();
        LoginResponse login = api().login(email, PASSWORD, "token").execute().body();
        LoginActivity.saveLogin(new SessionManager(context()), login);
        return email;
    }

    protected static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
