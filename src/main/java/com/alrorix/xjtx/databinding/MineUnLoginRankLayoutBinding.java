/*
 * Binds the views of the mine_un_login_rank_layout resource to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up nineteen
 * required children of the root by id, in the order the fields are declared, and only then calls
 * the private constructor, so every public field of a returned object is non-null. If any of those
 * ids is absent, bind throws a NullPointerException naming the first missing one. A root that is
 * not a ConstraintLayout fails the cast at the end of bind. All fields are final and set once, so
 * a binding always points at the same view tree.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class MineUnLoginRankLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mineLabelLayout;

  @NonNull
  public final RecyclerView mineRankRv;

  /**
   * The three rank slots use parallel ids, rank1_ through rank3_, each with a background image, a
   * header image, a money text and a name text, so code that fills one slot usually has to be
   * mirrored for the other two.
   */
  @NonNull
  public final ImageView rank1BgIv;

  @NonNull
  public final ImageFilterView rank1HeaderIv;

  @NonNull
  public final TextView rank1MoneyTv;

  @NonNull
  public final TextView rank1NameTv;

  @NonNull
  public final ImageView rank2BgIv;

  @NonNull
  public final ImageFilterView rank2HeaderIv;

  @NonNull
  public final TextView rank2MoneyTv;

  @NonNull
  public final TextView rank2NameTv;

  @NonNull
  public final ImageView rank3BgIv;

  @NonNull
  public final ImageFilterView rank3HeaderIv;

  @NonNull
  public final TextView rank3MoneyTv;

  @NonNull
  public final TextView rank3NameTv;

  @NonNull
  public final TextView rankNameTv;

  @NonNull
  public final TextView rankRewardTv;

  @NonNull
  public final TextView rankTitleTv;

  @NonNull
  public final TextView weekLabelTv;

  @NonNull
  public final TextView yesterdayLabelTv;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind runs
   * this only after every lookup has succeeded.
   */
  private MineUnLoginRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mineLabelLayout, @NonNull RecyclerView mineRankRv,
      @NonNull ImageView rank1BgIv, @NonNull ImageFilterView rank1HeaderIv,
      @NonNull TextView rank1MoneyTv, @NonNull TextView rank1NameTv,
      @NonNull ImageView rank2BgIv, @NonNull ImageFilterView rank2HeaderIv,
      @NonNull TextView rank2MoneyTv, @NonNull TextView rank2NameTv, @NonNull ImageView rank3BgIv,
      @NonNull ImageFilterView rank3HeaderIv, @NonNull TextView rank3MoneyTv,
      @NonNull TextView rank3NameTv, @NonNull TextView rankNameTv, @NonNull TextView rankRewardTv,
      @NonNull TextView rankTitleTv, @NonNull TextView weekLabelTv,
      @NonNull TextView yesterdayLabelTv) {
    this.rootView = rootView;
    this.mineLabelLayout = mineLabelLayout;
    this.mineRankRv = mineRankRv;
    this.rank1BgIv = rank1BgIv;
    this.rank1HeaderIv = rank1HeaderIv;
    this.rank1MoneyTv = rank1MoneyTv;
    this.rank1NameTv = rank1NameTv;
    this.rank2BgIv = rank2BgIv;
    this.rank2HeaderIv = rank2HeaderIv;
    this.rank2MoneyTv = rank2MoneyTv;
    this.rank2NameTv = rank2NameTv;
    this.rank3BgIv = rank3BgIv;
    this.rank3HeaderIv = rank3HeaderIv;
    this.rank3MoneyTv = rank3MoneyTv;
    this.rank3NameTv = rank3NameTv;
    this.rankNameTv = rankNameTv;
    this.rankRewardTv = rankRewardTv;
    this.rankTitleTv = rankTitleTv;
    this.weekLabelTv = weekLabelTv;
    this.yesterdayLabelTv = yesterdayLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUnLoginRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUnLoginRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the return value the layout's own root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.mine_un_login_rank_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a view the caller passes to bind
    // itself.
    return bind(root);
  }

  @NonNull
  public static MineUnLoginRankLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below either succeeds or breaks out of this labeled block, which skips the
    // return and lands on the throw after the block.
    missingId: {
      id = R.id.mine_label_layout;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result takes the variable's type, so a view with this id but of another class fails here
      // with ClassCastException rather than with the missing-view error.
      LinearLayout mineLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelLayout == null) {
        break missingId;
      }

      id = R.id.mine_rank_rv;
      RecyclerView mineRankRv = ViewBindings.findChildViewById(rootView, id);
      if (mineRankRv == null) {
        break missingId;
      }

      id = R.id.rank1_bg_iv;
      ImageView rank1BgIv = ViewBindings.findChildViewById(rootView, id);
      if (rank1BgIv == null) {
        break missingId;
      }

      id = R.id.rank1_header_iv;
      ImageFilterView rank1HeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (rank1HeaderIv == null) {
        break missingId;
      }

      id = R.id.rank1_money_tv;
      TextView rank1MoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rank1MoneyTv == null) {
        break missingId;
      }

      id = R.id.rank1_name_tv;
      TextView rank1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (rank1NameTv == null) {
        break missingId;
      }

      id = R.id.rank2_bg_iv;
      ImageView rank2BgIv = ViewBindings.findChildViewById(rootView, id);
      if (rank2BgIv == null) {
        break missingId;
      }

      id = R.id.rank2_header_iv;
      ImageFilterView rank2HeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (rank2HeaderIv == null) {
        break missingId;
      }

      id = R.id.rank2_money_tv;
      TextView rank2MoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rank2MoneyTv == null) {
        break missingId;
      }

      id = R.id.rank2_name_tv;
      TextView rank2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (rank2NameTv == null) {
        break missingId;
      }

      id = R.id.rank3_bg_iv;
      ImageView rank3BgIv = ViewBindings.findChildViewById(rootView, id);
      if (rank3BgIv == null) {
        break missingId;
      }

      id = R.id.rank3_header_iv;
      ImageFilterView rank3HeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (rank3HeaderIv == null) {
        break missingId;
      }

      id = R.id.rank3_money_tv;
      TextView rank3MoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rank3MoneyTv == null) {
        break missingId;
      }

      id = R.id.rank3_name_tv;
      TextView rank3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (rank3NameTv == null) {
        break missingId;
      }

      id = R.id.rank_name_tv;
      TextView rankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNameTv == null) {
        break missingId;
      }

      id = R.id.rank_reward_tv;
      TextView rankRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rankRewardTv == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = R.id.week_label_tv;
      TextView weekLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelTv == null) {
        break missingId;
      }

      id = R.id.yesterday_label_tv;
      TextView yesterdayLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLabelTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast requires the layout root to
      // be a ConstraintLayout.
      return new MineUnLoginRankLayoutBinding((ConstraintLayout) rootView, mineLabelLayout,
          mineRankRv, rank1BgIv, rank1HeaderIv, rank1MoneyTv, rank1NameTv, rank2BgIv,
          rank2HeaderIv, rank2MoneyTv, rank2NameTv, rank3BgIv, rank3HeaderIv, rank3MoneyTv,
          rank3NameTv, rankNameTv, rankRewardTv, rankTitleTv, weekLabelTv, yesterdayLabelTv);
    }
    // id still holds the lookup that failed, so only the first missing id in order is reported.
    // For example, if both rank1_bg_iv and rank3_name_tv are absent, the break happens at
    // rank1_bg_iv and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's full resource name (package, type and entry) rather than the
    // raw integer, so the message can be matched to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
