/*
 * Sets a TextView's text to the label for a numeric order status code.
 */
package com.raltafen.foodchowdriver.JavaClasses;

import android.widget.TextView;

public class Status {
    /**
     * The checks are separate ifs on distinct values, so at most one matches; codes 0, 8, 9, 13 to
     * 99, anything above 100 and negatives set nothing, and the view keeps whatever text it
     * already had.
     */
    public void setOrderStatus(TextView btn_status, int status) {
        if (status == 1) {
            btn_status.setText("Verified");
        }
        if (status == 2) {
            btn_status.setText("Approved");
        }
        if (status == 3) {
            btn_status.setText("Verified & Approved");
        }
        if (status == 4) {
            btn_status.setText("Pending");
        }
        if (status == 5) {
            btn_status.setText("Dispatched");
        }
        if (status == 6) {
            btn_status.setText("Delivered");
        }
        if (status == 7) {
            btn_status.setText("Declined");
        }
        if (status == 10) {
            btn_status.setText("Unverified");
        }
        if (status == 11) {
            btn_status.setText("Incomplete");
        }
        if (status == 12) {
            btn_status.setText("PaymentFail");
        }
        if (status == 100) {
            btn_status.setText("Ready to Deliver");
        }
    }
}
