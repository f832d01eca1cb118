/*
 * Shows the social login bottom sheet route in its own engine with a transparent background.
 * Engine setup sets the route, starts Dart, attaches the app channel and hands social login
 * channel calls to a CallbackDispatcher together with a private preferences store. Google sign-in
 * results with request code 20 go through Firebase, and the outcome answers pendingResult as a map
 * of tokens and user details or as a SIGN_IN_ERROR. returnToMainActivity ends this screen in favor
 * of a fresh NMainActivity task, and trackLogin records the login event.
 */
package com.elroro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.streamsharing.CallbackDispatcher;

import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class LoginSocialNetworkActivity extends FlutterActivity {
    public static final int DEFAULT_CODE = 0;
    /** The request code the login screen opens this sheet with and checks its result by. */
    public static final int requestCodeSocial = 1000;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;
    public SharedPref sharedPref;
    public MethodChannel.Result pendingResult;

    public SettingNoneTokenResult.Data data;

    public String keyCheckSum;

    @Override
    public final void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // Set initial route and start the Dart entrypoint
        flutterEngine.getNavigationChannel().setInitialRoute("/bottom-sheet-social-login");
        // Runs only after the route above is set, so the Dart app opens on the bottom sheet.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Register app channel from the main activity
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        //Shared preferences
        SharedPreferences sharedpreferences;
        // Private mode, so only this app can read the file. The store is created
        // before the channel handler so it can be passed in.
        sharedpreferences = this.getContext().getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE); //mode zero
        // Register social login channel
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/socialLogin")
                .setMethodCallHandler(new CallbackDispatcher(16, this, sharedpreferences));
    }

    @Override
    public final FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return new FlutterEngine(context);
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }

    @Override
    @NonNull
    public final FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) { // Request code used for Google Sign-In
            try {
                // getResult below throws ApiException when sign-in failed or was cancelled, and
                // the catch at the end handles that case.
                Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                // Handle the Google Sign-In result here
                // On success, retrieve the account and authenticate with Firebase Auth
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String idToken = account.getIdToken();
                // Firebase needs only the Google ID token here, so the access token is null.
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
                // Tied to the activity, so Play services drops the listener in onStop.
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, (Task<AuthResult> loginTask) -> {
                    if (loginTask.isSuccessful()) {
                        FirebaseUser user = firebaseAuth.getCurrentUser();
                        if (user != null) {
                            HashMap<String, String> idTokens = new HashMap<>();
                            Map<String, String> info = new HashMap<>();
                            idTokens.put("vt.googleToken", idToken);
                            info.put("nickName", user.getDisplayName());
                            info.put("phoneNumber", user.getPhoneNumber());
                            info.put("email", user.getEmail());
                            info.put("fullName", user.getDisplayName());
                            // Example reply: {idTokens: {vt.googleToken: <ID token>}, userInfo:
                            // {nickName, phoneNumber, email, fullName}}, with the display name
                            // used for both nickName and fullName.
                            Map<String, Object> returnMap = new HashMap<>();
                            returnMap.put("idTokens", idTokens);
                            returnMap.put("userInfo", info);
                            pendingResult.success(returnMap);
                            Log.d("googleAccount", account.toString());
                        } else {
                            pendingResult.error("SIGN_IN_ERROR", "Can't get information user", "");
                        }
                    } else {
                        pendingResult.error("SIGN_IN_ERROR", loginTask.getException().getMessage(), "");
                    }
                });
            } catch (Exception e) {
                // Unlike the completion handler, this path replies only when a pending result
                // exists, so with a null pendingResult the exception ends without a reply.
                if (pendingResult != null) {
                    pendingResult.error("SIGN_IN_ERROR", e.getMessage(), "");
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web client ID from resources is what makes the account carry an ID token for the
        // Firebase step, and requestEmail adds the email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Returns to NMainActivity as the only activity. setResult comes before finish so the caller
     * receives RESULT_OK with the intent, and the NEW_TASK plus CLEAR_TASK flags clear the
     * existing task before the main screen starts.
     */
    public final void returnToMainActivity() {
        Intent main = new Intent(getContext(), NMainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().setResult(Activity.RESULT_OK, main);
        getActivity().finish();
        // startActivity still works after finish, which only marks this activity to close.
        startActivity(main);
    }

    /**
     * Sends a login tracking event with a one-entry bundle. Any exception, such as from a null
     * ApplicationController instance, is printed and swallowed so tracking never breaks the login
     * flow.
     */
    public static void trackLogin() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("login", "login");
            ApplicationController.getInstance().trackingFireBase("login", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
