/*
 * Displays one delivery order in a restaurant tab and a customer tab; the order arrives as JSON
 * under the "data" extra and is parsed with Gson into an Order.Datum. onCreate must bind views
 * before getIntentData and setData, because setData writes the parsed datum into the bound views.
 * Buttons dial a number, open MapActivity with coordinates, report arrival at the shop, or open a
 * CancelDialog. The results of the arrival request and of the cancellation come back through
 * Response, which switches tabs, shows a toast or returns to MainActivity.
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

import com.google.gson.Gson;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.CustomViews.TextViews.LightTextView;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Common;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;
import com.raltafen.foodchowdriver.Utils.CancelDialog;
import com.raltafen.foodchowdriver.Utils.Constant;

import java.util.HashMap;

public class ViewDetailActivity extends BaseActivity implements OnDataResponceListner {
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.tvCustName)
    RegularTextView tvCustName;
    @BindView(R.id.tvResturant)
    LightTextView tvResturant;
    @BindView(R.id.tvCustomer)
    LightTextView tvCustomer;
    @BindView(R.id.tvCustContact)
    RegularTextView tvCustContact;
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
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvRetContact)
    RegularTextView tvRetContact;
    @BindView(R.id.tvRestAddress)
    RegularTextView tvRestAddress;
    @BindView(R.id.tvResrOrderId)
    RegularTextView tvResrOrderId;
    @BindView(R.id.tvRestPaymentType)
    RegularTextView tvRestPaymentType;
    @BindView(R.id.tvRestAmount)
    RegularTextView tvRestAmount;
    @BindView(R.id.tvResturantCall)
    RegularTextView tvResturantCall;
    @BindView(R.id.tvResturantMap)
    RegularTextView tvResturantMap;
    @BindView(R.id.tvResturantName)
    RegularTextView tvResturantName;
    @BindView(R.id.tvCustCall)
    RegularTextView tvCustCall;
    @BindView(R.id.tvCustMap)
    RegularTextView tvCustMap;
    /**
     * Raw JSON from the intent, kept so tvCustArrivedAtDestinationClick can forward it unchanged
     * to CustomerDetailActivity.
     */
    private String data;
    private Bundle bundle;
    /**
     * Parsed order read by setData and by every click handler; it is assigned once, in
     * getIntentData.
     */
    private Order.Datum datum;
    @BindView(R.id.tvCancelOrder)
    RegularTextView tvCancelOrder;
    @BindView(R.id.tvArrivedShop)
    RegularTextView tvArrivedShop;
    @BindView(R.id.crMain)
    CoordinatorLayout crMain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail);
        ButterKnife.bind(this);
        // getIntentData must run before setData; when datum is null, setData returns without
        // touching any view.
        getIntentData();
        setData();
        setHearderTitle("View Detail");
    }

    private void getIntentData() {
        bundle = getIntent().getExtras();
        data = bundle.getString("data");
        // Gson maps the JSON fields onto Order.Datum; if the "data" string is null, fromJson
        // yields null and setData leaves the views as the layout defines them.
        datum = new Gson().fromJson(data, Order.Datum.class);
    }

    private void setData() {
        if (datum != null) {
            tvResturantName.setText(datum.shopName);

            // The restaurant's address and phone come from the first foodOrderShopAddress entry
            // when the list is non-empty. Otherwise they come from datum.shopAddress and
            // datum.mobileNo, the same mobileNo the customer section shows. A missing phone is
            // shown as "-", and in the fallback branch an empty address is shown as "-" too.
            if (datum.foodOrderShopAddress != null && datum.foodOrderShopAddress.size() > 0) {
                tvRestAddress.setText(datum.foodOrderShopAddress.get(0).shopAddress);
                if (datum.foodOrderShopAddress.get(0).mobile != null && !datum.foodOrderShopAddress.get(0).mobile.equals("")) {
                    tvRetContact.setText(datum.foodOrderShopAddress.get(0).mobile);

                } else {
                    tvRetContact.setText("-");
                }
            } else {
                if (datum.shopAddress != null && !datum.shopAddress.equals("")) {
                    tvRestAddress.setText(datum.shopAddress);

                } else {
                    tvRestAddress.setText("-");
                }
                if (datum.mobileNo != null && !datum.mobileNo.equals("")) {
                    tvRetContact.setText(datum.mobileNo);

                } else {
                    tvRetContact.setText("-");
                }
            }


            tvResrOrderId.setText(datum.orderId);
            // Amounts are the string concatenation of currency and amountN; for example "$" and
            // "12.50" give "$12.50". The customer tab's total and pending fields show this same
            // value.
            tvRestAmount.setText(datum.currency + datum.amountN);
            tvRestPaymentType.setText(datum.paymentMethod);
            tvCustName.setText(datum.userName);

            tvCustAddress.setText(datum.address);
            if (datum.mobileNo != null && !datum.mobileNo.equals("")) {
                tvCustContact.setText(datum.mobileNo);

            } else {
                tvCustContact.setText("-");
            }

            tvCustPaymentType.setText(datum.paymentMethod);
            tvCustOrderId.setText(datum.orderId);
            tvCustTotalAMount.setText(datum.currency + datum.amountN);
            tvCustPendingAMount.setText(datum.currency + datum.amountN);

            // driverStatus 4 opens the restaurant tab and 5 opens the customer tab. Any other
            // value calls neither method, so tab colours and panel visibility stay as the layout
            // declares them.
            if (datum.driverStatus==4) {
                showResturantTab();
            } else if (datum.driverStatus==5) {
                showCustomerTab();
            }
        }
    }

    @OnClick(R.id.tvResturantCall)
    public void tvResturantCallClick() {

        // Only entry 0 of foodOrderShopAddress holds a number to dial; without it there is none.
        if (datum.foodOrderShopAddress != null && datum.foodOrderShopAddress.size() > 0 && datum.foodOrderShopAddress.get(0).mobile != null && !datum.foodOrderShopAddress.get(0).mobile.equals("")) {
            String mobile = datum.foodOrderShopAddress.get(0).mobile;
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is involved.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "No Number Found!", Toast.LENGTH_LONG).show();

        }
    }

    @OnClick(R.id.tvCustCall)
    public void tvCustCallClick() {
        if (datum.mobileNo != null && !datum.mobileNo.equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + datum.mobileNo));
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "No Number Found!", Toast.LENGTH_LONG).show();

        }

    }

    @OnClick(R.id.tvResturantMap)
    public void tvResturantMapClick() {
        // Every link down to both shop coordinates is checked; if any one is missing, the tap does
        // nothing and shows no message.
        if (datum != null && datum.foodOrderShopAddress != null && datum.foodOrderShopAddress.size() > 0 && datum.foodOrderShopAddress.get(0) != null && datum.foodOrderShopAddress.get(0).shopLatitude != null && datum.foodOrderShopAddress.get(0).shopLongitude != null) {
            Intent intent = new Intent(this,MapActivity.class);
            intent.putExtra("lat",datum.foodOrderShopAddress.get(0).shopLatitude);
            intent.putExtra("lng",datum.foodOrderShopAddress.get(0).shopLongitude);
            // The number passed on is the text tvRetContact displays, so it can be "-" when
            // setData found no phone.
            intent.putExtra("number",tvRetContact.getText().toString());

            intent.putExtra("shopId", datum.shopId);
            intent.putExtra("orderId", datum.orderId);
            // This launch is marked "rest"; the customer map button sends "cus" with the same
            // other extras.
            intent.putExtra("from", "rest");
            startActivity(intent);

        }

    }
    @OnClick(R.id.tvCustMap)
    public void tvCustMapClick() {
        if (datum != null && datum.userLatitude != null && datum.userLongitude != null) {
            Intent intent = new Intent(this,MapActivity.class);
            intent.putExtra("lat",datum.userLatitude);
            intent.putExtra("lng",datum.userLongitude);
            intent.putExtra("number",tvCustContact.getText().toString());

            intent.putExtra("shopId", datum.shopId);
            intent.putExtra("orderId", datum.orderId);
            intent.putExtra("from", "cus");
            startActivity(intent);

        }
    }
    @OnClick(R.id.tvResturant)
    public void tvResturantClick() {
        showResturantTab();
    }

    @OnClick(R.id.tvCustomer)
    public void tvCustomerClick() {
        showCustomerTab();
    }

    /**
     * The two tab methods mirror each other. The selected label gets primarybg and white text, the
     * other gets whitebg and inputcolor text, and only the matching panel (llOrder or llCustomer)
     * stays visible.
     */
    public void showResturantTab() {
        tvResturant.setBackgroundResource(R.drawable.primarybg);
        tvCustomer.setBackgroundResource(R.drawable.whitebg);
        llOrder.setVisibility(View.VISIBLE);
        llCustomer.setVisibility(View.GONE);
        tvResturant.setTextColor(getResources().getColor(R.color.white));
        tvCustomer.setTextColor(getResources().getColor(R.color.inputcolor));
    }

    public void showCustomerTab() {
        tvResturant.setBackgroundResource(R.drawable.whitebg);
        tvCustomer.setBackgroundResource(R.drawable.primarybg);
        llCustomer.setVisibility(View.VISIBLE);
        llOrder.setVisibility(View.GONE);
        tvCustomer.setTextColor(getResources().getColor(R.color.white));
        tvResturant.setTextColor(getResources().getColor(R.color.inputcolor));
    }

    @OnClick(R.id.tvArrivedShop)
    public void tvArrivedShop() {
        // Sends status "5", the same driverStatus value setData maps to the customer tab, with
        // type "shop" so Response's shop branch handles the reply. shopId is appended to "" to
        // turn it into a string.
        arraivedLocation(datum.shopId  + "", datum.orderId, appPreference.getDriverId(),
                "5","shop");
    }

    @OnClick(R.id.tvCustArrivedAtDestination)
    public void tvCustArrivedAtDestinationClick() {
        // Forwards the raw JSON rather than the parsed datum, so CustomerDetailActivity receives
        // the same "data" extra this screen got.
        Intent intent = new Intent(this,CustomerDetailActivity.class);
        intent.putExtra("data",data);
        startActivity(intent);
    }

    @OnClick(R.id.tvCancelOrder)
    public void tvCancelOrderClick() {
        // The activity passes itself as the OnDataResponceListner argument, which is how a cancel
        // result can reach Response. Both cancel buttons make this identical call.
        new CancelDialog(ViewDetailActivity.this, datum.shopId + "",
                datum.orderId,-1, this);
    }
    @OnClick(R.id.tvCustCancelOrder)
    public void tvCustCancelOrderClick() {
        new CancelDialog(ViewDetailActivity.this, datum.shopId + "",
                datum.orderId,-1, this);
    }
    public void arraivedLocation(String shopid, String orderid, String driverId, String status,String type) {
        // The progress indicator shown here is dismissed at the end of Response, which every reply
        // path reaches.
        showProgress("");

        HashMap<String, String> params = new HashMap<>();
        params.put("shop_id", shopid);
        params.put("order_id", orderid);
        params.put("driver_id", driverId);
        params.put("status", status);
        // Constant.LAT and Constant.LNG are appended to "" so they are sent as strings.
        params.put("latitude", Constant.LAT + "");
        params.put("longitude", Constant.LNG + "");
        // type becomes CommanAPI's first argument. Response branches on key.contains("shop"), so a
        // reply switches tabs only if the key contains "shop".
        new CommanAPI(type, this).getResponse(HttpParams.CHANGEORDERSTATUS, params);
    }

    @Override
    public void Response(String key, String response, boolean success) {
        // These replacements unwrap JSON that arrived as quoted strings and then strip
        // backslashes; for example "list":"[{\"a\":1}]" becomes "list":[{"a":1}]. replaceAll takes
        // a regex, so "\\\\" matches a single backslash, and every backslash is removed, including
        // any inside values.
        response = response.replace("\"[", "[").replace("]\"", "]")
                .replace("\\\"{", "{").replace("}\\\"", "}").replaceAll("\\\\", "");
        Log.e("Response Data = ", response);
        // A failed request, or a reply that is not JSON or has no message, is no success.
        Common common = Common.fromReply(response, success);
        // When no reply is parsed the message is "", which never contains "success", so both the
        // shop and cancel branches treat it as a failure.
        String message = common == null ? "" : common.message;
        // Shop replies are checked first. "success" is matched case-insensitively anywhere in the
        // message, so "Status updated successfully" counts.
        if (key.contains("shop")) {
            if (message.toLowerCase().trim().contains("success")) {
                if (key.contains("shop")) {
                    showCustomerTab();
                } else if (key.contains("cust")) {
                }

            } else {
                Toast.makeText(ViewDetailActivity.this,
                        "Something Went Wrong" + message, Toast.LENGTH_LONG).show();
            }
        } else if (key.contains("cancel") && !message.toLowerCase().trim().contains("success")) {
            Toast.makeText(ViewDetailActivity.this,
                    "Something Went Wrong" + message, Toast.LENGTH_LONG).show();
        } else if (key.contains("cancel")) {
            Toast.makeText(ViewDetailActivity.this, "Your Order Cancelled Successfully", Toast.LENGTH_LONG).show();

            Intent intent = new Intent(ViewDetailActivity.this, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so
            // MainActivity becomes the only screen and Back cannot return to the cancelled order.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }
        dismissProgress();
    }
}
