/*
 * Connects CustomerDetailActivity to its layout. The constructor looks up each annotated view
 * inside source and stores it on the matching target field. For the call, submit and cancel views
 * it also attaches a listener that forwards taps to tvCustCallClick, tvSubmitClick and
 * tvCustCancelOrderClick. unbind nulls every field, detaches the three listeners and works only
 * once.
 */
package com.raltafen.foodchowdriver.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  private View tvCustCallView;

  private View tvSubmitView;

  private View tvCancelView;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another type; every view here is required.
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tvCustName, "field 'tvCustName'", RegularTextView.class);
    target.tvCustContact = Utils.findRequiredViewAsType(source, R.id.tvCustContact, "field 'tvCustContact'", RegularTextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and kept in tvCustCallView for unbind.
    view = Utils.findRequiredView(source, R.id.tvCustCall, "field 'tvCustCall' and method 'tvCustCallClick'");
    target.tvCustCall = Utils.castView(view, R.id.tvCustCall, "field 'tvCustCall'", RegularTextView.class);
    tvCustCallView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread gets back
    // to its queue, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustCallClick();
      }
    });
    target.tvCustAddress = Utils.findRequiredViewAsType(source, R.id.tvCustAddress, "field 'tvCustAddress'", RegularTextView.class);
    target.tvCustOrderId = Utils.findRequiredViewAsType(source, R.id.tvCustOrderId, "field 'tvCustOrderId'", RegularTextView.class);
    target.tvCustPaymentType = Utils.findRequiredViewAsType(source, R.id.tvCustPaymentType, "field 'tvCustPaymentType'", RegularTextView.class);
    target.tvCustTotalAMount = Utils.findRequiredViewAsType(source, R.id.tvCustTotalAMount, "field 'tvCustTotalAMount'", RegularTextView.class);
    target.tvCustPendingAMount = Utils.findRequiredViewAsType(source, R.id.tvCustPendingAMount, "field 'tvCustPendingAMount'", RegularTextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", RegularTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitClick();
      }
    });
    // tvCancel, not tvCancelOrder, carries the cancel handler; tvCancelOrder and tvArrived are
    // bound as fields only.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'tvCustCancelOrderClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", RegularTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustCancelOrderClick();
      }
    });
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tvCancelOrder, "field 'tvCancelOrder'", RegularTextView.class);
    target.crMain = Utils.findRequiredViewAsType(source, R.id.crMain, "field 'crMain'", CoordinatorLayout.class);
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.tvArrived, "field 'tvArrived'", RegularTextView.class);
    target.llPaid = Utils.findRequiredViewAsType(source, R.id.llPaid, "field 'llPaid'", LinearLayout.class);
    target.llUnpaid = Utils.findRequiredViewAsType(source, R.id.llUnpaid, "field 'llUnpaid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustName = null;
    target.tvCustContact = null;
    target.tvCustCall = null;
    target.tvCustAddress = null;
    target.tvCustOrderId = null;
    target.tvCustPaymentType = null;
    target.tvCustTotalAMount = null;
    target.tvCustPendingAMount = null;
    target.llCustomer = null;
    target.etAmount = null;
    target.tvSubmit = null;
    target.tvCancel = null;
    target.tvCancelOrder = null;
    target.crMain = null;
    target.tvArrived = null;
    target.llPaid = null;
    target.llUnpaid = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // references back to the target.
    tvCustCallView.setOnClickListener(null);
    tvCustCallView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
