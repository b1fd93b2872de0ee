/*
 * A mutable record of a billing item: id, type, price and original price, all kept as text.
 */
package com.appsflyer;

public class BillingItemDetails {
    public String id;
    public String type;
    public String price;
    public String originalPrice;
}
