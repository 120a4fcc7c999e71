/*
 * Hosts the signed-in home screen: a navigation drawer around one fragment container, with a
 * drawer header that mirrors the stored session. onCreate sends anyone without a session to
 * LoginActivity and stops there. Otherwise it wires the toolbar, drawer toggle and menu, shows
 * HomeFragment and starts a background auto-login whose reply rewrites the session and redraws the
 * header. The SessionManager is the shared state: updateHeader reads it on every resume and after
 * auto-login. Menu items either swap the fragment in place or start another activity, and
 * fragments can switch the toolbar between drawer icon and back arrow and set its title.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityMainBinding;
import com.quiz.myquiz9292.databinding.NavHeaderMainBinding;
import com.quiz.myquiz9292.fragment.HomeFragment;
import com.quiz.myquiz9292.fragment.SettingsFragment;
import com.quiz.myquiz9292.models.login.LoginResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.MusicManager;
import com.quiz.myquiz9292.utils.SessionManager;
import com.unity3d.ads.UnityAds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityMainBinding mainBinding;
    /**
     * Stays null when onCreate redirects to login, and onResume uses that to tell whether the full
     * UI was built.
     */
    private NavHeaderMainBinding headerBinding;
    /**
     * Attached to the drawer in onCreate and reused by enableBackButtonInToolbar to swap the
     * drawer icon for an up arrow.
     */
    private ActionBarDrawerToggle toggle;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        // Without a session the activity finishes before anything is inflated, so every binding
        // field stays null; the return keeps the rest of onCreate from running.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        setSupportActionBar(mainBinding.includeAppBar.toolbarLayout.toolbar);
        // The same toolbar binding type is also included by ActivityWebViewBinding; on this screen
        // its wallet and coin boxes are hidden.
        mainBinding.includeAppBar.toolbarLayout.lnrBoxWallet.setVisibility(View.GONE);
        mainBinding.includeAppBar.toolbarLayout.lnrBoxCoins.setVisibility(View.GONE);
        toggle = new ActionBarDrawerToggle(this, mainBinding.drawerLayout, mainBinding.includeAppBar.toolbarLayout.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // ActionBarDrawerToggle calls this only while the drawer indicator is disabled, that is
        // after enableBackButtonInToolbar(true). The arrow then shows a fresh HomeFragment instead
        // of popping a back stack, because showFragment never adds to one.
        toggle.setToolbarNavigationClickListener(v -> showFragment(HomeFragment.newInstance()));
        mainBinding.drawerLayout.addDrawerListener(toggle);
        // Matches the hamburger icon to the drawer's current open or closed state once the toggle
        // is attached.
        toggle.syncState();
        mainBinding.navView.setNavigationItemSelectedListener(this);
        // The header is a separate view from the menu, so it is bound by hand from header index 0.
        headerBinding = NavHeaderMainBinding.bind(mainBinding.navView.getHeaderView(0));
        headerBinding.btnUpgrade.setOnClickListener(v -> startActivity(new Intent(this, GotoPremiumActivity.class)));
        // The third argument is test mode, turned off here.
        UnityAds.initialize(this, getString(R.string.unity_game_id), false);
        // autoLogin replies asynchronously, so the header first drawn by onResume uses the values
        // already stored in the session.
        showFragment(HomeFragment.newInstance());
        autoLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // headerBinding is null after a redirect to login, so neither the header nor the music is
        // touched for a finishing activity.
        if (headerBinding != null) {
            updateHeader();
            MusicManager.getInstance(this).startBackgroundMusic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the redirect path where onResume never started the music.
        MusicManager.getInstance(this).stopBackgroundMusic();
    }

    private void autoLogin() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Sends the stored user id with the current Firebase messaging token, which is null if
        // none has been issued yet.
        Call<LoginResponse> call = apiInterface.autoLogin(sessionManager.getUserId(), FirebaseInstanceId.getInstance().getToken());
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                // Retrofit delivers this on the main thread, so views can be updated here. Success
                // needs a body, code 100 and non-null data. Any other reply, including an HTTP
                // error with a null body, is ignored without a message. On success the session is
                // rewritten through LoginActivity.saveLogin before the header is redrawn from it.
                if (loginResponse != null && loginResponse.getCode().equals(100) && loginResponse.getData() != null) {
                    LoginActivity.saveLogin(sessionManager, loginResponse);
                    updateHeader();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Only transport or parsing failures reach here; the stored session is left as it
                // was.
                CommonUtils.popupMessageDialog(MainActivity.this, getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
            }
        });
    }

    private void updateHeader() {
        // The comparison is case-sensitive, so any value other than exactly "Premium" counts as
        // basic and keeps the upgrade button visible.
        boolean isPremium = sessionManager.getAccountTypeName().equals("Premium");
        headerBinding.tvUserName.setText(sessionManager.getUserName());
        headerBinding.tvCoins.setText(String.valueOf(sessionManager.getCurrentCoinBalance()));
        headerBinding.tvAccountType.setText(isPremium ? R.string.premium_account : R.string.basic_account);
        headerBinding.btnUpgrade.setVisibility(isPremium ? View.GONE : View.VISIBLE);
        CommonUtils.manageVisibilityOfPremiumBadge(this, headerBinding.ivPremiumBadge, View.VISIBLE);
        // A null or empty image name leaves the header image unchanged. Otherwise the name is
        // appended to the URL prefix, and the demo drawable shows while Glide loads.
        if (sessionManager.getProfileImage() != null && !sessionManager.getProfileImage().equals(""))
            Glide.with(this)
                    .load(Constants.URL_PROFILE_IMAGE_PREFIX + sessionManager.getProfileImage())
                    .placeholder(R.drawable.img_profile_demo)
                    .into(headerBinding.ivProfile);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, and nothing is added to the back
        // stack, so back navigation does not restore earlier fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void enableBackButtonInToolbar(boolean enable) {
        // true hides the drawer icon and shows the up arrow, whose clicks go to the toolbar
        // navigation listener set in onCreate; false brings the hamburger back. Valid only after
        // onCreate has created the toggle.
        toggle.setDrawerIndicatorEnabled(!enable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
    }

    public void setToolbarTitle(String title) {
        mainBinding.includeAppBar.toolbarLayout.tvToolbarTitle.setText(title);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closes the drawer before any branch runs, so it shuts whether the item swaps a fragment
        // or starts an activity.
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(HomeFragment.newInstance());
                break;
            case R.id.nav_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case R.id.nav_wallet:
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            case R.id.nav_earn_coins:
                startActivity(new Intent(this, EarnCoinsActivity.class));
                break;
            case R.id.nav_active_contests:
                // Both contest items open the same screen; only the "action" extra tells them
                // apart.
                startActivity(new Intent(this, ContestListActivity.class).putExtra("action", "Active Contests"));
                break;
            case R.id.nav_results:
                startActivity(new Intent(this, ContestListActivity.class).putExtra("action", "Results"));
                break;
            case R.id.nav_settings:
                showFragment(SettingsFragment.newInstance());
                break;
            case R.id.nav_logout:
                // Logout is left entirely to SessionManager; this branch changes no fragment or
                // activity itself.
                sessionManager.logoutUser();
                break;
        }
        // Returning true shows the tapped item as selected, for every id, including ids that match
        // no case.
        return true;
    }
}
