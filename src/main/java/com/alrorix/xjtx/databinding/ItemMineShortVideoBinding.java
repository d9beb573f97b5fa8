/*
 * Binds the item_mine_short_video card: a ConstraintLayout root with a poster, a tag, episode and
 * play icons, and name, current-number and play-count texts. The inflate overloads inflate the
 * layout and call bind, which resolves all seven children by id in a fixed order before it
 * constructs the binding. The constructor runs only after every lookup succeeds, so a returned
 * binding never holds a null field. Otherwise bind throws a NullPointerException that names the
 * first absent id.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemMineShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemFreeLimitedTag;

  @NonNull
  public final TextView mineShortVideoCurrentNo;

  @NonNull
  public final ImageView mineShortVideoEpisodeIcon;

  @NonNull
  public final TextView mineShortVideoName;

  @NonNull
  public final ImageView mineShortVideoPlay;

  @NonNull
  public final TextView mineShortVideoPlayCount;

  @NonNull
  public final ImageFilterView mineShortVideoPoster;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ItemMineShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemFreeLimitedTag, @NonNull TextView mineShortVideoCurrentNo,
      @NonNull ImageView mineShortVideoEpisodeIcon, @NonNull TextView mineShortVideoName,
      @NonNull ImageView mineShortVideoPlay, @NonNull TextView mineShortVideoPlayCount,
      @NonNull ImageFilterView mineShortVideoPoster) {
    this.rootView = rootView;
    this.itemFreeLimitedTag = itemFreeLimitedTag;
    this.mineShortVideoCurrentNo = mineShortVideoCurrentNo;
    this.mineShortVideoEpisodeIcon = mineShortVideoEpisodeIcon;
    this.mineShortVideoName = mineShortVideoName;
    this.mineShortVideoPlay = mineShortVideoPlay;
    this.mineShortVideoPlayCount = mineShortVideoPlayCount;
    this.mineShortVideoPoster = mineShortVideoPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. The optional add follows, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mine_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a null result leaves the block with id still set to that
    // view. For example, if the play-count text is absent, the first five lookups succeed, the
    // sixth breaks out, and the message reports mine_short_video_play_count. The poster is then
    // never searched.
    missingId: {
      id = R.id.item_free_limited_tag;
      ImageFilterView itemFreeLimitedTag = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeLimitedTag == null) {
        break missingId;
      }

      id = R.id.mine_short_video_current_no;
      TextView mineShortVideoCurrentNo = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoCurrentNo == null) {
        break missingId;
      }

      id = R.id.mine_short_video_episode_icon;
      ImageView mineShortVideoEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.mine_short_video_name;
      TextView mineShortVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoName == null) {
        break missingId;
      }

      id = R.id.mine_short_video_play;
      ImageView mineShortVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoPlay == null) {
        break missingId;
      }

      id = R.id.mine_short_video_play_count;
      TextView mineShortVideoPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoPlayCount == null) {
        break missingId;
      }

      id = R.id.mine_short_video_poster;
      ImageFilterView mineShortVideoPoster = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoPoster == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMineShortVideoBinding((ConstraintLayout) rootView, itemFreeLimitedTag,
          mineShortVideoCurrentNo, mineShortVideoEpisodeIcon, mineShortVideoName,
          mineShortVideoPlay, mineShortVideoPlayCount, mineShortVideoPoster);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
