/*
 * Shows the driver's orders as RecyclerView rows, each with Accept and Decline actions and a
 * tap-to-expand address. onBindViewHolder fills a row from one Order.Datum and wires its
 * listeners. Accept calls acceprDeclineOrder, which hands the request to CommanAPI with this
 * adapter as listener, so the reply comes back in Response with a tag naming the action and the
 * order id. Decline is confirmed in a dialog and then sent by declineOrder as a Volley GET, whose
 * own listener handles the reply. Both reply paths remove the order from the shared list and call
 * notifyDataSetChanged. The activity must be a BaseActivity, and Accept also needs a MainActivity,
 * because the code casts it to both.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.JavaClasses.Status;
import com.raltafen.foodchowdriver.Model.Common;
import com.raltafen.foodchowdriver.Model.Order;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.AppPreference;
import com.raltafen.foodchowdriver.Utils.BaseActivity;
import com.raltafen.foodchowdriver.Utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> implements OnDataResponceListner {

    private static final String TAG = "TestAdapter";
    /**
     * Used as the Context for inflating, dialogs, toasts and requests. It is also cast to
     * BaseActivity for progress and the driver id, and to MainActivity for the pager.
     */
    private Activity activity;
    /**
     * Read by every bind. Both reply handlers change it in place, so it also decides which rows
     * remain.
     */
    private List<Order.Datum> list = new ArrayList<>();

    /**
     * Keeps the caller's list object rather than a copy, so later removals here also change the
     * caller's list.
     */
    public void addAll(List<Order.Datum> newJobs) {
        this.list = newJobs;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place. If that list came from addAll, the caller's list is
     * emptied too, unlike with newList.
     */
    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }
    /**
     * Swaps in a fresh empty list and tells the RecyclerView, so no row still reads the old one.
     */
    public void newList(){
        list=new ArrayList<>();
        notifyDataSetChanged();
    }
    public OrderAdapter(Activity activity) {
        this.activity=activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order,parent,false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvOrderId.setText("#"+list.get(position).orderId);
        holder.tvShopName.setText(list.get(position).shopName);
        // The short locality line keeps only the text after the last comma. For example, "12 Main
        // St, Springfield" shows "Address:  Springfield", with the leading space kept. The full
        // address goes to tvAdd1, and a null address prints as "Address: null".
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
        // The currency and the amount are joined with no separator. For example, "$" and "12.5"
        // show "Amount: $12.5".
        holder.tvPrice.setText("Amount: "+list.get(position).currency+list.get(position).amount);

        // Status sets the tvSTatus label from the order's status value.
        new Status().setOrderStatus(holder.tvSTatus,list.get(position).orderstatus);

        // A payment method containing "cash" in any letter case, such as "Cash on Delivery", shows
        // UnPaid. Any other method, including null, shows Paid.
        if(list.get(position).paymentMethod!=null&&list.get(position).paymentMethod.toLowerCase().contains("cash")){
            holder.tvPaid.setText("UnPaid");
            holder.tvPaid.setBackgroundResource(R.drawable.unpaid);
        }else{
            holder.tvPaid.setText("Paid");
            holder.tvPaid.setBackgroundResource(R.drawable.paid);
        }
        // Listeners are set again on every bind, so a reused row drops the previous order's
        // listeners.
        holder.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the shared Constant.mPlayer if it is playing before the accept request
                // goes out.
                if(Constant.mPlayer!=null && Constant.mPlayer.isPlaying()) {
                    Constant.mPlayer.stop();
                }
                // Accept sends status "1" with type "accept". Response relies on that word to
                // switch tabs and on the order id to drop the row.
                acceprDeclineOrder(position,""+list.get(position).shopId,list.get(position).orderId,((BaseActivity)activity).appPreference.getDriverId(),"1","accept");
            }
        });
        holder.tvDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining asks for confirmation first. Because the dialog is not cancelable, the
                // driver has to pick Cancel or Sure. The order is taken now, as the rows may move
                // before Sure or before the reply.
                final Order.Datum order = list.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setMessage("Are you sure? Do you really want to Decline this Order?");
                builder.setTitle("Decline Order");
                builder.setCancelable(false);

                builder .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog, and nothing is sent.
                                dialog.cancel();
                            }
                        });
                builder.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The captured order object is passed in, so the decline acts on
                                // the order shown when the row was tapped.
                                declineOrder(order,order.orderId,order.shopId);
                                dialog.cancel();
                            }
                        });

                // Show the Alert Dialog box
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // Set the buttons' text color
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            }
        });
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
    }

    /**
     * Sends the order id, the driver id from a new AppPreference and the shop id as query
     * parameters. A "response_code" of "1" counts as success. Any other code shows an error toast,
     * and a reply that is not JSON or lacks that key shows the connection toast. Unlike
     * acceprDeclineOrder, this path shows no progress dialog.
     */
    private void declineOrder(final Order.Datum order,String orderId,int shopId) {

        String url=HttpParams.DECLINEORDER+"?order_id="+orderId+"&driver_id="+new AppPreference(activity).getDriverId()+"&shop_id="+shopId;
        Log.e("url",url);

        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    Log.e("Response",response);
                    JSONObject mainObject=new JSONObject(response);
                    if(!mainObject.getString("response_code").equals("1")){
                        Toast.makeText(activity,"Error While Declining Order",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(activity,"Order Declined Successfully",Toast.LENGTH_SHORT).show();
                       // Removes by object, not by index, so the right row goes even if the list
                       // has shifted since the tap.
                       list.remove(order);
                       notifyDataSetChanged();
                    }
                }catch (JSONException je){
                    Toast.makeText(activity,"Please Check Your Internet Connection and Try again!!",Toast.LENGTH_LONG).show();
                    je.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(activity,"Please Check Your Internet Connection and Try again!!",Toast.LENGTH_LONG).show();
            }
        });

       // Each call creates a new Volley request queue for the single request.
       Volley.newRequestQueue(activity).add(request);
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
     * Shows progress, then posts shop, order, driver, status and fixed latitude and longitude
     * values to CHANGEORDERSTATUS. Response dismisses the progress dialog when CommanAPI calls
     * back.
     */
    public void acceprDeclineOrder(int position,String shopId, String orderId, String driverId, String status, String type) {
        ((BaseActivity)activity).showProgress("");
        HashMap<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        params.put("order_id", orderId);
        params.put("driver_id", driverId);
        params.put("status", status);
        params.put("latitude", "123456");
        params.put("longitude", "123456");

        // The tag carries the action and the order id, e.g. "accept-1001"
        new CommanAPI(type+"-"+orderId, this).getResponse(HttpParams.CHANGEORDERSTATUS, params);

    }

    @Override
    public void Response(String tag, String data, boolean status) {
        // Unwraps values that arrive as quoted JSON text and strips every backslash. For example,
        // {"data":"[1,2]"} becomes {"data":[1,2]}, and \"{ becomes {.
        data=data.replace("\"[","[").replace("]\"","]").replace("\\\"{","{").replace("}\\\"","}").replaceAll("\\\\","");
        Log.e("Response Data = ", data);
        // A failed request, or a reply that is not JSON or has no message, is no success.
        Common common = Common.fromReply(data, status);
        String message = common == null ? "" : common.message;
        // Success means the message contains "success" in any letter case, such as "Status Changed
        // Successfully". An empty message falls through to the failure toast.
        if(message.toLowerCase().trim().contains("success")) {
            // Tag "accept-1001" splits into ["accept", "1001"], so order 1001 is removed wherever
            // its row now is.
            if(tag.contains("-")){
                String []arr=tag.split("-");
                if(arr.length>1){
                    // The loop stops right after the removal, because continuing a for-each over a
                    // list it has just changed would throw ConcurrentModificationException.
                    for (Order.Datum order : list) {
                        if (arr[1].equals(order.orderId)) {
                            list.remove(order);
                            break;
                        }
                    }
                    // Refreshes the rows even when no order matched the id.
                    notifyDataSetChanged();
                }
            }
            // On an accepted order, switches the pager to page 1 (the second tab), which needs the
            // activity to be a MainActivity.
            if(tag.contains("accept")){
                ((MainActivity)activity).viewPager.setCurrentItem(1);
                Toast.makeText(activity, "Order Accepted Successfully", Toast.LENGTH_LONG).show();
            } else if(tag.contains("decline")) Toast.makeText(activity, "Order Declined Successfully", Toast.LENGTH_LONG).show();

        }else Toast.makeText(activity, "Something Went Wrong"+message, Toast.LENGTH_LONG).show();
        ((BaseActivity)activity).dismissProgress();
    }


    /**
     * Holds one row's views. ButterKnife fills the annotated fields, and each id must exist in
     * item_order with a view of the declared class.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields stay null until this bind call. It must come after super(), because it
            // reads views from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
