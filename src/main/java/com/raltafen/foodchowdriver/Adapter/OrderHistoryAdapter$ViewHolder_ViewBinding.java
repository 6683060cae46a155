/*
 * Fills each view field of an OrderHistoryAdapter.ViewHolder from its row view by id, and clears
 * them again in unbind. Utils.findRequiredViewAsType throws if an id is missing from the row or
 * its view is not of the stated class. The quoted text names the field in that error. Unlike the
 * OrderAdapter holder, most of these fields expect LightTextView, so the row layout must use that
 * class for those ids.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.TextViews.LightTextView;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class OrderHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. It is null afterwards, and unbind reads that null as "already
   * cleared".
   */
  private OrderHistoryAdapter.ViewHolder target;

  @UiThread
  public OrderHistoryAdapter$ViewHolder_ViewBinding(OrderHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", RegularTextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", RegularTextView.class);
    // Here tvLocality must be a LightTextView, whereas the OrderAdapter row uses a RegularTextView
    // for the same id.
    target.tvLocality = Utils.findRequiredViewAsType(source, R.id.tvLocality, "field 'tvLocality'", LightTextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", LightTextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tvPaid, "field 'tvPaid'", RegularTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", LightTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", LightTextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tvAdd1, "field 'tvAdd1'", LightTextView.class);
    target.llExpandAddress = Utils.findRequiredViewAsType(source, R.id.llExpandAddress, "field 'llExpandAddress'", LinearLayout.class);
    // The last three fields are looked up like the rest, so the history row layout must contain
    // tvDeliveryDate, tvYouEarn and tvRating.
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDate, "field 'tvDeliveryDate'", LightTextView.class);
    target.tvYouEarn = Utils.findRequiredViewAsType(source, R.id.tvYouEarn, "field 'tvYouEarn'", LightTextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", LightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding keeps no reference to the holder once
    // unbind returns.
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.tvOrderId = null;
    target.tvShopName = null;
    target.tvLocality = null;
    target.ivExpand = null;
    target.tvPrice = null;
    target.tvPaid = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvAdd1 = null;
    target.llExpandAddress = null;
    target.tvDeliveryDate = null;
    target.tvYouEarn = null;
    target.tvRating = null;
  }
}
