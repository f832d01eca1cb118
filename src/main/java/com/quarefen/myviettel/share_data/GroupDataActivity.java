/*
 * Hosts a Flutter screen started at "/group_data" and answers its method-channel calls from state
 * kept in this activity. configureFlutterEngine sets the initial route and starts the default Dart
 * entrypoint. setMethodChannels then copies the package type and sharing value from the launching
 * intent and registers handleMethodCall. Dart stores a member-list JSON string with
 * "setMemberList", and "getMemberList" returns that stored string re-serialized with a contact
 * name added to each member. Other calls open ShareDataActivity or MemberInfoActivity with intent
 * extras, look up a contact name, or close the screen.
 */
package com.quarefen.myviettel.share_data;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.omnichanel.model.datasharing.FlutterMemberListModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.google.gson.Gson;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Flutter screen for the "/group_data" route. It answers Dart calls on
 * "com.jalrolix.myviettel/group_data" with the package type, the package sharing value and a cached
 * member list.
 */
public  class GroupDataActivity extends BaseShareDataActivity {
    private static final String ROUTE = "/group_data";

    public static final String PACKAGE_TYPE = "package_type";
    public static final String PACKAGE_SHARING = "package_sharing";
    /**
     * Reported to Dart by the "packageType" and "packageSharing" calls; the type is also forwarded
     * when opening ShareDataActivity.
     */
    String mPackageType = "";
    String mPackageSharing = "";
    /**
     * JSON array of members last sent by Dart through "setMemberList" and read back by
     * "getMemberList".
     */
    String memberListData = "";

    /**
     * Moves the main activity, if one exists, to its telecom tab and asks its package fragment, if
     * present, to reload group share data, then closes this screen so the user returns to the
     * refreshed tab.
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
                methodResult.success(mPackageType);
                break;
            case "getMemberList":
                Gson gson = new Gson();
                // Parses whatever string the last "setMemberList" call stored; convertContract
                // then adds a contact name to each entry before the reply.
                ViewGroupMemberListModel[] jsonMemberList = gson.fromJson(memberListData, ViewGroupMemberListModel[].class);
                methodResult.success(convertContract(jsonMemberList));
                break;
            case "setMemberList":
                // Replaces the stored list; the empty-string reply only completes the call.
                memberListData = methodCall.argument("memberList");
                methodResult.success("");
                break;
            case "onRefreshView":
                refreshView();
                break;
            case "onBackPressed":
                finish();
                methodResult.success("ON_BACK_PRESSED");
                break;
            case "gotoShareData":
                Intent intent = new Intent(GroupDataActivity.this, ShareDataActivity.class);
                // The type goes under ShareDataActivity's own key, so it becomes that screen's
                // typeShareData.
                intent.putExtra(ShareDataActivity.PACKAGE_TYPE, mPackageType);
                startActivity(intent);
                methodResult.success("GO_TO_SHARE_DATA");
                break;
            case "gotoMemberInfo":
                Gson mGson = new Gson();
                String memberList = methodCall.argument("memberList");
                String packageSharing = methodCall.argument("packageSharing");
                String packageType = methodCall.argument("packageType");
                // Dart must send "position" as an int, because it is unboxed here.
                int position = methodCall.argument("position");
                // The member-list JSON is parsed as one FlutterMemberListModel and is also
                // forwarded unchanged as a string.
                FlutterMemberListModel model = mGson.fromJson(memberList, FlutterMemberListModel.class);
                Intent intentToMemberInfo  = new Intent(GroupDataActivity.this, MemberInfoActivity.class);
                intentToMemberInfo.putExtra(MemberInfoActivity.KEY_JOINED_MODEL, model);
                intentToMemberInfo.putExtra(MemberInfoActivity.KEY_PACKAGE_TYPE, packageType);
                // A position other than -1 makes MemberInfoActivity read the joined-model extra as
                // a FlutterMemberListModel rather than a ViewGroupJoinedModel.
                intentToMemberInfo.putExtra(MemberInfoActivity.KEY_POSITION_MEMBER, position);
                intentToMemberInfo.putExtra(MemberInfoActivity.KEY_MEMBER_LIST, memberList);
                // MemberInfoActivity reads this literal key. False marks the viewer as not the
                // group owner, unless the forwarded member list is null or empty, which that
                // screen treats as owner.
                intentToMemberInfo.putExtra("key_owner_group", false);
                intentToMemberInfo.putExtra(MemberInfoActivity.KEY_PACKAGE_SHARING, packageSharing);
                startActivity(intentToMemberInfo);
                break;
            case "packageSharing":
                methodResult.success(mPackageSharing);
                break;
            case "getNameContactFromPhone":
                String phoneNUmber = (String) methodCall.arguments();
                // Without READ_CONTACTS the number itself is returned, so Dart gets a displayable
                // string either way.
                if (ContextCompat.checkSelfPermission(GroupDataActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    methodResult.success(ContactUtils.getContactNameByPhone(getContext(), phoneNUmber));
                }else {
                    methodResult.success(phoneNUmber);
                }
                break;
        }
    }

    private void setMethodChannels(FlutterEngine flutterEngine) {
        // getStringExtra returns null for an absent key, so a missing extra replaces the empty
        // default with null.
        mPackageType = getIntent().getStringExtra(ShareDataActivity.PACKAGE_TYPE);
        mPackageSharing = getIntent().getStringExtra(PACKAGE_SHARING);

        getMethodChannel(flutterEngine, "com.jalrolix.myviettel/group_data")
                .setMethodCallHandler((call, result) -> {
                    handleMethodCall(call, result);
                });
    }

    @Override
    public void setupAppChannel(FlutterEngine flutterEngine) {
        super.setupAppChannel(flutterEngine);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void configureFlutterEngine(@NonNull final FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        /**
         * Fix bar background
         */
        setStatusBarColor();

        // The initial route is set before the Dart entrypoint runs so Flutter starts at
        // "/group_data"; the channels are registered afterwards on the same engine.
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
    public String route() {
        return ROUTE;
    }

    @Override
    public String getInitialRoute() {
        return ROUTE;
    }

    /**
     * Builds a new channel on the engine's binary messenger on each call; a handler set on it
     * stays bound to that channel name.
     */
    public MethodChannel getMethodChannel(FlutterEngine flutterEngine, String channel) {
        return new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), channel);
    }

    /**
     * Rebuilds each member with its own fields plus a contact name, then serializes the new list.
     * The name is found by normalizing the phone with NumberUtils.convertVietNamPhoneNumber and
     * looking it up through UtilsPermissions.getNameContact. An empty array yields "[]".
     */
    public String convertContract( ViewGroupMemberListModel[] jsonMemberList) {
        Gson mGson = new Gson();
        List<ViewGroupMemberListModel> list = new ArrayList<>();

        for (ViewGroupMemberListModel x : jsonMemberList) {
            ViewGroupMemberListModel model = new ViewGroupMemberListModel(x.getPhone(), x.getRemainInt(), x.getLimitInt(),
                    x.getEffectDate(), x.getResetDate(), x.getAvatar(), x.getStatus(),
                    x.getCosumeInt(), x.getOwnerName(),
                    UtilsPermissions.getNameContact(this, NumberUtils.convertVietNamPhoneNumber(x.getPhone())));
            list.add(model);
        }
        return mGson.toJson(list);
    }
}
