/*
 * Turns a JSON purchase request from the script side into SDK role and order objects and starts a
 * payment with them. The work is posted to the main looper, so handle returns an empty string
 * before the payment starts, and no result travels back through this call. A missing key or
 * malformed JSON only prints a stack trace, and no payment is made.
 */
package org.cocos2dx.lua.handler;

import android.os.Handler;
import android.os.Looper;

import com.wangchongxiaomi.Payment;
import com.wangchongxiaomi.entity.GameRoleInfo;
import com.wangchongxiaomi.entity.OrderInfo;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleAgentPay implements IHandler{
    @Override
    public String handle(AppInterface app, String function, final String arg_string,
                         final String func_map) throws Exception {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppActivity appActivity = (AppActivity) AppInterface.getActivity();
                try {
                    JSONObject json_obj = new JSONObject(arg_string);
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    // Each getString throws JSONException when its key is missing, which skips the
                    // whole payment; levels and balance are passed on as strings.
                    gameRoleInfo.setServerID(json_obj.getString("server_id"));
                    gameRoleInfo.setServerName(json_obj.getString("server_name"));
                    gameRoleInfo.setGameRoleName(json_obj.getString("role_name"));
                    gameRoleInfo.setGameRoleID(json_obj.getString("role_id"));
                    gameRoleInfo.setGameUserLevel(json_obj.getString("role_level"));
                    gameRoleInfo.setVipLevel(json_obj.getString("vip_level"));
                    gameRoleInfo.setGameBalance(json_obj.getString("money_yb"));
                    gameRoleInfo.setPartyName(json_obj.getString("party_name"));
                    gameRoleInfo.setRoleCreateTime(json_obj.getString("create_name"));

                    OrderInfo orderInfo = new OrderInfo();
                    // amount and count arrive as JSON strings and are parsed here: "6.00" becomes
                    // 6.0 and "1" becomes 1. Non-numeric text throws NumberFormatException, which
                    // the JSONException handler below does not catch.
                    double order_amount = Double.valueOf(json_obj.getString("amount"));
                    int order_count = Integer.parseInt(json_obj.getString("count"));
                    orderInfo.setCpOrderID(json_obj.getString("order_id"));
                    orderInfo.setGoodsName("元宝");
                    orderInfo.setCount(order_count);
                    orderInfo.setAmount(order_amount);
                    // The goods ID takes the goods_name value, and the server ID is repeated as
                    // the order's extra parameters.
                    orderInfo.setGoodsID(json_obj.getString("goods_name"));
                    orderInfo.setExtrasParams(json_obj.getString("server_id"));
                    orderInfo.setGoodsDesc(json_obj.getString("goods_dec"));
                    Payment.getInstance().pay(appActivity, orderInfo, gameRoleInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return "";
    }

}
