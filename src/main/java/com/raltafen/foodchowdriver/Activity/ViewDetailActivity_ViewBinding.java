/*
 * Connects ViewDetailActivity's annotated fields and click methods to views in its layout, and
 * undoes this in unbind. The constructor finds each view by id under the given root and casts it
 * to the field's declared type. For clickable views it installs a listener that calls the matching
 * activity method. Views carrying listeners are kept in fields so unbind can detach them; unbind
 * then nulls the activity's view fields and may run only once per binding.
 */
package com.raltafen.foodchowdriver.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.TextViews.LightTextView;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class ViewDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ViewDetailActivity target;

  /**
   * Views that hold click listeners, retained only so unbind can clear those listeners.
   */
  private View tvResturantView;
  private View tvCustomerView;
  private View tvResturantCallView;
  private View tvResturantMapView;
  private View tvCustCallView;
  private View tvCustMapView;
  private View tvCancelOrderView;
  private View tvArrivedShopView;
  private View tvCustArrivedAtDestinationView;
  private View tvCustCancelOrderView;

  public ViewDetailActivity_ViewBinding(ViewDetailActivity target) {
    // Binding against the window's decor view lets lookups reach every view setContentView
    // installed, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewDetailActivity_ViewBinding(final ViewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
    // requested class. A removed or renamed id therefore fails at bind time instead of leaving a
    // null field.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tvCustName, "field 'tvCustName'", RegularTextView.class);
    // A view that is both a field and a click target is looked up once. findRequiredView fetches
    // it, castView types it for the field, and the same instance gets the listener. The
    // description string only appears in the error message.
    view = Utils.findRequiredView(source, R.id.tvResturant, "field 'tvResturant' and method 'tvResturantClick'");
    target.tvResturant = Utils.castView(view, R.id.tvResturant, "field 'tvResturant'", LightTextView.class);
    tvResturantView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its pending
    // tasks, and this gate is shared by all such listeners. A fast double tap therefore calls
    // tvResturantClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvResturantClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'tvCustomerClick'");
    target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", LightTextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustomerClick();
      }
    });
    target.tvCustContact = Utils.findRequiredViewAsType(source, R.id.tvCustContact, "field 'tvCustContact'", RegularTextView.class);
    target.tvCustAddress = Utils.findRequiredViewAsType(source, R.id.tvCustAddress, "field 'tvCustAddress'", RegularTextView.class);
    target.tvCustOrderId = Utils.findRequiredViewAsType(source, R.id.tvCustOrderId, "field 'tvCustOrderId'", RegularTextView.class);
    target.tvCustPaymentType = Utils.findRequiredViewAsType(source, R.id.tvCustPaymentType, "field 'tvCustPaymentType'", RegularTextView.class);
    target.tvCustTotalAMount = Utils.findRequiredViewAsType(source, R.id.tvCustTotalAMount, "field 'tvCustTotalAMount'", RegularTextView.class);
    target.tvCustPendingAMount = Utils.findRequiredViewAsType(source, R.id.tvCustPendingAMount, "field 'tvCustPendingAMount'", RegularTextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvRetContact = Utils.findRequiredViewAsType(source, R.id.tvRetContact, "field 'tvRetContact'", RegularTextView.class);
    target.tvRestAddress = Utils.findRequiredViewAsType(source, R.id.tvRestAddress, "field 'tvRestAddress'", RegularTextView.class);
    target.tvResrOrderId = Utils.findRequiredViewAsType(source, R.id.tvResrOrderId, "field 'tvResrOrderId'", RegularTextView.class);
    target.tvRestPaymentType = Utils.findRequiredViewAsType(source, R.id.tvRestPaymentType, "field 'tvRestPaymentType'", RegularTextView.class);
    target.tvRestAmount = Utils.findRequiredViewAsType(source, R.id.tvRestAmount, "field 'tvRestAmount'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.tvResturantCall, "field 'tvResturantCall' and method 'tvResturantCallClick'");
    target.tvResturantCall = Utils.castView(view, R.id.tvResturantCall, "field 'tvResturantCall'", RegularTextView.class);
    tvResturantCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvResturantCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResturantMap, "field 'tvResturantMap' and method 'tvResturantMapClick'");
    target.tvResturantMap = Utils.castView(view, R.id.tvResturantMap, "field 'tvResturantMap'", RegularTextView.class);
    tvResturantMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvResturantMapClick();
      }
    });
    target.tvResturantName = Utils.findRequiredViewAsType(source, R.id.tvResturantName, "field 'tvResturantName'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCustCall, "field 'tvCustCall' and method 'tvCustCallClick'");
    target.tvCustCall = Utils.castView(view, R.id.tvCustCall, "field 'tvCustCall'", RegularTextView.class);
    tvCustCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustMap, "field 'tvCustMap' and method 'tvCustMapClick'");
    target.tvCustMap = Utils.castView(view, R.id.tvCustMap, "field 'tvCustMap'", RegularTextView.class);
    tvCustMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'tvCancelOrderClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", RegularTextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancelOrderClick();
      }
    });
    // The field and the click method share the name tvArrivedShop; the listener calls the activity
    // method, which sends the arrival request.
    view = Utils.findRequiredView(source, R.id.tvArrivedShop, "field 'tvArrivedShop' and method 'tvArrivedShop'");
    target.tvArrivedShop = Utils.castView(view, R.id.tvArrivedShop, "field 'tvArrivedShop'", RegularTextView.class);
    tvArrivedShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvArrivedShop();
      }
    });
    target.crMain = Utils.findRequiredViewAsType(source, R.id.crMain, "field 'crMain'", CoordinatorLayout.class);
    // tvCustArrivedAtDestination and tvCustCancelOrder have no activity field. They are looked up
    // only to attach listeners, and unbind reaches them through the kept views.
    view = Utils.findRequiredView(source, R.id.tvCustArrivedAtDestination, "method 'tvCustArrivedAtDestinationClick'");
    tvCustArrivedAtDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustArrivedAtDestinationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustCancelOrder, "method 'tvCustCancelOrderClick'");
    tvCustCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustCancelOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViewDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once unbinding is
    // done.
    target.llOrder = null;
    target.tvCustName = null;
    target.tvResturant = null;
    target.tvCustomer = null;
    target.tvCustContact = null;
    target.tvCustAddress = null;
    target.tvCustOrderId = null;
    target.tvCustPaymentType = null;
    target.tvCustTotalAMount = null;
    target.tvCustPendingAMount = null;
    target.llCustomer = null;
    target.llMain = null;
    target.tvRetContact = null;
    target.tvRestAddress = null;
    target.tvResrOrderId = null;
    target.tvRestPaymentType = null;
    target.tvRestAmount = null;
    target.tvResturantCall = null;
    target.tvResturantMap = null;
    target.tvResturantName = null;
    target.tvCustCall = null;
    target.tvCustMap = null;
    target.tvCancelOrder = null;
    target.tvArrivedShop = null;
    target.crMain = null;

    // Each listener is an inner class that holds the activity, so removing it from its view breaks
    // the link from the view back to the activity.
    tvResturantView.setOnClickListener(null);
    tvResturantView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvResturantCallView.setOnClickListener(null);
    tvResturantCallView = null;
    tvResturantMapView.setOnClickListener(null);
    tvResturantMapView = null;
    tvCustCallView.setOnClickListener(null);
    tvCustCallView = null;
    tvCustMapView.setOnClickListener(null);
    tvCustMapView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvArrivedShopView.setOnClickListener(null);
    tvArrivedShopView = null;
    tvCustArrivedAtDestinationView.setOnClickListener(null);
    tvCustArrivedAtDestinationView = null;
    tvCustCancelOrderView.setOnClickListener(null);
    tvCustCancelOrderView = null;
  }
}
