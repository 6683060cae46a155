/*
 * Lists the driver's orders for one day. onCreate and a swipe refresh request today's history, and
 * the calendar button requests a picked day. Each request goes through getorderHistory, which
 * sends the driver id and the date under the tag "history". Response unwraps the reply and parses
 * it as Order. It then either passes the data to the adapter and shows the list, or clears the
 * adapter and shows the no-order text. Response also ends both the swipe spinner and the progress
 * dialog.
 */
package com.raltafen.foodchowdriver.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Adapter.OrderHistoryAdapter;
import com.raltafen.foodchowdriver.Animation.GridSpacingItemDecoration;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class OrderHistoryActivity extends BaseActivity implements OnDataResponceListner {

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.ivCalender)
    ImageView ivCalender;
    @BindView(R.id.rvOrderHistory)
    RecyclerView rvOrderHistory;
    /**
     * Created once in setOrderRecycleView and reused for every date, so each reply updates the
     * same list.
     */
    private OrderHistoryAdapter orderAdapter;
    private int mYear, mMonth, mDay;
    @BindView(R.id.tvNoOrderFound)
    RegularTextView tvNoOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);
        // Must run before the first request, because Response writes into the adapter.
        setOrderRecycleView();
        swipeView();
        setHearderTitle("Order History");
        // Today is zero-padded yyyy-MM-dd here, while picked dates arrive unpadded, so the server
        // receives both forms. Both are in ASCII digits whatever the device's language.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ivCalender.setVisibility(View.VISIBLE);
        Log.e("Current Date ==>", date);
        getorderHistory(date);
    }

    public void swipeView() {
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always goes back to today, even after another day was picked.
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                ivCalender.setVisibility(View.VISIBLE);
                Log.e("Current Date ==>", date);
                getorderHistory(date);
            }
        });

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent,
                R.color.call,
                R.color.map);
    }

    public void setOrderRecycleView() {

        orderAdapter = new OrderHistoryAdapter(this);
        // A vertical list; the spacing decoration gets one span and 10 dp converted to pixels by
        // dpToPx.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderHistory.setLayoutManager(layoutManager);
        // The list does its own scrolling instead of sharing it with a parent, and keeps up to 20
        // off-screen rows built.
        rvOrderHistory.setNestedScrollingEnabled(false);
        rvOrderHistory.setHasFixedSize(true);
        rvOrderHistory.setItemViewCacheSize(20);
        orderAdapter.setHasStableIds(true);
        rvOrderHistory.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(10), true));
        rvOrderHistory.setAdapter(orderAdapter);
    }

    @OnClick(R.id.ivCalender)
    public void ivCalenderClick() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // The dialog opens on today and sets no limits, so any past or future day can be
        // requested.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Load the history of the selected date
                        String selectedDate = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        // The date is sent unpadded; for example, month index 0 and day 7 give
                        // year-1-7.
                        getorderHistory(selectedDate);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    public void getorderHistory(String date) {
        showProgress("");
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", appPreference.getDriverId());
        map.put("binding_date", date);
        new CommanAPI("history", this).getResponse(HttpParams.ORDERHISTORY, map);
    }

    @Override
    public void Response(String tag, String responceData, boolean isResponce) {
        // Stops the swipe spinner first, so it ends on every reply, failures included.
        swipeContainer.setRefreshing(false);
        // Every tag and outcome is handled the same way. Quoted arrays and objects are unwrapped
        // and every backslash is removed before parsing.
        responceData = responceData.replace("\"[", "[").replace("]\"", "]");
        responceData = responceData.replace("\\\"{", "{").replace("}\\\"", "}");
        responceData = responceData.replaceAll("\\\\", "");
        Log.e("Response Data = ", responceData);
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Type type = new TypeToken<Order>() {
            }.getType();
            Order order = gson.fromJson(responceData, type);
            if (order.message.toLowerCase().trim().contains("success")) {
                orderAdapter.addAll(order.data);
                isOrderFound(true);
            } else {
                orderAdapter.clearList();
                isOrderFound(false);
                Toast.makeText(this, order.message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A reply that is not valid Order JSON, or that has no message, lands here and clears
            // the list, as an unsuccessful reply does.
            orderAdapter.clearList();
            isOrderFound(false);
            Toast.makeText(this, "No Order Found!", Toast.LENGTH_LONG).show();
        }

        dismissProgress();

    }

    /**
     * After each call exactly one of the list and the no-order text is visible.
     */
    public void isOrderFound(boolean isOrder) {
        if (isOrder) {
            rvOrderHistory.setVisibility(View.VISIBLE);
            tvNoOrderFound.setVisibility(View.GONE);
        } else {
            rvOrderHistory.setVisibility(View.GONE);
            tvNoOrderFound.setVisibility(View.VISIBLE);
        }
    }
}
