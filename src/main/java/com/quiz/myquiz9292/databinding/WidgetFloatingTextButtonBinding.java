/*
 * Wraps the floating text button layout, a CardView root holding a left image, a right image and a
 * text label. inflate builds the tree and passes it to bind. bind checks the three children in a
 * fixed order and builds the binding only when all are found, otherwise it throws with the name of
 * the first missing ID.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class WidgetFloatingTextButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView layoutButtonContainer;

  @NonNull
  public final ImageView layoutButtonImageLeft;

  @NonNull
  public final ImageView layoutButtonImageRight;

  @NonNull
  public final TextView layoutButtonText;

  private WidgetFloatingTextButtonBinding(@NonNull CardView rootView,
      @NonNull CardView layoutButtonContainer, @NonNull ImageView layoutButtonImageLeft,
      @NonNull ImageView layoutButtonImageRight, @NonNull TextView layoutButtonText) {
    this.rootView = rootView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutButtonImageLeft = layoutButtonImageLeft;
    this.layoutButtonImageRight = layoutButtonImageRight;
    this.layoutButtonText = layoutButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatingTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFloatingTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_floating_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFloatingTextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, not a looked-up child, and the cast throws if the
      // root is not a CardView.
      CardView layoutButtonContainer = (CardView) rootView;

      // id is updated before each lookup, so if the left image is found but the right one is not,
      // the error names layout_button_image_right.
      id = R.id.layout_button_image_left;
      ImageView layoutButtonImageLeft = rootView.findViewById(R.id.layout_button_image_left);
      if (layoutButtonImageLeft == null) {
        break missingId;
      }

      id = R.id.layout_button_image_right;
      ImageView layoutButtonImageRight = rootView.findViewById(R.id.layout_button_image_right);
      if (layoutButtonImageRight == null) {
        break missingId;
      }

      id = R.id.layout_button_text;
      TextView layoutButtonText = rootView.findViewById(R.id.layout_button_text);
      if (layoutButtonText == null) {
        break missingId;
      }

      return new WidgetFloatingTextButtonBinding((CardView) rootView, layoutButtonContainer,
          layoutButtonImageLeft, layoutButtonImageRight, layoutButtonText);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
