/*
 * Connects ChangePassword to its layout: the constructor looks up the two password fields and the
 * changePassword view inside source, stores them on the target and routes taps on that view to
 * changePasswordClick. unbind reverses this and may run only once.
 */
package com.raltafen.foodchowdriver.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View changePasswordView;

  public ChangePassword_ViewBinding(ChangePassword target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", RegularEditText.class);
    target.cnfPassword = Utils.findRequiredViewAsType(source, R.id.cnfPassword, "field 'cnfPassword'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.changePassword, "method 'changePasswordClick'");
    // Kept in a field only so unbind can detach the listener.
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.cnfPassword = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
