/*
 * Gson model for an order-list reply: an envelope with a message and a data list of orders. Each
 * order carries customer, shop, driver, pricing and timing fields, plus two nested lists for its
 * items and its shop addresses. Each field is filled from the JSON key in its SerializedName. The
 * keys mix case and style (OrderId, order_id, shopId), so each annotation string must match the
 * server's spelling exactly. Because the nested types are inner classes, getInstace gives outside
 * code a way to create an empty order record.
 */
package com.raltafen.foodchowdriver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
        @SerializedName("$id")
        @Expose
        public String $id;
        @SerializedName("message")
        @Expose
        public String message;
        /**
         * Stays null when the reply lacks "data"; an empty array yields an empty list.
         */
        @SerializedName("data")
        @Expose
        public List<Datum> data = null;



        /**
         * Non-static inner class, so a Datum created outside Gson needs an enclosing Order, which
         * getInstace supplies.
         */
        public class Datum {

            /**
             * Id is an int while OrderId is a String; both keys come in the same object and fill
             * separate fields.
             */
            @SerializedName("Id")
            @Expose
            public int id;
            @SerializedName("OrderId")
            @Expose
            public String orderId;
            @SerializedName("TableNo")
            @Expose
            public String tableNo;
            @SerializedName("EmailId")
            @Expose
            public String emailId;
            @SerializedName("PreferenceName")
            @Expose
            public String preferenceName;
            @SerializedName("OrderList")
            @Expose
            public String orderList;
            @SerializedName("UserName")
            @Expose
            public String userName;
            @SerializedName("MobileNo")
            @Expose
            public String mobileNo;
            @SerializedName("Payment_method")
            @Expose
            public String paymentMethod;
            @SerializedName("company_name")
            @Expose
            public String companyName;
            @SerializedName("ShopName")
            @Expose
            public String shopName;
            @SerializedName("ShopAddress")
            @Expose
            public String shopAddress;
            @SerializedName("Delivery_method")
            @Expose
            public String deliveryMethod;
            @SerializedName("Currency")
            @Expose
            public String currency;
            @SerializedName("discount")
            @Expose
            public String discount;
            @SerializedName("discounted_amount")
            @Expose
            public String discountedAmount;
            @SerializedName("roomNo")
            @Expose
            public String roomNo;
            @SerializedName("reason")
            @Expose
            public String reason;
            @SerializedName("is_new_user")
            @Expose
            public String isNewUser;
            @SerializedName("placed_order_time")
            @Expose
            public String placedOrderTime;
            @SerializedName("dispatched_time")
            @Expose
            public String dispatchedTime;
            @SerializedName("deliveredTime")
            @Expose
            public String deliveredTime;
            @SerializedName("approved_declined_time")
            @Expose
            public String approvedDeclinedTime;
            /**
             * transstatus, orderstatus, driverStatus, utype and the other int fields read 0 when
             * the key is missing or null, so a 0 cannot be told apart from an absent value.
             */
            @SerializedName("transstatus")
            @Expose
            public int transstatus;
            /**
             * Coordinates arrive as Strings, so a reader must parse them before any numeric use
             * and handle null or empty text.
             */
            @SerializedName("user_latitude")
            @Expose
            public String userLatitude;
            @SerializedName("user_longitude")
            @Expose
            public String userLongitude;
            @SerializedName("transdate")
            @Expose
            public String transdate;
            @SerializedName("order_bind_date")
            @Expose
            public String orderBindDate;
            @SerializedName("order_status_time")
            @Expose
            public String orderStatusTime;
            @SerializedName("trans_date")
            @Expose
            public String transDate;
            @SerializedName("order_delivery_time")
            @Expose
            public String orderDeliveryTime;
            @SerializedName("Address")
            @Expose
            public String address;
            @SerializedName("Utype")
            @Expose
            public int utype;
            @SerializedName("shopId")
            @Expose
            public int shopId;
            @SerializedName("order_menu_type")
            @Expose
            public String orderMenuType;
            @SerializedName("orderstatus")
            @Expose
            public int orderstatus;
            @SerializedName("driver_first_name")
            @Expose
            public String driverFirstName;
            /**
             * driver_id is a String here but an int in the login model's driver record, so
             * comparing the two needs a conversion.
             */
            @SerializedName("driver_id")
            @Expose
            public String driverId;
            @SerializedName("driver_last_name")
            @Expose
            public String driverLastName;
            @SerializedName("driver_status")
            @Expose
            public int driverStatus;
            @SerializedName("Notes")
            @Expose
            public String notes;
            @SerializedName("Waiting")
            @Expose
            public String waiting;
            @SerializedName("charges")
            @Expose
            public int charges;
            @SerializedName("salestax")
            @Expose
            public String salestax;
            /**
             * totalAmount is a float and totalAmountN a String under its own key; amount, charges,
             * salestax and paymentfees likewise each have an N-suffixed String partner, and each
             * pair is read independently, with no check that the two agree.
             */
            @SerializedName("totalAmount")
            @Expose
            public float totalAmount;
            @SerializedName("totalAmountN")
            @Expose
            public String totalAmountN;
            @SerializedName("amount")
            @Expose
            public float amount;
            @SerializedName("amountN")
            @Expose
            public String amountN;
            @SerializedName("chargesN")
            @Expose
            public String chargesN;
            @SerializedName("salestaxN")
            @Expose
            public String salestaxN;
            @SerializedName("paymentfees")
            @Expose
            public int paymentfees;
            @SerializedName("servicefees")
            @Expose
            public String servicefees;
            @SerializedName("paymentfeesN")
            @Expose
            public String paymentfeesN;
            @SerializedName("decimalpoint")
            @Expose
            public String decimalpoint;
            /**
             * Item lines of the order, built by Gson as OrderItemList objects; stays null when the
             * key is absent.
             */
            @SerializedName("OrderItemList")
            @Expose
            public List<OrderItemList> orderItemList = null;
            /**
             * A list, although the order also has its own ShopAddress field; each entry carries
             * its own order_id, mobile and shop coordinates as Strings.
             */
            @SerializedName("FoodOrderShopAddress")
            @Expose
            public List<FoodOrderShopAddress> foodOrderShopAddress = null;


        }

    /**
     * Declared at Order level, not inside Datum, so it has no link to the order that holds it
     * apart from its orderId String.
     */
    public class FoodOrderShopAddress {

            @SerializedName("order_id")
            @Expose
            public String orderId;
            @SerializedName("contact")
            @Expose
            public String contact;
            @SerializedName("mobile")
            @Expose
            public String mobile;
            @SerializedName("ShopAddress")
            @Expose
            public String shopAddress;
            @SerializedName("shop_latitude")
            @Expose
            public String shopLatitude;
            @SerializedName("shop_longitude")
            @Expose
            public String shopLongitude;
        }

    public class OrderItemList {

            @SerializedName("itemName")
            @Expose
            public String itemName;
            @SerializedName("amount")
            @Expose
            public float amount;
            @SerializedName("itemId")
            @Expose
            public int itemId;
            @SerializedName("OrderId")
            @Expose
            public String orderId;
            /**
             * Same key as the list in Datum, but here it holds a String, not a nested list.
             */
            @SerializedName("OrderItemList")
            @Expose
            public String orderItemList;
            @SerializedName("customdetails")
            @Expose
            public String customdetails;
            @SerializedName("price")
            @Expose
            public float price;
            @SerializedName("quantity")
            @Expose
            public int quantity;
            @SerializedName("amountN")
            @Expose
            public String amountN;
            @SerializedName("priceN")
            @Expose
            public String priceN;
            /**
             * isveg is an int and is_preference a boolean, so Gson rejects a boolean for isveg or
             * a number for is_preference.
             */
            @SerializedName("isveg")
            @Expose
            public int isveg;
            @SerializedName("is_preference")
            @Expose
            public boolean isPreference;
            @SerializedName("preferences")
            @Expose
            public String preferences;
            @SerializedName("transId")
            @Expose
            public int transId;
            @SerializedName("shopId")
            @Expose
            public int shopId;
            @SerializedName("note")
            @Expose
            public String note;

        }

        /**
         * Returns a new empty Datum bound to this Order, with every field at its Java default;
         * code outside an Order instance cannot write new Datum() alone.
         */
        public  Datum getInstace(){
            return new Datum();
        }


}
