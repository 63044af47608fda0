package com.zenverio.smartpiano.activity;

import com.google.gson.Gson;

/**
 * What a PayPal payment is for, carried in the payment's custom field: the buyer's ticket, the
 * item id and the purchase type.
 */
final class OrderInfo {
    final String ticket;
    final String itemId;
    final int type;

    OrderInfo(String ticket, String itemId, int type) {
        this.ticket = ticket;
        this.itemId = itemId;
        this.type = type;
    }

    String encode() {
        return new Gson().toJson(this);
    }
}
