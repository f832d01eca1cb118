/*
 * Base list adapter that, on construction, gets a layout inflater, the stored user model and the
 * application's image helper, and keeps them in protected fields for subclasses. setData fills or
 * replaces a backing list and then refreshes the view. Its own count, item, id and view methods
 * return zero or null, so a subclass has to override them for any row to appear.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

import strings.StringTable;

public class BaseCustomAdapter<T> extends BaseAdapter {

    protected String TAG = getClass().getSimpleName();
    protected boolean isShowImage = false;
    protected Context mContext;
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    protected UserModel mToken;
    protected ApplicationController mApplicationController;
    protected ImageBusiness mImageBusiness;

    public BaseCustomAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(StringTable.get(9005));
        mToken = UserModel.loadData(mContext);
        // When no user is stored, an empty UserModel is used instead, so subclasses can read
        // mToken without a null check.
        if (mToken == null) {
            mToken = new UserModel();
        }
        mApplicationController = ApplicationController.getInstance();
        mImageBusiness = mApplicationController.getImageBusiness();
    }

    /**
     * Copies lstDest into lstSrc, emptying lstSrc first when isClear is true. A null lstDest
     * leaves lstSrc untouched and skips the refresh.
     */
    public void setData(ArrayList<T> lstSrc, ArrayList<T> lstDest, boolean isClear) {
        if (lstDest != null) {
            if (isClear) {
                lstSrc.clear();
                lstSrc.addAll(lstDest);
            } else {
                lstSrc.addAll(lstDest);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
