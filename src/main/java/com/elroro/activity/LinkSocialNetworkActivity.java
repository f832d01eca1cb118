/*
 * Hosts a Flutter screen for linking a Google account, in a fresh engine with a transparent
 * background. onCreate prepares the Google sign-in client and FirebaseAuth. Engine setup sets the
 * route, starts Dart, attaches the app channel and sends social login channel calls to
 * FlutterMethodRouter with selector 2. When the Google sign-in activity returns with request code
 * 20, onActivityResult exchanges its ID token for a Firebase sign-in and answers the stored
 * pendingResult with the tokens and user details, or with a SIGN_IN_ERROR.
 */
package com.elroro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class LinkSocialNetworkActivity extends FlutterActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Built in onCreate with options that ask for an ID token and email.
     */
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;
    /**
     * Channel result that onActivityResult answers once the Google and Firebase steps end. Every
     * branch there calls success or error on it, so it must be set before the sign-in result
     * arrives.
     */
    public MethodChannel.Result pendingResult;

    @Override
    public final void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // Set initial route and start the Dart entrypoint
        flutterEngine.getNavigationChannel().setInitialRoute("/link-social-network-screen");
        // The initial route must be in place before the Dart entrypoint starts, or the default
        // route would be shown.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Register app channel from the main activity
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        // Register social login channel
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/socialLogin")
                .setMethodCallHandler(new FlutterMethodRouter(this, 2));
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
                // getResult below throws ApiException for a failed or cancelled sign-in, and the
                // catch turns that into a SIGN_IN_ERROR reply.
                Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                // Handle the Google Sign-In result here
                // On success, retrieve the account and authenticate with Firebase Auth
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String idToken = account.getIdToken();
                // The Google ID token alone is enough for the Firebase credential, so the access
                // token is passed as null.
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
                // Passing the activity scopes the listener: Play services removes it in onStop, so
                // a stopped screen is not called back.
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task2 -> {
                            if (task2.isSuccessful()) {
                                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                                if (firebaseUser != null) {
                                    HashMap<String, String> idTokens = new HashMap<>();
                                    Map<String, String> info = new HashMap<>();
                                    idTokens.put("vt.googleToken", idToken);
                                    info.put("nickName", firebaseUser.getDisplayName());
                                    info.put("phoneNumber", firebaseUser.getPhoneNumber());
                                    info.put("email", firebaseUser.getEmail());
                                    info.put("fullName", firebaseUser.getDisplayName());
                                    // Example reply: {idTokens: {vt.googleToken: <ID token>},
                                    // userInfo: {nickName, phoneNumber, email, fullName}}.
                                    // nickName and fullName both carry the display name, and a
                                    // missing phone number is stored as null.
                                    Map<String, Object> returnMap = new HashMap<>();
                                    returnMap.put("idTokens", idTokens);
                                    returnMap.put("userInfo", info);
                                    this.pendingResult.success(returnMap);
                                    Log.d("googleAccount", account.toString());
                                } else {
                                    this.pendingResult.error("SIGN_IN_ERROR", "Can't get information user", "");
                                }
                            } else {
                                this.pendingResult.error("SIGN_IN_ERROR", task2.getException().getMessage(), "");
                            }
                        }
                );
            } catch (Exception e) {
                // Any exception on the way, including the ApiException, is logged and reported as
                // SIGN_IN_ERROR with its message.
                Log.d("SIGN_IN_ERROR", e.getMessage());
                this.pendingResult.error("SIGN_IN_ERROR", e.getMessage(), "");
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web client ID from resources makes Google return an ID token that Firebase can
        // verify, and requestEmail adds the email to the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Set here, before any onActivityResult can run, so the completion handler above finds it.
        firebaseAuth = FirebaseAuth.getInstance();
    }
}
