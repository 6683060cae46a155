/*
 * Fills each view field of an OrderAdapter.ViewHolder from its row view by id, and clears those
 * fields again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if
 * the id is absent from the row or its view is not of the stated class. The quoted "field '…'"
 * text names the field in that error message. The field list and the id list must match both the
 * ViewHolder's declarations and the ids in the row layout.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. It is null afterwards, and unbind reads that null as "already
   * cleared".
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each assignment needs a view with this id and class inside source. A renamed id or a changed
    // widget class in the layout makes this constructor throw.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", RegularTextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", RegularTextView.class);
    target.tvLocality = Utils.findRequiredViewAsType(source, R.id.tvLocality, "field 'tvLocality'", RegularTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", RegularTextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tvPaid, "field 'tvPaid'", RegularTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RegularTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", RegularTextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tvAdd1, "field 'tvAdd1'", RegularTextView.class);
    target.llExpandAddress = Utils.findRequiredViewAsType(source, R.id.llExpandAddress, "field 'llExpandAddress'", LinearLayout.class);
    // The id and the field are both spelled tvSTatus, and this spelling must stay the same in the
    // layout.
    target.tvSTatus = Utils.findRequiredViewAsType(source, R.id.tvSTatus, "field 'tvSTatus'", RegularTextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", RegularTextView.class);
    target.tvDecline = Utils.findRequiredViewAsType(source, R.id.tvDecline, "field 'tvDecline'", RegularTextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding keeps no reference to the holder once
    // unbind returns.
    this.target = null;

    // Setting every view field to null drops the holder's references to the row's views.
    target.tvOrderId = null;
    target.tvShopName = null;
    target.tvLocality = null;
    target.tvPrice = null;
    target.tvPaid = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvAdd1 = null;
    target.llExpandAddress = null;
    target.tvSTatus = null;
    target.tvAccept = null;
    target.tvDecline = null;
    target.ivExpand = null;
  }
}
