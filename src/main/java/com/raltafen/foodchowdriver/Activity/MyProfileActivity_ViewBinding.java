/*
 * Connects MyProfileActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each id in source, checks that it has the declared type and assigns it to
 * the activity's package-visible field. It then attaches four click listeners, which call
 * tvDobClick, tvSaveCLick, tvCancelClick and tvCountryClick. It keeps the clickable views so that
 * unbind can detach their listeners and null every field, after which the binding cannot be
 * reused.
 */
package com.raltafen.foodchowdriver.Activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * The four views that have listeners are kept only so unbind can remove those listeners.
   */
  private View tvDobView;

  private View tvSaveView;

  private View tvCancelView;

  private View ivCountryView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RegularEditText.class);
    target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.tvEmailId, "field 'tvEmailId'", RegularTextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", RegularEditText.class);
    // tvDob is both a field and a click target, so the view is found once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvDob, "field 'tvDob' and method 'tvDobClick'");
    target.tvDob = Utils.castView(view, R.id.tvDob, "field 'tvDob'", RegularTextView.class);
    tvDobView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // settled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDobClick();
      }
    });
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", AppCompatRadioButton.class);
    target.rbFeMale = Utils.findRequiredViewAsType(source, R.id.rbFeMale, "field 'rbFeMale'", AppCompatRadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rbOther, "field 'rbOther'", AppCompatRadioButton.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", RegularTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", RegularEditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", RegularEditText.class);
    target.rvBike = Utils.findRequiredViewAsType(source, R.id.rvBike, "field 'rvBike'", AppCompatRadioButton.class);
    target.rbCycle = Utils.findRequiredViewAsType(source, R.id.rbCycle, "field 'rbCycle'", AppCompatRadioButton.class);
    target.rbEbike = Utils.findRequiredViewAsType(source, R.id.rbEbike, "field 'rbEbike'", AppCompatRadioButton.class);
    target.tvChangePhoto = Utils.findRequiredViewAsType(source, R.id.tvChangePhoto, "field 'tvChangePhoto'", RegularTextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'tvSaveCLick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", RegularTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSaveCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'tvCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", RegularTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancelClick();
      }
    });
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    // ivCountry has a click handler but no field, so only the listener is bound.
    view = Utils.findRequiredView(source, R.id.ivCountry, "method 'tvCountryClick'");
    ivCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCountryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.tvName = null;
    target.tvEmailId = null;
    target.tvMobileNumber = null;
    target.tvDob = null;
    target.rbMale = null;
    target.rbFeMale = null;
    target.rbOther = null;
    target.tvCountry = null;
    target.tvState = null;
    target.tvCity = null;
    target.rvBike = null;
    target.rbCycle = null;
    target.rbEbike = null;
    target.tvChangePhoto = null;
    target.tvForgotPassword = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.rgGender = null;

    tvDobView.setOnClickListener(null);
    tvDobView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivCountryView.setOnClickListener(null);
    ivCountryView = null;
  }
}
