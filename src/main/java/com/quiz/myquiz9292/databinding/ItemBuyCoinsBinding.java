/*
 * Gives typed access to the six views of one buy-coins item, laid out in R.layout.item_buy_coins
 * under a CardView root. Either inflate overload builds that tree and passes it to bind, and bind
 * can also be called alone on a tree that is already inflated. bind checks each id in order and
 * throws naming the first one that is absent; otherwise the private constructor sets every field
 * once.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBuyCoinsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView. bind casts the root to this type only after all six
   * lookups succeed, so a wrong root type shows up as ClassCastException at the end.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CircleImageView ivPlayerImage;

  /**
   * Typed as LinearLayout here, while ItemCategoryBinding binds the same id name as
   * RelativeLayout; each binding's type follows its own layout.
   */
  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  private ItemBuyCoinsBinding(@NonNull CardView rootView, @NonNull Button btnBuy,
      @NonNull CircleImageView ivPlayerImage, @NonNull LinearLayout lnrRoot,
      @NonNull TextView tvDescription, @NonNull TextView tvPlanName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivPlayerImage = ivPlayerImage;
    this.lnrRoot = lnrRoot;
    this.tvDescription = tvDescription;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself. A given parent then
    // only supplies layout parameters, unless attachToParent asks for the explicit addView.
    View root = inflater.inflate(R.layout.item_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_player_image;
      CircleImageView ivPlayerImage = rootView.findViewById(id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.lnr_root;
      LinearLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemBuyCoinsBinding((CardView) rootView, btnBuy, ivPlayerImage, lnrRoot,
          tvDescription, tvPlanName, tvPrice);
    }
    // Runs only after a break, with id still holding the value of the failed lookup;
    // getResourceName turns that value into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
