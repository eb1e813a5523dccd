// Stand-in for the channel SDK's order, which can't be had here: it keeps what is set and prints it
// field by field.
package com.wangchongxiaomi.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {

    private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

    public void setCpOrderID(String cpOrderID) { fields.put("cpOrderID", cpOrderID); }

    public void setGoodsName(String goodsName) { fields.put("goodsName", goodsName); }

    public void setCount(int count) { fields.put("count", count); }

    public void setAmount(double amount) { fields.put("amount", amount); }

    public void setGoodsID(String goodsID) { fields.put("goodsID", goodsID); }

    public void setExtrasParams(String extrasParams) { fields.put("extrasParams", extrasParams); }

    public void setGoodsDesc(String goodsDesc) { fields.put("goodsDesc", goodsDesc); }

    @Override
    public String toString() {
        return "OrderInfo" + fields;
    }
}
