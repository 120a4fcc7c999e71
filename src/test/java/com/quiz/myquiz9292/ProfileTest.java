/*
 * Robolectric tests for the profile screen and the screens it starts. They cover editing the name
 * and email through the edit dialog, choosing a picture from the gallery or camera, verifying the
 * account by OTP, and upgrading to premium through GotoPremiumActivity and PayPal. Each check
 * compares what the screen shows with the session and with the server's record from autoLogin.
 * Activities started for result are captured with the shadow and answered with receiveResult on
 * the activity that started them, in order. A final test collects the refusals: a blank name, an
 * email already in use, a wrong OTP and a payment that was not approved.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.navigation.NavigationView;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.activity.GotoPremiumActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.OTPVerificationActivity;
import com.quiz.myquiz9292.activity.ProfileActivity;
import com.quiz.myquiz9292.models.signup_response.Data;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.SessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

public class ProfileTest extends ServerTestBase {
    /**
     * The bytes the picked gallery image serves. After upload, the server's copy must match them
     * byte for byte.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * A payment confirmation template whose single %s takes the response state. The premium screen
     * upgrades only for an approved state.
     */
    private static final String PAID = "{\"client\":{\"environment\":\"sandbox\",\"paypal_sdk_version\":\"2.16.0\","
            + "\"platform\":\"Android\",\"product_name\":\"PayPal-Android-SDK\"},\"response\":{\"create_time\":"
            + "\"2024-05-01T10:00:00Z\",\"id\":\"PAY-1\",\"intent\":\"sale\",\"state\":\"%s\"}}";

    private ProfileActivity profile() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fetches this user's record from the server by the session's id, so assertions see stored
     * values rather than what the screen or cache shows.
     */
    private static Data server() throws Exception {
        return api().autoLogin(new SessionManager(context()).getUserId(), "token").execute().body().getData();
    }

    /** Opens the EditBoxDialog behind the icon, types the value and taps submit. */
    private static Dialog edit(Activity a, int icon, String value) {
        a.findViewById(icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_value)).setText(value);
        dialog.findViewById(R.id.btn_submit).performClick();
        return dialog;
    }

    /** Profile's "go premium" button → GotoPremiumActivity → upgrade → the PayPal screen's intent. */
    private static IntentForResult[] openPayment(ProfileActivity profile, GotoPremiumActivity[] premium) {
        profile.findViewById(R.id.btn_goto_premium).performClick();
        IntentForResult toPremium = shadowOf(profile).getNextStartedActivityForResult();
        premium[0] = Robolectric.buildActivity(GotoPremiumActivity.class, toPremium.intent).setup().get();
        premium[0].findViewById(R.id.btn_upgrade).performClick();
        return new IntentForResult[]{toPremium, shadowOf(premium[0]).getNextStartedActivityForResult()};
    }

    /** Taps the picture's edit icon and chooses Gallery (0) or Camera (1); returns the request started, if any. */
    private static IntentForResult choosePicture(ProfileActivity profile, int item) {
        // All three permissions are granted first so the picture chooser acts at once instead of
        // asking.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.iv_edit_profile_image).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // Returns null when nothing was started, as with the camera when its folder cannot be
        // made.
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    private static Intent confirmation(String state) throws Exception {
        // Fills the template's state and wraps the confirmation in the extra the premium screen
        // reads from a PayPal result.
        return new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION,
                new PaymentConfirmation(new JSONObject(String.format(PAID, state))));
    }

    @Test
    public void editNameAndEmail() throws Exception {
        newSession();
        ProfileActivity profile = profile();
        // a photo begun and canceled leaves nothing to upload (a file in the photo folder's place
        // keeps the platform from making the photo's file, as Robolectric has no media scanner)
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Quizzo");
        // createNewFile returns false if anything already has this name, so the assertion also
        // ensures the folder did not exist before.
        assertTrue(folder.createNewFile());
        IntentForResult camera = choosePicture(profile, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A canceled camera result arrives with null data, and the screen must accept it without
        // uploading anything.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        edit(profile, R.id.iv_edit_full_name, "Nora Quinn");
        waitUntil(() -> text(profile, R.id.tv_user_name).equals("Nora Quinn"));
        // nanoTime makes the address unique per run, so the server does not refuse it as already
        // registered.
        String email = "nora" + System.nanoTime() + "@mail.test";
        edit(profile, R.id.iv_edit_email, email);
        waitUntil(() -> text(profile, R.id.tv_email).equals(email));
        assertEquals("Nora Quinn", server().getPlayerName());
        assertEquals(email, server().getPlayerEmail());
    }

    @Test
    public void pictureFromGalleryIsUploaded() throws Exception {
        newSession();
        ProfileActivity profile = profile();
        // the photo folder can't be made (its name links to a place under a plain file): no camera is started
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File plain = new File(pictures, "plain");
        assertTrue(plain.createNewFile());
        // The link points into plain, which is a file, so any directory made through the link
        // fails.
        Files.createSymbolicLink(new File(pictures, "Quizzo").toPath(), new File(plain, "Quizzo").toPath());
        assertNull(choosePicture(profile, 1));

        IntentForResult pick = choosePicture(profile, 0);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // Registers a stream for the picked Uri so the screen reads PNG's bytes when it opens it.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(PNG));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        SessionManager session = new SessionManager(context());
        // The upload finishes asynchronously, and the session's image name is filled only after
        // the server answers.
        waitUntil(() -> !session.getProfileImage().isEmpty());
        // Downloads the stored picture by its name and compares it byte for byte with what was
        // picked.
        try (InputStream in = new URL(Constants.URL_PROFILE_IMAGE_PREFIX + session.getProfileImage()).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        // The session and the server must name the same stored image.
        assertEquals(session.getProfileImage(), server().getProfileImage());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.iv_profile);
        // Glide keeps its request on the view. Its private model field is read by reflection to
        // see which URL the drawer header loads.
        Request request = new DrawableImageViewTarget(header).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(Constants.URL_PROFILE_IMAGE_PREFIX + session.getProfileImage(), model.get(request));
    }

    @Test
    public void verifyAccountByOtp() throws Exception {
        newSession();
        ProfileActivity profile = profile();
        profile.findViewById(R.id.tv_verify_your_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // The code is sent asynchronously, so the test waits until the OTP screen has been started
        // for result.
        waitUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        IntentForResult toOtp = shadowOf(profile).getNextStartedActivityForResult();
        OTPVerificationActivity otp = Robolectric.buildActivity(OTPVerificationActivity.class, toOtp.intent).setup().get();
        // The intent carries no "top" extra.
        assertNull(toOtp.intent.getStringExtra("top"));
        ((EditText) otp.findViewById(R.id.et_otp)).setText(mailedOtp(new SessionManager(context()).getUserEmail()));
        otp.findViewById(R.id.btn_confirm_otp).performClick();
        waitUntil(otp::isFinishing);
        // The OTP screen's own result is relayed to the profile, which must then show the verified
        // label instead of the verify link.
        shadowOf(profile).receiveResult(toOtp.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        assertTrue(profile.findViewById(R.id.tv_account_verified).isShown());
        assertFalse(profile.findViewById(R.id.tv_verify_your_account).isShown());
        assertEquals(profile.getString(R.string.msg_account_verified), latestDialogMessage());
        assertEquals(1, (int) server().getVerified());
    }

    @Test
    public void premiumUnpaidCancels() throws Exception {
        newSession();
        GotoPremiumActivity[] premium = new GotoPremiumActivity[1];
        IntentForResult pay = openPayment(profile(), premium)[1];
        PaymentActivity payPal = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        shadowOf(premium[0]).receiveResult(pay.intent, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        // An untouched PayPal result counts as a cancel: a toast appears, the premium screen stays
        // open, and the account stays Basic, type "0" on the server.
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(premium[0].isFinishing());
        assertEquals("Basic", new SessionManager(context()).getAccountTypeName());
        assertEquals("0", server().getAccountType());
    }

    @Test
    public void premiumPaidByTestCode() throws Exception {
        newSession();
        ProfileActivity profile = profile();
        GotoPremiumActivity[] premium = new GotoPremiumActivity[1];
        IntentForResult[] started = openPayment(profile, premium);
        shadowOf(premium[0]).receiveResult(started[1].intent, Activity.RESULT_OK, confirmation("approved"));
        // Waits for the upgrade message. Its OK button then finishes the premium screen with
        // RESULT_OK.
        waitUntil(() -> profile.getString(R.string.account_upgraded_msg).equals(latestDialogMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(premium[0]).getResultCode());
        // That result is passed on to the profile, which must show the premium label and hide the
        // upgrade button.
        shadowOf(profile).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(premium[0]).getResultIntent());
        assertEquals(profile.getString(R.string.premium_account), text(profile, R.id.tv_account_type));
        assertFalse(profile.findViewById(R.id.btn_goto_premium).isShown());
        // the premium gates (home, contests) read this
        assertEquals("Premium", new SessionManager(context()).getAccountTypeName());
        assertEquals("1", server().getAccountType());
    }

    @Test
    public void profileRules() throws Exception {
        newSession();
        ProfileActivity profile = profile();
        String name = text(profile, R.id.tv_user_name), email = text(profile, R.id.tv_email);
        // an empty (blank) name is refused by the dialog, nothing is sent
        Dialog dialog = edit(profile, R.id.iv_edit_full_name, "   ");
        assertTrue(dialog.isShowing());
        assertEquals(profile.getString(R.string.value_is_required), ((EditText) dialog.findViewById(R.id.et_value)).getError());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(name, server().getPlayerName());
        // another player's email: the server's message, the screen keeps the old one
        edit(profile, R.id.iv_edit_email, "demo@quiz.local");
        waitUntil(() -> "Email already registered".equals(latestDialogMessage()));
        assertEquals(email, text(profile, R.id.tv_email));
        // a wrong OTP is refused
        Intent toOtp = new Intent(context(), OTPVerificationActivity.class).putExtra("come_from", "ProfileActivity")
                .putExtra(Constants.KEY_USER_ID, new SessionManager(context()).getUserId());
        OTPVerificationActivity otp = Robolectric.buildActivity(OTPVerificationActivity.class, toOtp).setup().get();
        ((EditText) otp.findViewById(R.id.et_otp)).setText("000000");
        otp.findViewById(R.id.btn_confirm_otp).performClick();
        waitUntil(() -> "Invalid OTP".equals(latestDialogMessage()));
        assertFalse(otp.isFinishing());
        // a payment that is not approved does not upgrade
        GotoPremiumActivity[] premium = new GotoPremiumActivity[1];
        IntentForResult pay = openPayment(profile, premium)[1];
        // RESULT_OK alone does not upgrade: a confirmation whose state is "created" is refused,
        // and the account stays Basic.
        shadowOf(premium[0]).receiveResult(pay.intent, Activity.RESULT_OK, confirmation("created"));
        waitUntil(() -> "Payment was not approved".equals(latestDialogMessage()));
        assertEquals("Basic", new SessionManager(context()).getAccountTypeName());
    }
}
