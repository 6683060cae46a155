/*
 * The new-orders page fetches from HttpParams.NEWORDER and shows the result in an OrderAdapter.
 * createAdapter runs in onCreateView and keeps the adapter in a field, so showOrders, called on
 * each reply, fills that same adapter.
 */
package com.raltafen.foodchowdriver.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Adapter.OrderAdapter;
import com.raltafen.foodchowdriver.Model.Order;

import java.util.List;

/**
 * The dashboard's "New Orders" page.
 */
public class NewOrderFragment extends OrderListFragment {
    private OrderAdapter orderAdapter;

    @Override
    protected String url() {
        return HttpParams.NEWORDER;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        orderAdapter = new OrderAdapter(getActivity());
        return orderAdapter;
    }

    @Override
    protected void showOrders(List<Order.Datum> orders) {
        orderAdapter.addAll(orders);
    }
}
