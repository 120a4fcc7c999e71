/*
 * Holds typed references to a top-player card: the card root, also exposed as cardRoot, plus a
 * circular profile image from the CircleImageView library, an inner LinearLayout and four
 * TextViews. The inflate overloads build the view from item_top_players_for_contest and pass it to
 * bind. bind casts the root, then looks up six descendants in a fixed order, throwing a
 * NullPointerException that names the first one absent. It constructs the holder only after every
 * lookup succeeds.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTopPlayersForContestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final CircleImageView ivPlayerImage;

  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitleYourScore;

  private ItemTopPlayersForContestBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull CircleImageView ivPlayerImage, @NonNull LinearLayout lnrRoot,
      @NonNull TextView tvPlayerName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTitleYourScore) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivPlayerImage = ivPlayerImage;
    this.lnrRoot = lnrRoot;
    this.tvPlayerName = tvPlayerName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitleYourScore = tvTitleYourScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPlayersForContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPlayersForContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater makes it return the card, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_players_for_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPlayersForContestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a CardView.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_player_image;
      // findViewById is generic, so the result is cast to CircleImageView on assignment. A view
      // with this ID but another class throws ClassCastException here instead of being reported as
      // missing.
      CircleImageView ivPlayerImage = rootView.findViewById(id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.lnr_root;
      LinearLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when the five earlier lookups all succeeded.
      id = R.id.tv_title_your_score;
      TextView tvTitleYourScore = rootView.findViewById(id);
      if (tvTitleYourScore == null) {
        break missingId;
      }

      return new ItemTopPlayersForContestBinding((CardView) rootView, cardRoot, ivPlayerImage,
          lnrRoot, tvPlayerName, tvRank, tvScore, tvTitleYourScore);
    }
    // id still holds the last ID tried. For example, a missing tv_player_name stops the block
    // after iv_player_image and lnr_root passed, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
