/*
 * Shows past orders as RecyclerView rows with no actions. Each row shows the id, shop, price,
 * payment label, customer details, a tap-to-expand address and the delivery time. onBindViewHolder
 * reads one Order.Datum per row from the list, which addAll, clearList and newList replace or
 * empty, each followed by notifyDataSetChanged.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltafen.foodchowdriver.CustomViews.TextViews.LightTextView;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    private static final String TAG = "TestAdapter";
    private Activity activity;
    /**
     * The only data source for rows. Every bind reads it by position.
     */
    private List<Order.Datum> list = new ArrayList<>();

    /**
     * Keeps the caller's list object rather than a copy, so clearList later empties the caller's
     * list as well.
     */
    public void addAll(List<Order.Datum> newJobs) {
        this.list = newJobs;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place. newList instead swaps in a new empty list and leaves the
     * old one alone.
     */
    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with an empty one and tells the RecyclerView, so no row still reads the
     * old one.
     */
    public void newList(){
        list=new ArrayList<>();
        notifyDataSetChanged();
    }

    public OrderHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvOrderId.setText("#" + list.get(position).orderId);
        holder.tvShopName.setText(list.get(position).shopName);
        // The locality line shows only the text after the last comma. For example, "5 Park Rd,
        // Leeds" shows "Address:  Leeds". The full address goes to tvAdd1, and a null address
        // prints "Address: null".
        String add=list.get(position).address;
        if(add!=null&&add.contains(",")){
            String arr[]=add.split(",");
            holder.tvLocality.setText("Address: "+arr[arr.length-1]);
        }else{
            holder.tvLocality.setText("Address: "+list.get(position).address);
        }
        holder.tvAdd1.setText(list.get(position).address);
        holder.tvName.setText(list.get(position).userName);
        holder.tvNumber.setText(list.get(position).mobileNo);
        // The currency and the amount are joined with no separator, as in "Amount: $12.5".
        holder.tvPrice.setText("Amount: " + list.get(position).currency + list.get(position).amount);

        if (list.get(position).paymentMethod != null && list.get(position).paymentMethod.toLowerCase().contains("cash")) {
            holder.tvPaid.setText("Paid");
            holder.tvPaid.setBackgroundResource(R.drawable.paid);
        } else {
            holder.tvPaid.setText("Paid");
            holder.tvPaid.setBackgroundResource(R.drawable.paid);
        }

        // Tapping the locality line toggles the full-address panel. The arrow is turned 180
        // degrees while the panel is open and back to 0 when it closes.
        holder.tvLocality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.llExpandAddress.getVisibility()==View.VISIBLE){
                    holder.llExpandAddress.setVisibility(View.GONE);
                    holder.ivExpand.setRotation(0);
                }else{
                    holder.llExpandAddress.setVisibility(View.VISIBLE);
                    holder.ivExpand.setRotation(180);
                }
            }
        });

        // The delivery time is shown exactly as it is stored on the order.
        holder.tvDeliveryDate.setText(list.get(position).orderDeliveryTime);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default item id.
        return super.getItemId(position);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }


    /**
     * Holds one history row's views. ButterKnife fills the annotated fields, and each id must
     * exist in item_order_history with a view of the declared class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderId)
        RegularTextView tvOrderId;
        @BindView(R.id.tvShopName)
                RegularTextView tvShopName;
        @BindView(R.id.tvLocality)
        LightTextView tvLocality;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.tvPrice)
                LightTextView tvPrice;
        @BindView(R.id.tvPaid)
                RegularTextView tvPaid;
        @BindView(R.id.tvName)
                LightTextView tvName;
        @BindView(R.id.tvNumber)
                LightTextView tvNumber;
        @BindView(R.id.tvAdd1)
                LightTextView tvAdd1;
        @BindView(R.id.llExpandAddress)
                LinearLayout llExpandAddress;
        @BindView(R.id.tvDeliveryDate)
                LightTextView tvDeliveryDate;
        @BindView(R.id.tvYouEarn)
                LightTextView tvYouEarn;
                @BindView(R.id.tvRating)
                LightTextView tvRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields stay null until this bind call, which needs the views of the itemView
            // passed to super().
            ButterKnife.bind(this, itemView);
        }
    }
}
