/*
 * Binds the profile screen layout: twelve child views under a LinearLayout root, mostly clickable
 * LinearLayout rows plus a login image and two text views. inflate creates the view tree and hands
 * its root to bind. bind resolves every id in a fixed order, so a successful call yields a binding
 * with no null field. A missing view ends in a NullPointerException that names its id.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so this layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animFeedback;

  @NonNull
  public final LinearLayout animScore;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout myCollectionLayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout vipBannerLayout;

  /**
   * Nine of the twelve parameters share the type LinearLayout, so passing them in the wrong order
   * would still compile and silently swap fields. bind must call this in the declared order.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout animFeedback,
      @NonNull LinearLayout animScore, @NonNull ImageView ivLogin,
      @NonNull LinearLayout loginLayout, @NonNull LinearLayout myCollectionLayout,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout shareAppLayout, @NonNull TextView tvLogin, @NonNull TextView tvUserId,
      @NonNull LinearLayout userAgreement, @NonNull LinearLayout vipBannerLayout) {
    this.rootView = rootView;
    this.animFeedback = animFeedback;
    this.animScore = animScore;
    this.ivLogin = ivLogin;
    this.loginLayout = loginLayout;
    this.myCollectionLayout = myCollectionLayout;
    this.privacyPolicy = privacyPolicy;
    this.settingLayout = settingLayout;
    this.shareAppLayout = shareAppLayout;
    this.tvLogin = tvLogin;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
    this.vipBannerLayout = vipBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root therefore has no container-specific layout params until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. A non-null
    // parent is needed only when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run top to bottom, and a null result breaks out with id still set. For example, if
    // anim_feedback and animScore are found but iv_login is not, the error names iv_login, and
    // login_layout onward are skipped.
    missingId: {
      id = R.id.anim_feedback;
      LinearLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      // Ids here mix naming styles (animScore, shareAppLayout, vipBannerLayout beside snake_case
      // ones). Each lookup uses the exact R.id name, so renaming an id in the layout means
      // renaming it here.
      id = R.id.animScore;
      LinearLayout animScore = ViewBindings.findChildViewById(rootView, id);
      if (animScore == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.my_collection_layout;
      LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.vipBannerLayout;
      LinearLayout vipBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, before
      // the constructor runs.
      return new FragmentMyBinding((LinearLayout) rootView, animFeedback, animScore, ivLogin,
          loginLayout, myCollectionLayout, privacyPolicy, settingLayout, shareAppLayout, tvLogin,
          tvUserId, userAgreement, vipBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
