/*
 * The constructor does all the work by building and showing the confirmation dialog at once.
 * "Cancel" only closes the dialog. "Sure" shows progress on the activity, posts the shop id, order
 * id and stored driver id to HttpParams.CANCELORDER through CommanAPI, and then closes the dialog.
 */
package com.raltafen.foodchowdriver.Utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.R;

import java.util.HashMap;

/**
 * Asks before cancelling an order, then sends the cancel. The reply reaches the listener tagged
 * "cancel-" + position.
 */
public class CancelDialog {

    public CancelDialog(final Activity activity, final String shopId, final String orderId, final int position, final OnDataResponceListner listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure? Do you really want to Cancel this Order?");
        builder.setTitle("Cancel Order");
        // Not cancelable, so Back and outside taps do nothing; one of the two buttons must be
        // pressed.
        builder.setCancelable(false);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is cast only when Sure is clicked, and it must be a BaseActivity
                // for the progress dialog and the driver id.
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.showProgress("");
                HashMap<String, String> params = new HashMap<>();
                params.put("shop_id", shopId);
                params.put("order_id", orderId);
                params.put("driver_id", baseActivity.appPreference.getDriverId());
                // The row position goes into the tag so the listener can tell which order the
                // reply is for; position 3 gives "cancel-3".
                new CommanAPI("cancel-" + position, listener).getResponse(HttpParams.CANCELORDER, params);
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        // getButton returns the buttons only after show, so the colors are set after the dialog is
        // shown.
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }
}
