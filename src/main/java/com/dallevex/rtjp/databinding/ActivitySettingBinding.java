/*
 * Binds the activity_setting layout to eight typed child views, mostly RelativeLayout rows plus a
 * back button, an image and a title. inflate builds the tree and gives its root to bind. bind
 * looks up each ID in order, breaks at the first one missing, and throws a NullPointerException
 * naming it. Only a complete set reaches the private constructor, so a returned binding never has
 * a null field.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btLoginOut;

  @NonNull
  public final RelativeLayout btTcLogin;

  /**
   * Typed as ImageButton here, while other bindings shown hold btnMainLeft as an ImageView. Code
   * using this field gets the ImageButton type.
   */
  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters are RelativeLayouts, so the order bind passes them in is the only thing that
   * keeps each field tied to its ID.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btLoginOut, @NonNull RelativeLayout btTcLogin,
      @NonNull ImageButton btnMainLeft, @NonNull ImageView ivSwitch,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout titleTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLoginOut = btLoginOut;
    this.btTcLogin = btTcLogin;
    this.btnMainLeft = btnMainLeft;
    this.ivSwitch = ivSwitch;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.titleTop = titleTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, leaving that to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before searching, so breaking out leaves id at the first absent
    // view and the rest go unchecked. For example, if bt_login_out and bt_tc_login are found but
    // btn_main_left is not, id ends as R.id.btn_main_left and the last five IDs are never looked
    // up.
    missingId: {
      id = R.id.bt_login_out;
      RelativeLayout btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.bt_tc_login;
      RelativeLayout btTcLogin = ViewBindings.findChildViewById(rootView, id);
      if (btTcLogin == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      // The result is cast to ImageButton on assignment, so a plain ImageView under this ID throws
      // ClassCastException instead of yielding null.
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null; the root must be a LinearLayout for the
      // cast.
      return new ActivitySettingBinding((LinearLayout) rootView, btLoginOut, btTcLogin, btnMainLeft,
          ivSwitch, rlAbout, rlClearCache, titleTop, tvTitle);
    }
    // The resource name has package:type/entry form, giving a message that ends in something like
    // ":id/btn_main_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
