/*
 * The in-progress page fetches from HttpParams.PROGESSORDER and shows the result in an
 * InProgressAdapter. createAdapter runs in onCreateView and keeps the adapter in a field, so
 * showOrders, called later from Response, can fill it.
 */
package com.raltafen.foodchowdriver.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Adapter.InProgressAdapter;
import com.raltafen.foodchowdriver.Model.Order;

import java.util.List;

/**
 * The dashboard's "In Progress Orders" page.
 */
public class InProgressOrderFragment extends OrderListFragment {
    private InProgressAdapter inProgressAdapter;

    @Override
    protected String url() {
        return HttpParams.PROGESSORDER;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        inProgressAdapter = new InProgressAdapter(getActivity());
        return inProgressAdapter;
    }

    @Override
    protected void showOrders(List<Order.Datum> orders) {
        inProgressAdapter.addAll(orders);
    }
}
