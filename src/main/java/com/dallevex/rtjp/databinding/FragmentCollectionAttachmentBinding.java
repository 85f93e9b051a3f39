/*
 * Binds the fragment_collection_attachment layout to typed fields: a RelativeLayout root holding a
 * RecyclerView, a LinearLayout and a PullToRefreshLayout. inflate builds the tree and always ends
 * in bind. bind resolves the three children in a fixed order, wraps them with the root, and throws
 * a NullPointerException carrying the resource name of the first id that yields no view.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.rtjp.R;

public final class FragmentCollectionAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three child fields are final and non-null once bind returns, so holders of the binding can
   * use them without null checks.
   */
  @NonNull
  public final RecyclerView collectionDataView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  private FragmentCollectionAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectionDataView, @NonNull LinearLayout defaultLayout,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh) {
    this.rootView = rootView;
    this.collectionDataView = collectionDataView;
    this.defaultLayout = defaultLayout;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collection_data_view;
      RecyclerView collectionDataView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDataView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      return new FragmentCollectionAttachmentBinding((RelativeLayout) rootView, collectionDataView,
          defaultLayout, personalDynamicPullRefresh);
    }
    // Reached only after a break, so id is the id of the missing view; getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
