/*
 * Saves a change to one permission switch in the authorization settings list. Turning a switch on
 * goes through DbManagement.setAuthorization with the row's permission, the fragment's user id and
 * the mini app id. Turning it off writes to the authorization table directly, updating the row for
 * that permission, mini app and user, or inserting one. If either path fails to store, the row's
 * checkbox is set back to its previous state.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.elvalio.module.authorize.DbManagement;

public final class AuthorizeSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AuthorizeSettingsFragment.ItemAdapter adapter;
    public final int position;
    public final AuthorizeSettingsFragment.ItemAdapter.ViewHolder holder;

    public AuthorizeSettingsCheckedListener(
            AuthorizeSettingsFragment.ItemAdapter adapter,
            int position,
            String title,
            AuthorizeSettingsFragment.ItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int pos = this.position;
        AuthorizeSettingsFragment.ItemAdapter.ViewHolder holder = this.holder;
        AuthorizeSettingsFragment self = adapter.fragment;

        if (isChecked) {
            Context context = self.context;
            String permission = (String) self.items.get(pos);
            String user = self.userId;
            String miniAppCode = self.miniAppId;
            // A false result means the grant was not stored, so the checkbox is put back off.
            if (!DbManagement.getInstance(context).setAuthorization(permission, user, miniAppCode)) {
                holder.binding.checkBox.setChecked(false);
            }
        } else {
            Context context = self.context;
            String permission = (String) self.items.get(pos);
            String user = self.userId;
            String miniAppCode = self.miniAppId;
            DbManagement management = DbManagement.getInstance(context);
            saved:
            {
                // An empty permission, user or mini app id skips the database entirely and falls
                // through to restoring the checkbox.
                if (!TextUtils.isEmpty(permission) && !TextUtils.isEmpty(user) && !TextUtils.isEmpty(miniAppCode)) {
                    SQLiteDatabase writableDatabase = management.dbHelper.getWritableDatabase();
                    String[] whereArgs = {permission, miniAppCode, user};
                    ContentValues values = new ContentValues();
                    values.put("permission", permission);
                    values.put("user", user);
                    values.put("miniAppCode", miniAppCode);
                    values.put("authorize", Integer.valueOf(1));
                    try {
                        // The update runs first so an existing row for the same permission, mini
                        // app and user is reused. Zero rows changed means no such row exists, so
                        // an insert follows. The insert returns -1 on failure.
                        if (writableDatabase.update("authorization", values,
                                "permission = ? AND miniAppCode = ? AND user = ?", whereArgs) != 0) {
                            // Breaking out of the labelled block skips the restore below. Only a
                            // successful update or insert gets past it.
                            break saved;
                        }
                        if (writableDatabase.insert("authorization", null, values) != -1L) {
                            break saved;
                        }
                    } catch (SQLException e) {
                        // 写入失败，下面恢复开关状态
                    }
                }
                // 写入失败时恢复开关状态
                holder.binding.checkBox.setChecked(true);
            }
        }
    }
}
