/*
 * Base for a dashboard page, where subclasses supply the endpoint, the adapter and how to fill it.
 * onCreateView attaches the adapter from createAdapter. onResume, and setUserVisibleHint when the
 * page becomes visible, call getOrders, which posts the stored driver id. Response parses the
 * reply into a list, passes it to showOrders, and switches between the list and the empty text.
 */
package com.raltafen.foodchowdriver.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A dashboard page: the stored driver's orders from one endpoint, or a "No Order Found" text.
 * The page fetches its list again each time it is shown.
 */
public abstract class OrderListFragment extends Fragment implements OnDataResponceListner {
    private RecyclerView rvOrder;
    private View tvNoOrderFound;

    protected abstract String url();

    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** Fills the page's adapter with the list. */
    protected abstract void showOrders(List<Order.Datum> orders);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        rvOrder = view.findViewById(R.id.rvOrder);
        tvNoOrderFound = view.findViewById(R.id.tvNoOrderFound);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(createAdapter());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getOrders();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The ViewPager calls this when pages are swiped. Fetching only while resumed skips calls
        // that come before the view exists, because onResume fetches in that case anyway.
        if (isVisibleToUser && isResumed()) {
            getOrders();
        }
    }

    public void getOrders() {
        HashMap<String, String> map = new HashMap<>();
        // The cast requires the fragment to be hosted by a BaseActivity, since the driver id comes
        // from its preferences.
        map.put("driver_id", ((BaseActivity) getActivity()).appPreference.getDriverId());
        new CommanAPI("orders", this).getResponse(url(), map);
    }

    @Override
    public void Response(String tag, String responceData, boolean isResponce) {
        // Unwraps quoted arrays and objects as in LoginActivity, but the last step here removes
        // every backslash rather than one level of escaping.
        responceData = responceData.replace("\"[", "[").replace("]\"", "]");
        responceData = responceData.replace("\\\"{", "{").replace("}\\\"", "}");
        responceData = responceData.replaceAll("\\\\", "");
        Log.e("Response Data = ", responceData);
        List<Order.Datum> orders = new ArrayList<>();
        // A parse failure or a missing message leaves the list empty, so the page shows "No Order
        // Found" instead of throwing.
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Order order = gson.fromJson(responceData, Order.class);
            if (order.message.toLowerCase().trim().contains("success")) {
                orders = order.data;
            }
        } catch (Exception e) {
            Log.e("Exception ==> ", String.valueOf(e.getMessage()));
        }
        // showOrders is called even with an empty list, and the visibility of the list and the
        // empty text then follows whether the list is empty.
        showOrders(orders);
        rvOrder.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoOrderFound.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
