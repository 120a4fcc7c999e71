/*
 * Wraps the white FAB button layout, whose root is a CardView, exposing the inner LinearLayout and
 * the card itself as fields. inflate builds the tree and hands it to bind, which looks up the one
 * required child and throws with its resource name if it is absent.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ViewWhiteFabButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCardPlay;

  @NonNull
  public final CardView cardRootPlay;

  private ViewWhiteFabButtonBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnCardPlay, @NonNull CardView cardRootPlay) {
    this.rootView = rootView;
    this.btnCardPlay = btnCardPlay;
    this.cardRootPlay = cardRootPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhiteFabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhiteFabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_white_fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhiteFabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up, so id can be set inside the failure branch and is still
      // always assigned before the break.
      LinearLayout btnCardPlay = rootView.findViewById(R.id.btn_card_play);
      if (btnCardPlay == null) {
        id = R.id.btn_card_play;
        break missingId;
      }

      // cardRootPlay and rootView are the same CardView, and the cast fails if the layout root is
      // of another type.
      CardView cardRootPlay = (CardView) rootView;

      return new ViewWhiteFabButtonBinding((CardView) rootView, btnCardPlay, cardRootPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
