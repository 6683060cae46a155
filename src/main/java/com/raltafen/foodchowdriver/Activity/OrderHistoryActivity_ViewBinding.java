/*
 * Binds OrderHistoryActivity's four view fields from the layout and routes clicks on the calendar
 * icon to ivCalenderClick through a debouncing listener. unbind nulls the fields, detaches that
 * listener and throws if it is called a second time.
 */
package com.raltafen.foodchowdriver.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  private View ivCalenderView;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // The decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view's type differs.
    target.rvOrderHistory = Utils.findRequiredViewAsType(source, R.id.rvOrderHistory, "field 'rvOrderHistory'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCalender, "field 'ivCalender' and method 'ivCalenderClick'");
    target.ivCalender = Utils.castView(view, R.id.ivCalender, "field 'ivCalender'", ImageView.class);
    // Kept only so unbind can remove the listener.
    ivCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCalenderClick();
      }
    });
    target.tvNoOrderFound = Utils.findRequiredViewAsType(source, R.id.tvNoOrderFound, "field 'tvNoOrderFound'", RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderHistory = null;
    target.swipeContainer = null;
    target.ivCalender = null;
    target.tvNoOrderFound = null;

    ivCalenderView.setOnClickListener(null);
    ivCalenderView = null;
  }
}
