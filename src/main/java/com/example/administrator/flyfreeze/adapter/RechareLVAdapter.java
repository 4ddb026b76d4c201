/*
 * Recharge method list with rows identical to PaymentAdp: an Integer list of drawable ids, each
 * shown with its payment label.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;

import java.util.List;

/**
 * 充值方式列表，与支付方式列表相同
 */
public class RechareLVAdapter extends PaymentAdp {

    public RechareLVAdapter(Context context, List<Integer> list) {
        super(context, list);
    }
}
