/*
 * Maps the activity_login layout to typed fields: a checkbox, a rounded image, a shape layout and
 * a shape text view, two plain text views, a back image and a banner box. inflate builds the view
 * tree and passes it to bind. bind checks all eight ids in order and only then creates the
 * instance, so a caller gets either every view or a NullPointerException naming the first id it
 * could not find. Nothing is cached; each call to inflate or bind returns a new binding over the
 * views it was given.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.view.Rounded.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as the app's own RoundedImageView from its Utils.view.Rounded package; a view of another
   * class under this id fails in bind with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgBtnHuawei;

  /**
   * The name reads like a text view, but this field is a ShapeLinearLayout, which is the type the
   * lookup in bind expects.
   */
  @NonNull
  public final ShapeLinearLayout tvBtnLogin;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull CheckBox cbAgree, @NonNull RoundedImageView imgBtnHuawei,
      @NonNull ShapeLinearLayout tvBtnLogin, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.imgBtnHuawei = imgBtnHuawei;
    this.tvBtnLogin = tvBtnLogin;
    this.tvLogin = tvLogin;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value the inflated root; with attach on, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      // cbAgree is looked up like the other views; its checked state is neither read nor set here.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.imgBtnHuawei;
      RoundedImageView imgBtnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHuawei == null) {
        break missingId;
      }

      id = R.id.tvBtnLogin;
      ShapeLinearLayout tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // All eight views are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, bannerBox, btnMainLeft, cbAgree,
          imgBtnHuawei, tvBtnLogin, tvLogin, tvYhxy, tvYszc);
    }
    // Reached only through a break, with id set to the lookup that failed: tvYszc if every earlier
    // view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
