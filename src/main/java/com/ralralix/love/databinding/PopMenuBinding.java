/*
 * Binds the pop_menu layout, a ConstraintLayout holding three TextViews, to typed fields. Callers
 * get an instance from inflate, which creates the layout and delegates to bind, or from bind on an
 * existing view. Construction succeeds only when all three ids are found under the root.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jylx.wwml.R;

public final class PopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  private PopMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container from which to build layout
    // parameters, so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on a missing view; if only tv_03 is absent, tv_01 and tv_02
    // are found, id ends as R.id.tv_03, and the exception names it.
    missingId: {
      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = (TextView) rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = (TextView) rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      return new PopMenuBinding((ConstraintLayout) rootView, tv01, tv02, tv03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
