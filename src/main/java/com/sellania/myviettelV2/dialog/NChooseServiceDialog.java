/*
 * Shows a fixed list of four service account types, puts a check mark on the one currently in use,
 * and hands the tapped entry back. The constructor stores the current type and the callback, sets
 * the window animation and content, and wires the header buttons. initData then builds the entries
 * and the adapter. Selecting a row passes its ItemService to the callback and closes the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class NChooseServiceDialog extends Dialog implements View.OnClickListener{

    /**
     * Receives the tapped ItemService. It must be non-null, since the item click calls it without
     * a check.
     */
    OnChooseService delegate;

    /**
     * Type code of the service in use, matched against each entry's typeService to decide where
     * the check mark goes.
     */
    int typeService;

    ListView listView;

    ArrayList<ItemService> listService = new ArrayList<>();

    public NChooseServiceDialog(Context context, int typeService, OnChooseService delegate) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.typeService = typeService;
        this.delegate = delegate;
        // Set before the content view, so the window uses this animation when it is shown and
        // dismissed.
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_choose_service);
        listView = (ListView) findViewById(com.sellania.myviettel.R.id.list_view);
        findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(this);
        // Both buttons route to onClick, which acts only on the back button's id.
        findViewById(R.id.btn_search).setOnClickListener(this);

        initData();
    }
    private void initData(){
        // Type codes 0 to 3 match list positions 0 to 3. Every description is an empty string, so
        // the description line is hidden on each row.
        listService.add(new ItemService(0, com.sellania.myviettel.R.drawable.n_icon_account_mobile,"Di động/Dcom","",false));
        listService.add(new ItemService(1, com.sellania.myviettel.R.drawable.n_icon_account_adsl,"ADSL/FTTH/NextTV","",false));
        listService.add(new ItemService(2,R.drawable.n_icon_account_pstn,"PSTN (số cố định)","",false));
        listService.add(new ItemService(3,com.sellania.myviettel.R.drawable.n_icon_account_multi_scr,"Truyền hình số (Multiscreen)","",false));

        // Marks at most one entry, the first whose type equals typeService. A value outside 0 to 3
        // leaves no entry marked.
        for (int i = 0; i < listService.size(); i++){
            if (listService.get(i).getTypeService() == typeService){
                listService.get(i).setChoose(true);
                break;
            }
        }


        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return listService.size();
            }

            @Override
            public Object getItem(int position) {
                return listService.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row is inflated only when no recycled view is supplied, and its child views
                // are looked up again on each call.
                if (convertView == null) {
                    convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_choose_service, parent, false);
                }

                ((TextView)convertView.findViewById(com.sellania.myviettel.R.id.tv_title)).setText(listService.get(position).getTitle());
                ((ImageView)convertView.findViewById(R.id.img_avatar)).setImageResource(listService.get(position).getIdImage());

                TextView tvDescription = (TextView)convertView.findViewById(com.sellania.myviettel.R.id.tv_description);


                // TextUtils.isEmpty is true for both null and empty text, and either one hides the
                // description view.
                if (TextUtils.isEmpty(listService.get(position).getDescription())){
                    tvDescription.setVisibility(View.GONE);
                }else {
                    tvDescription.setText(listService.get(position).getDescription());
                }


                // Only the entry flagged as chosen shows the check-mark image.
                if (listService.get(position).isChoose()){
                    convertView.findViewById(R.id.img_is_choose).setVisibility(View.VISIBLE);
                }

                return convertView;
            }
        };

        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback gets the same ItemService object held in listService, including its
                // choose flag.
                delegate.onChooseService(listService.get(position));
                dismiss();
            }
        });
    }


    /**
     * Handles header clicks; only the back button's id leads to dismiss.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == com.sellania.myviettel.R.id.btn_back){
            dismiss();
        }
    }


    /**
     * Holds one row's data: its type code, drawable id, title, description, and whether it is the
     * current choice.
     */
    public static class ItemService{
        int typeService;
        int idImage;
        String title;
        String description;
        boolean choose;

        public ItemService(int typeService, int idImage, String title, String description, boolean choose) {
            this.typeService = typeService;
            this.idImage = idImage;
            this.title = title;
            this.description = description;
            this.choose = choose;
        }

        public String getDescription() {
            return description;
        }

        public int getIdImage() {
            return idImage;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeService() {
            return typeService;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIdImage(int idImage) {
            this.idImage = idImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeService(int typeService) {
            this.typeService = typeService;
        }
    }

    public interface OnChooseService{
        void onChooseService(ItemService item);
    }
}
