/*
 * Shows one order to the driver and lets them finish or cancel it. onCreate parses the order from
 * the starting intent's "data" JSON into datum, which every handler later reads, and fills the
 * text views from it. For cash orders the driver types the collected amount, and a match sends
 * status "7" through CommanAPI. Its reply comes back to Response, which calls UpdateDeliver before
 * returning to MainActivity in a fresh task. The cancel view builds a CancelDialog with this
 * activity as listener, and Response handles replies of other api types too, ending on
 * MainActivity when the message reports success.
 */
package com.raltafen.foodchowdriver.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Common;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;
import com.raltafen.foodchowdriver.Utils.CancelDialog;
import com.raltafen.foodchowdriver.Utils.Constant;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailActivity extends BaseActivity implements OnDataResponceListner {
    @BindView(R.id.tvCustName)
    RegularTextView tvCustName;
    @BindView(R.id.tvCustContact)
    RegularTextView tvCustContact;
    @BindView(R.id.tvCustCall)
    RegularTextView tvCustCall;
    @BindView(R.id.tvCustAddress)
    RegularTextView tvCustAddress;
    @BindView(R.id.tvCustOrderId)
    RegularTextView tvCustOrderId;
    @BindView(R.id.tvCustPaymentType)
    RegularTextView tvCustPaymentType;
    @BindView(R.id.tvCustTotalAMount)
    RegularTextView tvCustTotalAMount;
    @BindView(R.id.tvCustPendingAMount)
    RegularTextView tvCustPendingAMount;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.etAmount)
    RegularEditText etAmount;
    @BindView(R.id.tvSubmit)
    RegularTextView tvSubmit;
    @BindView(R.id.tvCancel)
    RegularTextView tvCancel;
    @BindView(R.id.tvCancelOrder)
    RegularTextView tvCancelOrder;
    @BindView(R.id.crMain)
    CoordinatorLayout crMain;
    @BindView(R.id.tvArrived)
    RegularTextView tvArrived;

    private Bundle bundle;
    private String data;

    /**
     * Order parsed from the intent; it is null when the "data" extra is missing or JSON null, and
     * then setData leaves the views as laid out.
     */
    private Order.Datum datum;
    @BindView(R.id.llPaid)
    LinearLayout llPaid;
    @BindView(R.id.llUnpaid)
    LinearLayout llUnpaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        // getIntentData must run before setData, and both after bind, because setData reads datum
        // and writes into the bound views.
        getIntentData();
        setData();
        setHearderTitle("Customer Detail");
    }

    private void getIntentData() {
        // Throws if the intent carries no extras at all; the "data" extra is expected to be JSON
        // matching Order.Datum.
        bundle = getIntent().getExtras();
        data = bundle.getString("data");
        datum = new Gson().fromJson(data, Order.Datum.class);
    }

    private void setData() {

        if (datum != null) {
            tvCustName.setText(datum.userName);
            tvCustAddress.setText(datum.address);
            // An empty or missing number is shown as "-"; tvCustCallClick tests the same condition
            // before dialing.
            if (datum.mobileNo != null && !datum.mobileNo.equals("")) {
                tvCustContact.setText(datum.mobileNo);

            } else {
                tvCustContact.setText("-");

            }

            tvCustPaymentType.setText(datum.paymentMethod);
            tvCustOrderId.setText(datum.orderId);
            // Both totals show amountN prefixed with the currency string, e.g. "$" and "12.50"
            // give "$12.50".
            tvCustTotalAMount.setText(datum.currency + datum.amountN);
            tvCustPendingAMount.setText(datum.currency + datum.amountN);

            // Any payment method containing "cash" in any case, such as "Cash on Delivery", shows
            // the unpaid section with the amount entry; all others show the paid section.
            if (datum.paymentMethod.toLowerCase().contains("cash")) {
                llUnpaid.setVisibility(View.VISIBLE);
                llPaid.setVisibility(View.GONE);
            } else {
                llUnpaid.setVisibility(View.GONE);
                llPaid.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick(R.id.tvCustCall)
    public void tvCustCallClick() {
        if (datum.mobileNo != null && !datum.mobileNo.equals("")) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + datum.mobileNo));
            startActivity(callIntent);
        } else {
            Toast.makeText(getApplicationContext(), "No Number Found!", Toast.LENGTH_LONG).show();

        }
    }

    @OnClick(R.id.tvCancel)
    public void tvCustCancelOrderClick() {
        // The shop id is turned into a String by appending ""; the -1 and this activity as
        // listener are handed to CancelDialog as they stand.
        new CancelDialog(CustomerDetailActivity.this, datum.shopId + "", datum.orderId, -1, CustomerDetailActivity.this);

    }


    @OnClick(R.id.tvSubmit)
    public void tvSubmitClick() {
        // This checks the raw text, so an empty entry is caught here, while non-numeric text is
        // caught below.
        if (etAmount.getText().length() == 0) {
            Toast.makeText(this, "Enter Pending Amount", Toast.LENGTH_LONG).show();

        } else {
            try {
                // Float.valueOf throws NumberFormatException on text like "abc", which the catch
                // reports as an invalid amount. Float.equals is true only for another Float of the
                // same value, so typing 12.5 or 12.50 against an amount of 12.5f passes.
                if (Float.valueOf(etAmount.getText().toString()).equals(datum.amount)) {
                    // The api type "delivered" comes back in Response and routes it to
                    // UpdateDeliver.
                    arraivedLocation(datum.shopId + "", datum.orderId, appPreference.getDriverId(), "7", "delivered");
                } else {
                    Toast.makeText(this, "Enter Valid Amount!", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                Log.e("Exception  == >", e.getMessage());
                Toast.makeText(this, "Enter Valid Amount!", Toast.LENGTH_LONG).show();
            }
        }

    }

    public void arraivedLocation(String shopId, String id, String driverId, String status, String api_type) {
        // The progress shown here is dismissed at the end of Response.
        showProgress("");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shop_id", shopId);
        hashMap.put("order_id", id);
        hashMap.put("driver_id", driverId);
        hashMap.put("status", status);
        // Coordinates are the shared Constant.LAT and Constant.LNG as they stand at call time.
        hashMap.put("latitude", Constant.LAT + "");
        hashMap.put("longitude", Constant.LNG + "");
        new CommanAPI(api_type, CustomerDetailActivity.this).getResponse(HttpParams.CHANGEORDERSTATUS, hashMap);
    }

    @Override
    public void Response(String api_type, String data, boolean success) {
        // These replacements turn arrays and objects sent as quoted JSON strings into plain JSON,
        // then drop every backslash, including ones inside real string values. For example
        // "data":"[{\"a\":1}]" becomes "data":[{"a":1}].
        data = data.replace("\"[", "[");
        data = data.replace("]\"", "]");
        data = data.replace("\\\"{", "{");
        data = data.replace("}\\\"", "}");
        data = data.replaceAll("\\\\", "");
        Log.e("Response Data = ", data);
        // A failed request, or a reply that is not JSON or has no message, is no success.
        Common common = Common.fromReply(data, success);
        if (common == null) {
            Toast.makeText(CustomerDetailActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
        } else if (api_type.contains("delivered")) {
            Toast.makeText(CustomerDetailActivity.this, common.message, Toast.LENGTH_LONG).show();
            UpdateDeliver(datum.orderId);
        } else if (!common.message.toLowerCase().trim().contains("success")) {
            Toast.makeText(CustomerDetailActivity.this, "Something Went Wrong" + common.message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(CustomerDetailActivity.this, "Your Order Cancelled Successfully", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(CustomerDetailActivity.this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return
            // to this order.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Runs on all branches, including the delivered one while UpdateDeliver's request is still
        // pending.
        dismissProgress();
    }

    public void UpdateDeliver(String orderId) {
        // ready_time is sent empty; only the order id varies between calls.
        final String url = HttpParams.UPDATEDELIVEREDSTATUS + "?OrderID=" + orderId + "&ready_time=";
        Log.e("URL : ", url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("RESPONSE : ", response);
                            JSONObject jsonObject1 = new JSONObject(response);
                            // Only response_code "1" leaves the screen; a non-JSON reply or a
                            // missing code goes to the catch and shows the same error toast.
                            if (jsonObject1.getString("response_code").equals("1")) {
                                Intent intent = new Intent(CustomerDetailActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(CustomerDetailActivity.this, "Error While updating Delivery Status", Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CustomerDetailActivity.this, "Error While updating Delivery Status", Toast.LENGTH_SHORT).show();

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the Volley error's own text rather than a fixed message.
                Toast.makeText(CustomerDetailActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
        // A new queue is created for each call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

}
