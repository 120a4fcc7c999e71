/*
 * Shows the signed-in user's profile from SessionManager and lets them change name, email and
 * photo, verify their email by OTP, and open the premium upgrade screen. Edits arrive from
 * EditBoxDialog callbacks or from picker and camera results and land in the fields fullName, email
 * and imgURI. updateProfile then sends those fields, with the user id and referral code, as one
 * multipart request. A successful reply rewrites the session through createLogin, and initViews
 * redraws every label from the session. Child screens start for a result with request codes 1001
 * premium, 1002 OTP verification, 1003 gallery and 1004 camera, and onActivityResult routes each
 * reply back.
 */
package com.quiz.myquiz9292.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityProfileBinding;
import com.quiz.myquiz9292.dialogs.EditBoxDialog;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.models.sendotp.GetSendOTPResponseModel;
import com.quiz.myquiz9292.models.userprofile.Data;
import com.quiz.myquiz9292.models.userprofile.ProfileResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.FileUtils;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    /**
     * getOutputMediaFile accepts only this value. Any other type makes it return null, which stops
     * getOutputMediaFileUri and takePhotoFromCamera.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;

    private final String TAG = getClass().getName();
    private ActivityProfileBinding layoutProfile;
    private SessionManager sessionManager;
    private SoundManager soundManager;
    /**
     * Holds the image for the next updateProfile: a gallery content URI or a file URI for the
     * camera output. It stays set after a successful upload, so a later name or email edit sends
     * the same image again. A cancelled camera capture clears it.
     */
    private Uri imgURI;
    /**
     * These are the values updateProfile sends. onCreate seeds them from the session and the edit
     * dialogs replace them. After a failed update the edited value stays here while the labels,
     * which read the session, still show the old one, so the next update sends it again.
     */
    private String fullName = "", imageName = "", email = "", referralCode = "";

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the badge refreshes after returning from the premium
        // screen or any other activity.
        CommonUtils.manageVisibilityOfPremiumBadge(this, layoutProfile.ivPremiumBadge, View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutProfile = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(layoutProfile.getRoot());
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        // These are read once. They are not re-read after createLogin, so they keep the values
        // that were sent even if the server returns different ones.
        fullName = sessionManager.getUserName();
        email = sessionManager.getUserEmail();
        referralCode = sessionManager.getReferralCode();

        // findViews installs the toolbar as the action bar, and the home-as-up call below then
        // configures that bar, so the order matters.
        findViews();
        initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void findViews() {
        setSupportActionBar(layoutProfile.toolbar);
        getSupportActionBar().setTitle("");

        // Editing the name or the email changes only one field, but updateProfile still sends all
        // four text parts and any pending image.
        layoutProfile.ivEditFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClickSound();
                openEditNameDialogBox();
            }
        });

        layoutProfile.ivEditEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClickSound();
                openEditEmailDialogBox();
            }
        });

        layoutProfile.btnGotoPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClickSound();
                Intent intent = new Intent(ProfileActivity.this, GotoPremiumActivity.class);
                // onActivityResult handles 1001: RESULT_OK marks the session premium and redraws,
                // which hides this button.
                startActivityForResult(intent, 1001);
            }
        });

        layoutProfile.tvVerifyYourAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClickSound();
                openVeiryEmailDialogBox();
            }
        });

        layoutProfile.ivEditProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any of the three permissions is missing, all three are requested with code
                // 100 and no dialog opens. onRequestPermissionsResult does not reopen the dialog,
                // so the user taps again after granting. The dialog also needs a network
                // connection, because the chosen image is uploaded straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 100);
                    } else {
                        if (NetworkConnectivity.isNetworkAvailable(ProfileActivity.this))
                            showPictureDialog();
                    }
                }

            }
        });
    }

    /**
     * The dialog is pre-filled with the session name. Update stores the entered text in fullName
     * and uploads it at once, while Cancel only dismisses.
     */
    private void openEditNameDialogBox() {
        EditBoxDialog updateDialog = new EditBoxDialog(this,
                "Enter your new name",
                sessionManager.getUserName(),
                true,
                "Update",
                "Cancel");
        updateDialog.setCancelable(false);
        updateDialog.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String txt) {
                updateDialog.dismiss();
                fullName = txt;
                updateProfile();
            }

            @Override
            public void onItemClicked(int check) {

            }

            @Override
            public void onCancel(int data) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * The dialog is pre-filled with the session email. Send OTP passes the entered text to
     * sendOTPApi, and on success that method opens the verification screen.
     */
    private void openVeiryEmailDialogBox() {
        EditBoxDialog updateDialog = new EditBoxDialog(this,
                "Your email address",
                sessionManager.getUserEmail(),
                false,
                "Send OTP",
                "Cancel");
        updateDialog.setCancelable(false);
        updateDialog.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String txt) {
                updateDialog.dismiss();
                sendOTPApi(txt);
            }

            @Override
            public void onItemClicked(int check) {

            }

            @Override
            public void onCancel(int data) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }


    /**
     * This follows the same flow as the name dialog, but the entered text goes into the email
     * field before the upload.
     */
    private void openEditEmailDialogBox() {
        EditBoxDialog updateDialog = new EditBoxDialog(this,
                "Edit your email address",
                sessionManager.getUserEmail(),
                true,
                "Update",
                "Cancel");
        updateDialog.setCancelable(false);
        updateDialog.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String txt) {
                updateDialog.dismiss();
                email = txt;
                updateProfile();
            }

            @Override
            public void onItemClicked(int check) {

            }

            @Override
            public void onCancel(int data) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * onCreate calls this, and so does every successful update, premium upgrade or verification.
     * Each view it touches is set in both branches, so repeated calls leave a consistent screen.
     */
    private void initViews() {
        layoutProfile.tvToolbarTitle.setText(getResources().getString(R.string.my_profile));
        // The size is converted from 10 sp and passed with COMPLEX_UNIT_PX as raw pixels, so
        // setTextSize does not scale it a second time.
        layoutProfile.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));

        layoutProfile.tvUserName.setText(sessionManager.getUserName());
        layoutProfile.tvEmail.setText(sessionManager.getUserEmail());
        layoutProfile.tvInvitationCode.setText(sessionManager.getReferralCode());
        layoutProfile.tvInvitedFrom.setText(sessionManager.getInvitedFrom());

        // The session stores only the image name, and the full URL is URL_PROFILE_IMAGE_PREFIX
        // plus that name. With no stored name the layout's own image stays. Otherwise the
        // placeholder shows while Glide loads.
        if (sessionManager.getProfileImage() != null && !sessionManager.getProfileImage().equals(""))
            Glide.with(this)
                    .load(Constants.URL_PROFILE_IMAGE_PREFIX + sessionManager.getProfileImage())
                    .placeholder(R.drawable.img_profile_demo)
                    .into(layoutProfile.ivProfile);

        // Any value other than 1 counts as unverified and shows the verify link.
        if (sessionManager.isVerified() == 1) {
            layoutProfile.tvVerifyYourAccount.setVisibility(View.GONE);
            layoutProfile.tvAccountVerified.setVisibility(View.VISIBLE);
        } else {
            layoutProfile.tvVerifyYourAccount.setVisibility(View.VISIBLE);
            layoutProfile.tvAccountVerified.setVisibility(View.GONE);
        }

        // The match on "Premium" is exact and case-sensitive. Every other type name shows as a
        // basic account with the upgrade button visible.
        if (sessionManager.getAccountTypeName().equals("Premium")) {
            layoutProfile.tvAccountType.setText(getResources().getString(R.string.premium_account));
            layoutProfile.btnGotoPremium.setVisibility(View.GONE);
        } else {
            layoutProfile.tvAccountType.setText(getResources().getString(R.string.basic_account));
            layoutProfile.btnGotoPremium.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back button.
        // Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {"Gallery", "Camera"};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into pictureDialogItems, so 0 is Gallery and 1 is
                        // Camera. Reordering that array means changing this switch as well.
                        switch (which) {
                            case 0:
                                choosePhotoFromGallary();
                                break;
                            case 1:
                                takePhotoFromCamera();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    public void choosePhotoFromGallary() {
        // The result returns as 1003, with the picked image's content URI in data.
        Intent pick_gallery_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pick_gallery_intent, 1003);
    }

    private void takePhotoFromCamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent camera_capture_image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imgURI = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        // A null here means no output file could be named, usually because the folder could not be
        // created. The tap then does nothing and shows no message.
        if (imgURI == null) {
            return;
        }
        // With EXTRA_OUTPUT set, the camera writes the image to this file instead of returning it
        // in the result data. That is why the 1004 branch reads the bitmap from imgURI.
        camera_capture_image.putExtra(MediaStore.EXTRA_OUTPUT, imgURI);
        startActivityForResult(camera_capture_image, 1004);
    }

    /*
     * Returning the Camera Image URI, or null when there is no file to write it to
     */
    public Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /*
     * Returning the file for a new image
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Quizzo");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs returns null, which reaches takePhotoFromCamera through
            // getOutputMediaFileUri.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = System.currentTimeMillis() + "";
        File mediaFile;
        // For example, at 123456789 ms the file is Pictures/Quizzo/Q_123456789.jpeg. Two captures
        // in the same millisecond would get the same name.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "Q_" + timeStamp + ".jpeg");
        } else
            return null;

        return mediaFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel of any request returns here, so a cancelled premium or verification screen
        // changes nothing.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 1004) {
                // No photo was taken, so the camera's file does not exist.
                imgURI = null;
            }
            return;
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            sessionManager.upgradeToPremium(true);
            // Redrawing from the session updates the account type label and hides the upgrade
            // button.
            initViews();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Only the verified flag changes. The email used for the OTP is not written to the
            // session.
            sessionManager.setVerified(1);
            initViews();
            CommonUtils.popupMessageDialog(this, getResources().getString(R.string.congrats) , getResources().getString(R.string.msg_account_verified));
        } else if (requestCode == 1003) {
            if (data != null) {
                imgURI = data.getData();
                Mylogger.getInstance().printLog(TAG, "GALLERY : URI : " + imgURI.toString());
                layoutProfile.ivProfile.setImageURI(imgURI);
                updateProfile();

            }
        } else if (requestCode == 1004) {
            // getBitmap decodes the file only for display, and updateProfile reads the file again
            // for the upload. If an IOException occurs, the upload is skipped but imgURI stays
            // set, so the next name or email update still tries to send that file.
            try {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imgURI);
                Mylogger.getInstance().printLog(TAG, "CAMERA : URI : " + imgURI.toString());
                layoutProfile.ivProfile.setImageBitmap(bm);
                updateProfile();
            } catch (IOException e) {
                e.printStackTrace();
                CommonUtils.popupMessageDialog(this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty permissions array means the request was interrupted, and it is treated as no
        // answer.
        if (permissions.length == 0) {
            return;
        }
        boolean allPermissionsGranted = true;
        // All three permissions must be granted. The first non-granted result ends the scan.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (!allPermissionsGranted) {
            boolean somePermissionsForeverDenied = false;
            // A permission that is not granted and needs no rationale is treated as set to never
            // ask again. Only that case opens the settings dialog; ordinary denials are just
            // logged.
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                    Log.e("denied", permission);
                } else {
                    if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        //allowed
                        Log.e("allowed", permission);
                    } else {
                        //set to never ask again
                        Log.e("set to never ask again", permission);
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The intent targets this app's details page in system settings,
                                // built from a package: URI of getPackageName.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

    /**
     * The image part is built only when imgURI is set, and null is passed otherwise. The text
     * parts come from the session user id and the fields email, referralCode and fullName. The
     * result arrives only through the callbacks below.
     */
    public void updateProfile() {
        MultipartBody.Part filePart = null;
        if (imgURI != null) {
            // The file is read from the path that FileUtils.getPath returns for imgURI. Its name
            // becomes the file name under the profile_image form field.
            File myFile = new File(FileUtils.getPath(this, imgURI));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            filePart = MultipartBody.Part.createFormData("profile_image", myFile.getName(), requestFile);
        } else {
            filePart = null;
        }
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(sessionManager.getUserId()));
        RequestBody userEmail = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody invitationCode = RequestBody.create(MediaType.parse("text/plain"), referralCode);
        RequestBody playerName = RequestBody.create(MediaType.parse("text/plain"), fullName);
        // The loading dialog cannot be cancelled. Both callbacks dismiss it.
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.pls_wait), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ProfileResponse> call = apiInterface.updateProfile(filePart, userId, userEmail, invitationCode, playerName);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        Data data = profileResponse.getData();
                        // Only code 100 updates the session, and the whole session is then rebuilt
                        // from the reply's Data. invitedFrom and reviewStatus come from the
                        // current session, and initViews redraws. Any other code shows the
                        // server's message.
                        if (profileResponse.getCode() == 100) {
                            sessionManager.createLogin(
                                    data.getId(),
                                    data.getPlayerName(),
                                    data.getPlayerEmail(),
                                    data.getProfileImage(),
                                    data.getIsAdvRemoved(),
                                    data.getAccountType(),
                                    data.getCoinBalance(),
                                    data.getRealCashBalance(),
                                    data.getVerified(),
                                    data.getInviteCode(),
                                    sessionManager.getInvitedFrom(),
                                    sessionManager.getReviewStatus());
                            initViews();
                        } else {
                            CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }

                } else {
                    // A non-2xx reply shows a generic error and leaves the session unchanged.
                    CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // A network or parsing failure leaves the fields with their edited values and the
                // session unchanged.
                CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * The parameter hides the email field, so the address entered here goes only to the OTP
     * request and the verification screen. Neither the field nor the session stores it.
     */
    public void sendOTPApi(String email) {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.sending_otp), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GetSendOTPResponseModel> call = apiInterface.sendOTP(sessionManager.getUserId(), email);
        call.enqueue(new Callback<GetSendOTPResponseModel>() {
            @Override
            public void onResponse(Call<GetSendOTPResponseModel> call, Response<GetSendOTPResponseModel> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    GetSendOTPResponseModel model = response.body();
                    if (model != null) {
                        // equals with the boxed 100 matches only an Integer code of 100. Any other
                        // code shows the server's message.
                        if (model.getCode().equals(100)) {
                            Intent verifyIntent = new Intent(ProfileActivity.this, OTPVerificationActivity.class);
                            verifyIntent.putExtra("come_from", "ProfileActivity");
                            // The OTP screen gets the user id from the reply, the OTP under the
                            // key "top", the entered address and come_from. Its RESULT_OK returns
                            // as 1002.
                            verifyIntent.putExtra(Constants.KEY_USER_ID, model.getData().getId());
                            verifyIntent.putExtra("top", model.getData().getOtp());
                            verifyIntent.putExtra(Constants.KEY_USER_EMAIL, email);
                            startActivityForResult(verifyIntent, 1002);
                        } else {
                            CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    // A non-2xx reply, or a failure below, shows a generic error and leaves the
                    // account unverified.
                    CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetSendOTPResponseModel> call, Throwable t) {
                CommonUtils.popupMessageDialog(ProfileActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();

            }
        });
    }
}
