/*
 * Inflates or wraps the activity_vip layout and holds typed references to seventeen descendant
 * views. These include two RadioGroup and two RadioButton fields, a RecyclerView, a
 * RoundedImageView from this app's own view package, and shape views from the com.hjq.shape
 * library. Both inflate overloads funnel into bind, which resolves the ids in a fixed order and
 * returns a binding only when all seventeen are present. A missing id aborts with a
 * NullPointerException that names it, so a layout edit that drops or renames one of these ids
 * makes bind fail.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.view.Rounded.RoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * A RoundedImageView from the app's Utils.view.Rounded package rather than a plain ImageView, so
   * the layout must declare that class at iv_login.
   */
  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lrAliPay;

  @NonNull
  public final RelativeLayout lrWxPay;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RecyclerView recyclerViewVipPrice;

  /**
   * A RadioGroup only coordinates its own child buttons, so any exclusivity between rgAliPay and
   * rgWxPay has to be handled outside them.
   */
  @NonNull
  public final RadioGroup rgAliPay;

  @NonNull
  public final RadioGroup rgWxPay;

  @NonNull
  public final RelativeLayout titleTopNew;

  /**
   * Despite the tv prefix, this holds a ShapeRelativeLayout container, so it cannot be used where
   * a TextView is expected.
   */
  @NonNull
  public final ShapeRelativeLayout tvBottomSubmit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Private, and bind is its one caller, passing views it has already checked. Because the fields
   * are final, every public field stays non-null for the binding's lifetime.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RoundedImageView ivLogin, @NonNull ImageView ivTop,
      @NonNull RelativeLayout lrAliPay, @NonNull RelativeLayout lrWxPay,
      @NonNull RadioButton rbAliPay, @NonNull RadioButton rbWxPay,
      @NonNull RecyclerView recyclerViewVipPrice, @NonNull RadioGroup rgAliPay,
      @NonNull RadioGroup rgWxPay, @NonNull RelativeLayout titleTopNew,
      @NonNull ShapeRelativeLayout tvBottomSubmit, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDescribe, @NonNull TextView tvTitle,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.ivLogin = ivLogin;
    this.ivTop = ivTop;
    this.lrAliPay = lrAliPay;
    this.lrWxPay = lrWxPay;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.recyclerViewVipPrice = recyclerViewVipPrice;
    this.rgAliPay = rgAliPay;
    this.rgWxPay = rgWxPay;
    this.titleTopNew = titleTopNew;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvLogin = tvLogin;
    this.tvLoginDescribe = tvLoginDescribe;
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching: a given parent only supplies layout params. Passing
    // attachToParent as true needs that parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose descendants carry all seventeen ids. The lookups run in a fixed order and
   * stop at the first absent one.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerBox;
      // The assignment type fixes what findChildViewById must return. LinearLayoutCompat does not
      // extend LinearLayout, so a plain LinearLayout at this id throws ClassCastException.
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Ids such as lr_AliPay mix upper and lower case, and resource names are case-sensitive, so
      // the layout must spell them exactly this way.
      id = R.id.lr_AliPay;
      RelativeLayout lrAliPay = ViewBindings.findChildViewById(rootView, id);
      if (lrAliPay == null) {
        break missingId;
      }

      id = R.id.lr_WxPay;
      RelativeLayout lrWxPay = ViewBindings.findChildViewById(rootView, id);
      if (lrWxPay == null) {
        break missingId;
      }

      id = R.id.rb_AliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_WxPay;
      RadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip_price;
      RecyclerView recyclerViewVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPrice == null) {
        break missingId;
      }

      id = R.id.rg_AliPay;
      RadioGroup rgAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rgAliPay == null) {
        break missingId;
      }

      id = R.id.rg_WxPay;
      RadioGroup rgWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rgWxPay == null) {
        break missingId;
      }

      id = R.id.title_top_new;
      RelativeLayout titleTopNew = ViewBindings.findChildViewById(rootView, id);
      if (titleTopNew == null) {
        break missingId;
      }

      id = R.id.tv_bottom_submit;
      ShapeRelativeLayout tvBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginDescribe;
      TextView tvLoginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // All seventeen children are non-null at this point, so only the LinearLayout cast of the
      // root can still fail.
      return new ActivityVipBinding((LinearLayout) rootView, bannerBox, btnMainLeft, ivLogin, ivTop,
          lrAliPay, lrWxPay, rbAliPay, rbWxPay, recyclerViewVipPrice, rgAliPay, rgWxPay,
          titleTopNew, tvBottomSubmit, tvLogin, tvLoginDescribe, tvTitle, userLayout);
    }
    // Example: if the first sixteen lookups pass and user_layout is absent, id is R.id.user_layout
    // when the block is left, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
