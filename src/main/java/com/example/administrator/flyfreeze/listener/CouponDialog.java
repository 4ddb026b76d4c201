/*
 * Shows a dialog that lists CouponBean items through CouponDialogAdp and has a close image whose
 * tap is handed to a listener supplied by the caller. The view is built from dialog_customize in
 * onCreate, so the list given to the constructor is what the adapter receives. A tap on the close
 * image calls colseDialog on the listener passed to setClicklistener, and this class does not
 * dismiss itself on that tap.
 */
package com.example.administrator.flyfreeze.listener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.CouponDialogAdp;
import com.example.administrator.flyfreeze.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog  {
    private Context context ;
    private CouponClickListenerInterface clickListenerInterface;
    private List<CouponBean> mList = new ArrayList<CouponBean>();
    public interface CouponClickListenerInterface {
        public void colseDialog();
    }

    public CouponDialog(Context context,List<CouponBean> list) {
        super(context, R.style.Dialog_FS);
        this.context = context ;
        // This reference replaces the initial empty list and is what inite passes to the adapter.
        mList = list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inite();
    }

    private void inite() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customize,null);
        setContentView(view);
        ImageView tvLeft = (ImageView) view.findViewById(R.id.coupondialog_close);
        ListView listview = (ListView) view.findViewById(R.id.coupondialog_listview);
        CouponDialogAdp adpter = new CouponDialogAdp(context,mList);
        listview.setAdapter(adpter);
        // setClicklistener has to be called before the close image is tapped, because onClick
        // calls the listener directly.
        tvLeft.setOnClickListener(new clickListener());
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.coupondialog_close:
                    clickListenerInterface.colseDialog();
                    break;
            }
        }
    }

    public void setClicklistener(CouponClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
