/*
 * Shows a driver's in-progress orders as RecyclerView rows and handles cancelling them. Each bind
 * fills a row from the list item at that position and wires three taps. View details opens
 * ViewDetailActivity with the order as JSON, cancel order opens CancelDialog with this adapter as
 * its listener, and the locality line shows or hides the full address panel. Replies come back
 * through Response, which tidies the reply text, checks for a success message, removes the row
 * whose position is carried in the tag, and closes the progress indicator. The host activity must
 * be a BaseActivity, because Response casts to it.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raltafen.foodchowdriver.Activity.ViewDetailActivity;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.JavaClasses.Status;
import com.raltafen.foodchowdriver.Model.Common;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;
import com.raltafen.foodchowdriver.Utils.CancelDialog;

import java.util.ArrayList;
import java.util.List;

public class InProgressAdapter extends RecyclerView.Adapter<InProgressAdapter.ViewHolder> implements OnDataResponceListner {
    private Activity activity;
    private static final String TAG = "TestAdapter";
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private List<Order.Datum> list = new ArrayList<>();

    public InProgressAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll(List<Order.Datum> list) {
        // Keeps the caller's own list rather than a copy, so clearList and cancel removals change
        // that same list, and it must allow removal.
        this.list = list;
        notifyDataSetChanged();
    }
    public void clearList() {
        // Empties the current list in place, which also empties a list handed in through addAll.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in an empty list and notifies, so no row on screen still reads the old one.
     */
    public void newList() {
        list = new ArrayList<>();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvOrderId.setText("#" + list.get(position).orderId);
        holder.tvShopName.setText(list.get(position).shopName);
        String address = list.get(position).address;
        if (address != null) {
            if (address.contains(",")) {
                // The locality is the text after the last comma: "12 High St, Camden" shows
                // "Address:  Camden", keeping the space after the comma.
                String[] adrs = address.split(",");
                holder.tvLocality.setText("Address: " + adrs[adrs.length - 1]);
            } else {
                holder.tvLocality.setText("Address: " + list.get(position).address);
            }
        } else {
            // A null address prints as "Address: null" through string concatenation.
            holder.tvLocality.setText("Address: " + list.get(position).address);
        }
        holder.tvAdd1.setText(list.get(position).address);
        holder.tvName.setText(list.get(position).userName);
        holder.tvNumber.setText(list.get(position).mobileNo);
        // Currency and amount are joined with no space, e.g. "₹" and "250" give "Amount: ₹250".
        holder.tvPrice.setText("Amount: " + list.get(position).currency + list.get(position).amount);
        new Status().setOrderStatus(holder.tvSTatus, list.get(position).orderstatus);

        // Any method containing "cash" in any case, such as "Cash on Delivery", shows unpaid; a
        // null or any other method shows paid.
        if (list.get(position).paymentMethod != null && list.get(position).paymentMethod.toLowerCase().contains("cash")) {
            holder.tvPaid.setText("UnPaid");
            holder.tvPaid.setBackgroundResource(R.drawable.unpaid);
        } else {
            holder.tvPaid.setText("Paid");
            holder.tvPaid.setBackgroundResource(R.drawable.paid);
        }
        // The layout's accept and decline buttons serve here as the view-details and cancel
        // actions.
        holder.tvAccept.setText("View Details");
        holder.tvDecline.setText("Cancel Order");
        holder.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, ViewDetailActivity.class);
                // The whole order item goes to the detail screen as a Gson JSON string under the
                // "data" extra.
                i.putExtra("data", new Gson().toJson(list.get(position)));
                activity.startActivity(i);
            }
        });
        holder.tvDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the shop id as a string, the order id, the row position and this
                // adapter as the listener whose Response reads a row position from the tag.
                new CancelDialog(activity, list.get(position).shopId + "", list.get(position).orderId, position, InProgressAdapter.this);
            }
        });

        holder.tvLocality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel's visibility is the toggle state: visible collapses it and turns the
                // arrow back to 0 degrees, otherwise it opens and the arrow turns to 180.
                if (holder.llExpandAddress.getVisibility() == View.VISIBLE) {
                    holder.llExpandAddress.setVisibility(View.GONE);
                    holder.ivExpand.setRotation(0);

                } else {
                    holder.llExpandAddress.setVisibility(View.VISIBLE);
                    holder.ivExpand.setRotation(180);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderId)
        RegularTextView tvOrderId;
        @BindView(R.id.tvShopName)
        RegularTextView tvShopName;
        @BindView(R.id.tvLocality)
        RegularTextView tvLocality;
        @BindView(R.id.tvPrice)
        RegularTextView tvPrice;
        @BindView(R.id.tvPaid)
        RegularTextView tvPaid;
        @BindView(R.id.tvName)
        RegularTextView tvName;
        @BindView(R.id.tvNumber)
        RegularTextView tvNumber;
        @BindView(R.id.tvAdd1)
        RegularTextView tvAdd1;
        @BindView(R.id.llExpandAddress)
        LinearLayout llExpandAddress;
        @BindView(R.id.tvSTatus)
        RegularTextView tvSTatus;
        @BindView(R.id.tvAccept)
        RegularTextView tvAccept;
        @BindView(R.id.tvDecline)
        RegularTextView tvDecline;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's views through the matching binding class
            // above.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which gives NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void Response(String tag, String responce, boolean success) {
        // Unwrap JSON fragments that arrive as escaped strings
        responce = responce.replace("\"[", "[").replace("]\"", "]");
        // For example, \"{"a":1}\" becomes {"a":1}, the same way a quoted array lost its quotes
        // above.
        responce = responce.replace("\\\"{", "{").replace("}\\\"", "}");
        // Then every remaining backslash is removed, so escaped quotes inside values become plain
        // quotes.
        responce = responce.replaceAll("\\\\", "");

        Log.e("Response Data = ", responce);

        // A failed request, or a reply that is not JSON or has no message, is no success.
        Common common = Common.fromReply(responce, success);
        // A reply with no usable Common gives an empty message, which leads to the failure toast.
        String message = common == null ? "" : common.message;
        // Any message containing "success" in any case counts, e.g. "Order cancelled
        // successfully".
        if (message.toLowerCase().trim().contains("success")) {
            // The tag carries the cancelled item's list position after a dash
            if (tag.contains("-")) {
                String[] tags = tag.split("-");
                // A tag ending in a dash, such as "x-", splits into one piece because Java drops
                // trailing empty pieces, so nothing is removed.
                if (tags.length > 1) {
                    try {
                        // A tag such as "x-3" removes row 3. Only the second piece is read, so
                        // "x-3-y" also gives 3. A bad number or an out-of-range index is logged
                        // after the toast.
                        Toast.makeText(activity, "Your Order Cancelled Successfully", Toast.LENGTH_LONG).show();
                        int position = Integer.parseInt(tags[1]);
                        // remove(int) removes by index, so the parsed number must be a current row
                        // position.
                        list.remove(position);
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("Exception ==> ", e.getMessage());
                    }
                }
            }
        } else {
            // The server message is appended directly with no separator.
            Toast.makeText(activity, "Something Went Wrong" + message, Toast.LENGTH_LONG).show();
        }

        ((BaseActivity) activity).dismissProgress();
    }
}
