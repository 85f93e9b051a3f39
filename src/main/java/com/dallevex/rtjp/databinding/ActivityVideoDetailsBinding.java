/*
 * Inflates or wraps the activity_video_details layout and keeps typed references to seven
 * descendant views, among them a JzvdStd player view and a RecyclerView, alongside the
 * LinearLayout root. The inflate overloads only build the tree and hand it to bind. bind resolves
 * each id once and either returns a fully populated binding or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.dallevex.rtjp.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed with the player class from the cn.jzvd library, so the layout must declare that class or
   * a subclass under jz_video.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView videoItemView;

  @NonNull
  public final TextView videoName;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull ImageView ivCollect, @NonNull JzvdStd jzVideo,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull RecyclerView videoItemView,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.ivCollect = ivCollect;
    this.jzVideo = jzVideo;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.videoItemView = videoItemView;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached: a non-null parent only lends its layout params. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // If this id is absent the whole bind fails, so a layout without the player view cannot use
      // this binding.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the R.id constant must be
      // spelled exactly this way.
      id = R.id.videoItemView;
      RecyclerView videoItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoItemView == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child lookup has passed.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, btnMainLeft, ivCollect,
          jzVideo, tvContent, tvNumber, videoItemView, videoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
