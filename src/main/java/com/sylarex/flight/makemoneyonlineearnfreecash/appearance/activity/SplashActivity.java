/*
 * Decides at startup whether ads are enabled, then moves on to the main screen. One Rx chain,
 * started in onCreate, waits one second after the device check, rejects emulators, loads a key,
 * requests a token with it and maps the response to a flag. On success the flag is stored; on any
 * error false is stored. In both cases the launch count is increased, MainActivity starts and the
 * splash finishes.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evbetra.foffr.fclikj.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityServiceProvider;
import unnamed.BaseFragmentActivity;
import unnamed.OfferManager;
import unnamed.Prefs;
import unnamed.TokenResponse;

public class SplashActivity
        extends BaseFragmentActivity
{

    /**
     * Holds the running chain so onDestroy can dispose of it.
     */
    private Disposable checks;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        startChecks();
    }

    @Override
    public void onDestroy()
    {
        // A splash left before the check ends opens no main screen.
        checks.dispose();
        super.onDestroy();
    }

    private void startChecks()
    {
        // subscribeOn moves the device check and the steps after it onto the io scheduler.
        // observeOn hands the final result or error to the main thread, where the prefs and
        // activity calls run.
        checks = OfferManager.checkDevice(this).delay(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .map(isEmulator -> checkEmulator(isEmulator))
                .flatMap(passed -> loadKey(passed))
                .flatMap(key -> requestToken(key))
                .map(response -> parseResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCheckSuccess(result), error -> onCheckError(error));
    }

    private Boolean checkEmulator(Boolean isEmulator)
    {
        Log.d("SplashActivity", "apply: " + isEmulator);
        if (isEmulator) {
            // Throwing here skips the key and token steps and turns ads off.
            throw new RuntimeException("device is emulator");
        }
        // Reached only on a non-emulator device; loadKey ignores this value.
        return false;
    }

    private ObservableSource<String> loadKey(Boolean passed)
    {
        Log.d("SplashActivity", "apply: flatMap key");
        return OfferManager.getKey();
    }

    private ObservableSource<TokenResponse> requestToken(String key)
    {
        Log.d("SplashActivity", "apply: flatMap" + key);
        return ActivityServiceProvider.createService().fetchActivity(key);
    }

    private Boolean parseResponse(TokenResponse response)
    {
        Log.d("SplashActivity", "apply: map");
        // Only an item id of exactly "1" turns ads on; null or any other value gives false.
        return "1".equals(response.getItemId());
    }

    private void onCheckSuccess(Boolean result)
    {
        Log.d("SplashActivity", "executeRequest: true");
        Prefs.setAdsEnabled(result);
        goToMain();
    }

    private void onCheckError(Throwable error)
    {
        Log.d("SplashActivity", "executeRequest: false");
        // On any failure ads are turned off, but the user still reaches the main screen.
        Prefs.setAdsEnabled(false);
        goToMain();
    }

    private void goToMain()
    {
        // The guard stops the count at Integer.MAX_VALUE instead of letting it wrap to a negative
        // number.
        if (Prefs.getLaunchCount() < Integer.MAX_VALUE) {
            Prefs.setLaunchCount(Prefs.getLaunchCount() + 1);
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash, so back from the main screen does not return here.
        finish();
    }
}
