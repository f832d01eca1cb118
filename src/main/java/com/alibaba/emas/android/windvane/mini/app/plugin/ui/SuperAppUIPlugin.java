/*
 * Builds the fragments a host asks for through UIExtension from a UIComponentParam. Its params map
 * carries the input, and its callBack receives results as strings from
 * UIResultDataUtil.buildResult with status CONFIRM, ERROR or CANCEL. createPrimaryFragment sorts
 * the permission flags in params['authorize'] into pending, already granted and unknown keys, and
 * answers at once when nothing is pending. Otherwise it returns an AuthorizeFragment whose
 * listener stores the chosen permissions in the authorization table in one transaction and reports
 * per-key outcomes. The remaining factories check the params they need, if any, and hand the param
 * or its values to their fragment.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.AboutUsFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.AddFavoriteFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.AuthorizeFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.AuthorizeSettingsFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.MoreFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.OnDialogButtonClickListener;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment.ErrorPageFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment.SplashPageFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.environment.PluginEnv;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.plugin.BasePlugin;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIExtension;
import com.alibaba.module.android.mini.app.service.authorize.AuthService;
import com.elvalio.module.authorize.DbManagement;
import com.elvalio.module.authorize.MiniAppAuthorizations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperAppUIPlugin extends BasePlugin implements UIExtension {

  public SuperAppUIPlugin(Context context) {
    super(context);
  }


  @Override
  public final Fragment createPrimaryFragment(final UIComponentParam param) {
    // Without a params map, null is returned and no callback fires.
    HashMap<String, Object> map = param.params;
    if (map == null) {
      return null;
    }

    final String miniAppId = (String) map.get("mini_app_id");
    final String userId = (String) map.get("user_id");

    // Both ids are required; they later key the authorization rows.
    if (TextUtils.isEmpty(miniAppId) || TextUtils.isEmpty(userId)) {
      return null;
    }

    // Expected to be a JSON object mapping permission names to booleans.
    String authorizeJSONString = (String) map.get("authorize");

    List<String> items = new ArrayList<>();
    JSONObject existAuthorizeInfosJO = new JSONObject();
    JSONObject authorizeInfosJO = null;
    List<String> nonWhiteListInfos = new ArrayList<>();
    String nonWhiteListTips = "";

    try {
      // If this fails to parse, nothing is collected and the unknown-permission error below fires
      // with an empty list.
      authorizeInfosJO = new JSONObject(authorizeJSONString);
      Iterator<String> keys = authorizeInfosJO.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        boolean value = (Boolean) authorizeInfosJO.get(key);

        // A whitelisted false value becomes a pending dialog item, a whitelisted true value is
        // kept as already granted, and any other key is treated as unknown.
        if (MiniAppAuthorizations.isWhitelisted(key)) {
          if (!value) {
            items.add(key);
          } else {
            existAuthorizeInfosJO.put(key, true);
          }
        } else {
          nonWhiteListInfos.add(key);
          // Builds a quoted list, e.g. keys a and b give "'a','b',".
          nonWhiteListTips += "'" + key +"',";
        }

      }
    } catch (JSONException e) {
      e.getMessage();
    }

    // Nothing pending and nothing granted: e.g. {"x":true} with x unknown reports "Error: Unknown
    // permission 'x' " and shows no dialog.
    if (items.size() == 0 && existAuthorizeInfosJO.length() == 0) {
      if (param.callBack != null) {
        // 去掉末尾的逗号
        String unknownPermissions = nonWhiteListTips.isEmpty()
            ? "" : nonWhiteListTips.substring(0, nonWhiteListTips.length()-1);
        param.callBack.onResult(UIResultDataUtil.buildResult("",
            "Error: Unknown permission " + unknownPermissions + " ",
            "ERROR").toString());
      }
      return null;
    } else if (items.size() == 0 && existAuthorizeInfosJO.length() != 0) {
      if (param.callBack != null) {
        param.callBack.onResult(UIResultDataUtil.buildResult(existAuthorizeInfosJO, "",
                "CONFIRM").toString());
      }
      return null;
    }

    // Replaces the JSON string in the caller's map with the pending list, which the dialog reads
    // back next.
    map.put("authorize", items);

    // Still holds every parsed key with its original value, unknown ones included; it becomes the
    // CONFIRM payload after the selected keys are overwritten.
    final JSONObject authorizeInfosJO2 = authorizeInfosJO;
    final AuthorizeFragment dialogFragment = new AuthorizeFragment();
    // 设置待确认项
    dialogFragment.items = (List<String>) map.get("authorize");
    dialogFragment.authInfoJson = (String) map.get("miniAppInfo");

    // 设置点击监听
    dialogFragment.listener = new OnDialogButtonClickListener() {
      @Override
      public void onConfirm(List<String> selectedItems) {
        // Read when the user confirms, not when the fragment is built.
        AuthService authService = PluginEnv.instance.pluginContext.containerContext.authService;
        if (selectedItems != null && selectedItems.size() > 0) {
          if (authService != null) {
            DbManagement management = DbManagement.getInstance(param.context);
            // 保存授权结果，成功时记为 true
            boolean saved = false;
            if (selectedItems.size() != 0 && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(miniAppId)) {
              SQLiteDatabase db = management.dbHelper.getWritableDatabase();
              db.beginTransaction();
              try {
                // With two selections the clause is 'permission IN (?,?) AND miniAppCode = ? AND
                // user = ?', and whereArgs follows the same order: permissions, then miniAppId,
                // then userId.
                String where = "permission IN ("
                    + String.join(",", Collections.nCopies(selectedItems.size(), "?"))
                    + ") AND miniAppCode = ? AND user = ?";
                List<String> whereArgs = new ArrayList<>(selectedItems);
                whereArgs.add(miniAppId);
                whereArgs.add(userId);
                ContentValues values = new ContentValues();
                values.put("authorize", 0);
                // If fewer rows changed than permissions were selected, e.g. 2 of 3, every
                // selected permission is inserted with CONFLICT_REPLACE, not just the missing one.
                if (db.update("authorization", values, where, whereArgs.toArray(new String[0]))
                    < selectedItems.size()) {
                  for (String permission : selectedItems) {
                    ContentValues row = new ContentValues();
                    row.put("permission", permission);
                    row.put("user", userId);
                    row.put("miniAppCode", miniAppId);
                    row.put("authorize", 0);
                    if (db.insertWithOnConflict("authorization", null, row, SQLiteDatabase.CONFLICT_REPLACE)
                        == -1L) {
                      // The throw skips setTransactionSuccessful, so endTransaction rolls back
                      // every write and saved stays false.
                      throw new SQLException("Failed to insert permission: " + permission);
                    }
                  }
                }
                db.setTransactionSuccessful();
                saved = true;
              } catch (SQLException e) {
                // 保存失败，授权结果记为 false
              } finally {
                db.endTransaction();
              }
            }
            // Each selected key gets the save outcome; pending keys the user did not select keep
            // false. With no authService, the save and this loop are skipped and the selected keys
            // keep their input value.
            for (String key: selectedItems) {
              try {
                authorizeInfosJO2.put(key, saved);
              } catch (JSONException e) {
                e.getMessage();
              }
            }
          }
          if (param.callBack != null) {
            param.callBack.onResult(UIResultDataUtil.buildResult(authorizeInfosJO2, "", "CONFIRM").toString());
          }
        } else {
          if (param.callBack != null) {
            // An empty selection is reported as ERROR, while dismissal through onCancel reports
            // CANCEL.
            param.callBack.onResult(UIResultDataUtil.buildResult(null, "User cancels authorization",
                "ERROR").toString());
          }
        }
      }

      @Override
      public void onCancel() {
        if (param.callBack != null) {
          param.callBack.onResult(UIResultDataUtil.buildResult(null, "User cancels authorization",
              "CANCEL").toString());
        }
      }
    };

    dialogFragment.context = param.context;
    dialogFragment.resultCallback = param.callBack;

    return dialogFragment;
  }

  @Override
  public final Fragment createSecondaryFragment(UIComponentParam param) {
    HashMap<String, Object> map = param.params;
    if (map == null) {
      return null;
    }

    final String userId = (String) map.get("user_id");
    String miniAppId = (String) map.get("mini_app_id");

    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(miniAppId) || param.context == null) {
      return null;
    }


    // Only the ids and context are validated; the fragment receives the whole param.
    AuthorizeSettingsFragment settingsFragment = new AuthorizeSettingsFragment();
    settingsFragment.param = param;
    return settingsFragment;
  }

  @Override
  public final Fragment createTertiaryFragment(final UIComponentParam param) {
    // No params are checked here; the fragment gets the whole param.
    final MoreFragment dialogFragment = new MoreFragment();
    dialogFragment.uiParam = param;
    return dialogFragment;
  }

  @Override
  public final Fragment createQuaternaryFragment(UIComponentParam param) {
    // The param is not used.
    final SplashPageFragment splashPageFragment = new SplashPageFragment();
    return splashPageFragment;
  }

  @Override
  public final Fragment createQuinaryFragment(UIComponentParam param) {
    ErrorPageFragment errorPageFragment = new ErrorPageFragment();
    HashMap<String, Object> map = param.params;
    if (map != null) {
      // errorCode is a static field, so this value is shared by every ErrorPageFragment; without a
      // map, neither it nor the callback is set.
      ErrorPageFragment.errorCode = (Integer) map.get("errorCode");
      errorPageFragment.callback = param.callBack;

    }
    return errorPageFragment;
  }

  @Override
  public final Fragment createSenaryFragment(UIComponentParam param) {
    HashMap<String, Object> map = param.params;
    if (map == null) {
      return null;
    }

    // Requires a non-empty miniAppInfo string; the fragment gets the whole param.
    String miniAppInfoStr = (String) param.params.get("miniAppInfo");
    if (TextUtils.isEmpty(miniAppInfoStr)) {
      return null;
    }

    AboutUsFragment aboutUsFragment = new AboutUsFragment();
    aboutUsFragment.componentParam = param;

    return aboutUsFragment;
  }

  @Override
  public final Fragment createSeptenaryFragment(UIComponentParam param) {
    // Only a non-null params map is required.
    HashMap<String, Object> map = param.params;
    if (map == null) {
      return null;
    }

    AddFavoriteFragment fragment = new AddFavoriteFragment();
    fragment.componentParam = param;

    return fragment;
  }


}
