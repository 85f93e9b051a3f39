/*
 * Gives typed access to the vip_price_list_item layout: a RelativeLayout root containing a
 * ShapeTextView, a LinearLayout, a nested RelativeLayout and five TextViews. The inflate overloads
 * build the tree and pass it to bind, which looks up all eight children in a fixed order and only
 * then calls the private constructor, so any instance has every field non-null. A missing child
 * aborts with a NullPointerException naming it.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class VipPriceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a ShapeTextView; if img_years_prompt had another type in the layout, its assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView imgYearsPrompt;

  @NonNull
  public final LinearLayout lrVipPrice;

  /**
   * Found by R.id.rl_vip_price as a descendant of the root, so it is a different view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlVipPrice;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  private VipPriceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView imgYearsPrompt, @NonNull LinearLayout lrVipPrice,
      @NonNull RelativeLayout rlVipPrice, @NonNull TextView tvBottomMsg, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.imgYearsPrompt = imgYearsPrompt;
    this.lrVipPrice = lrVipPrice;
    this.rlVipPrice = rlVipPrice;
    this.tvBottomMsg = tvBottomMsg;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The eight ids are tried in declaration order, img_years_prompt first and tv_price_symbol
    // last. If tv_name and tv_price are both absent, the first four lookups succeed, tv_name
    // breaks out, and the message names tv_name; tv_price is never searched.
    missingId: {
      id = R.id.img_years_prompt;
      ShapeTextView imgYearsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgYearsPrompt == null) {
        break missingId;
      }

      id = R.id.lr_vip_price;
      LinearLayout lrVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrVipPrice == null) {
        break missingId;
      }

      id = R.id.rl_vip_price;
      RelativeLayout rlVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottomMsg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires a
      // RelativeLayout at the top of the layout.
      return new VipPriceListItemBinding((RelativeLayout) rootView, imgYearsPrompt, lrVipPrice,
          rlVipPrice, tvBottomMsg, tvName, tvOriginalPrice, tvPrice, tvPriceSymbol);
    }
    // id holds the last id tried, the one that failed, and getResourceName turns it into
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
