// Stand-in for the channel SDK's billing service, which can't be had here: pay logs what it got and
// answers unpaid; it never reports a payment.
package com.wangchongxiaomi;

import android.app.Activity;
import android.util.Log;

import com.wangchongxiaomi.entity.GameRoleInfo;
import com.wangchongxiaomi.entity.OrderInfo;

public class Payment {

    private final static Payment payment = new Payment();

    public static Payment getInstance() {
        return payment;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d("ChannelSdk", "pay " + activity.getClass().getName() + " " + orderInfo + " " + gameRoleInfo + ": unpaid");
    }
}
