/*
 * Hosts a Flutter screen started at "/member_info" that reads one member's details from its
 * launching intent and hands them to Dart on request. configureFlutterEngine sets the initial
 * route and runs the default Dart entrypoint. setMethodChannels then fills the fields from intent
 * extras before registering handleMethodCall, so the answers reflect the intent that opened the
 * screen. Apart from a contact-name lookup, the calls only return these stored values, refresh the
 * main screen or close this one.
 */
package com.quarefen.myviettel.share_data;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.omnichanel.model.datasharing.FlutterMemberListModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupJoinedModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.strings.StaticInitializer;

/**
 * Flutter screen for the "/member_info" route. It serves member details that the launching intent
 * passes through fields to Dart on "com.jalrolix.myviettel/member_info".
 */
public  class MemberInfoActivity extends BaseShareDataActivity {

    private static final String ROUTE = "/member_info";
    public static final String KEY_JOINED_MODEL = "key_joined_model";

    public static final String KEY_PACKAGE_TYPE = "key_package_type";
    public static final String KEY_POSITION_MEMBER = "key_position_member";
    public static final String KEY_OWNER_GROUP = null;
    public static final String KEY_MEMBER_LIST = "key_member_list";
    public static final String KEY_PACKAGE_SHARING = "key_package_sharing";

    /**
     * At most one of these two is set, because positionMember decides which type the joined-model
     * extra is cast to.
     */
    private ViewGroupJoinedModel viewGroupJoinedModel;
    private FlutterMemberListModel flutterMemberListModel;

    /**
     * Defaults that hold only when there is no intent; otherwise setMethodChannels overwrites
     * them, and a missing string extra becomes null.
     */
    private String packageType = "data";
    private int positionMember = -1;
    private boolean isOwnerGroup = true;
    String memberList = "";
    String packageSharing = "";

    static {
        StaticInitializer.initialize(MemberInfoActivity.class, 40358, 40358);
    }

    /**
     * Switches the main activity, when present, to its telecom tab and refreshes its group share
     * data, then closes this screen.
     */
    public void refreshView() {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
            if (NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.refreshGroupShareData();
            }
        }
        getActivity().finish();
    }

    private void handleMethodCall(MethodCall methodCall, MethodChannel.Result methodResult) {
        switch (methodCall.method) {
            case "packageType":
                methodResult.success(packageType);
                break;
            case "position":
                methodResult.success(positionMember);
                break;
            case "isOwnerGroup":
                methodResult.success(isOwnerGroup);
                break;
            case "getMemberList":
                methodResult.success(memberList);
                break;
            case "onRefreshView":
                refreshView();
                break;
            case "onBackPressed":
                finish();
                methodResult.success("ON_BACK_PRESSED");
                break;
            case "packageSharing":
                methodResult.success(packageSharing);
                break;
            case "getNameContactFromPhone":
                String phoneNUmber = (String) methodCall.arguments();
                // Without READ_CONTACTS the phone string comes back unchanged, so Dart has
                // something to show either way.
                if (ContextCompat.checkSelfPermission(MemberInfoActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    methodResult.success(ContactUtils.getContactNameByPhone(getContext(), phoneNUmber));
                }else {
                    methodResult.success(phoneNUmber);
                }
                break;
        }
    }

    private void setMethodChannels(FlutterEngine flutterEngine) {
        if (getIntent() != null) {
            packageType = getIntent().getStringExtra(KEY_PACKAGE_TYPE);
            // -1 means no position. GroupDataActivity's "gotoMemberInfo" call sends a real
            // position, so its model arrives as a FlutterMemberListModel.
            positionMember = getIntent().getIntExtra(KEY_POSITION_MEMBER, -1);
            // Defaults to true when the extra is absent; GroupDataActivity passes false.
            isOwnerGroup = getIntent().getBooleanExtra("key_owner_group", true);
            memberList  = getIntent().getStringExtra(KEY_MEMBER_LIST);
            if (positionMember != -1) {
                flutterMemberListModel = (FlutterMemberListModel) getIntent().getSerializableExtra(KEY_JOINED_MODEL);
            } else
                viewGroupJoinedModel = (ViewGroupJoinedModel) getIntent().getSerializableExtra(KEY_JOINED_MODEL);
            // With no member list the viewer is treated as the group owner, whatever the extra
            // said.
            if (memberList == null || memberList.equals("")) {
                isOwnerGroup = true;
            }
            packageSharing = getIntent().getStringExtra(KEY_PACKAGE_SHARING);
        }
        setupAppChannel(flutterEngine);

        // The handler is registered after the fields are filled, so any call it answers sees the
        // intent values rather than the defaults.
        getMethodChannel(flutterEngine,"com.jalrolix.myviettel/member_info")
                .setMethodCallHandler((call, result) -> {
                    handleMethodCall(call, result);
                });
    }

    @Override
    public void configureFlutterEngine(@NonNull final FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        /**
         * Fix bar background
         */
        setStatusBarColor();

        // The route is set before the entrypoint runs so that Dart starts at "/member_info".
        flutterEngine.getNavigationChannel().setInitialRoute(getInitialRoute());
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        setMethodChannels(flutterEngine);
        setupAppChannel(flutterEngine);

        setUpWriteLogChannel(flutterEngine);

    }
    @Override
	public void setStatusBarColor() {
		super.setStatusBarColor();
	}

    @Override
    public String getInitialRoute() {
        return ROUTE;
    }

    /**
     * Each call makes a fresh channel on the engine's messenger; setting a handler binds it to
     * that channel name.
     */
    public MethodChannel getMethodChannel(FlutterEngine flutterEngine, String channel) {
        return new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), channel);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

	@Override
	public String route() {
		return ROUTE;
	}

    @Override
    public void setupAppChannel(FlutterEngine flutterEngine) {
        super.setupAppChannel(flutterEngine);
    }
}
