/*
 * Wraps the item_wallpaper layout so callers reach its image and name views through typed fields.
 * Both inflate methods create the layout and pass its root to bind, and bind can also be called on
 * an existing view. bind either returns an instance with every field set or throws.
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
import com.ralralix.love.widget.view.RoundImageView;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivListBg;

  @NonNull
  public final TextView tvName;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivListBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivListBg = ivListBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break leaves id at that view's id, for example R.id.tv_name
    // if only the name view is absent, and the code below turns it into a resource name for the
    // message.
    missingId: {
      id = R.id.iv_list_bg;
      RoundImageView ivListBg = (RoundImageView) rootView.findViewById(id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, ivListBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
