/*
 * Holds one purchasable item's fields as Gson reads them, and maps the numeric unit to a currency
 * code and symbol for display; getLocalePrice joins that symbol with the raw price.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.Expose;

public class PayableDetail {
    @Expose
    public String id;

    @Expose
    public int purchaseType;

    @Expose
    public double price;

    @Expose
    public int unit;

    @Expose
    public String itemId;

    @Expose
    public String songCopyright;

    @Expose
    public String priceDetail;

    @Expose
    public String title;

    @Expose
    public String url;

    @Expose
    public String desc;

    /**
     * Unit 1 gives USD, 2 gives CNY, and any other value falls back to USD.
     */
    public String getISOCurrencyCode() {
        String code;
        switch (unit) {
            case 1:
                code = "USD";
                break;
            case 2:
                code = "CNY";
                break;
            default:
                code = "USD";
        }

        return code;
    }

    /**
     * Uses the same unit mapping as getISOCurrencyCode, so code and symbol agree: 1 or an unknown
     * unit gives $, 2 gives ¥.
     */
    public String getISOCurrencySymbol() {
        String symbol;

        switch (unit) {
            case 1:
                symbol = "$";
                break;
            case 2:
                symbol = "¥";
                break;
            default:
                symbol = "$";
        }

        return symbol;
    }

    /**
     * Appends the double as Java prints it, with no rounding or locale formatting: unit 2 with
     * price 6 yields ¥6.0.
     */
    public String getLocalePrice() {
        return "" + getISOCurrencySymbol() + price;
    }

    @Override
    public String toString() {
        return "PayableDetail{" +
                "id='" + id + '\'' +
                ", purchaseType=" + purchaseType +
                ", price=" + price +
                ", unit=" + unit +
                ", itemId='" + itemId + '\'' +
                ", songCopyright='" + songCopyright + '\'' +
                ", priceDetail='" + priceDetail + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
