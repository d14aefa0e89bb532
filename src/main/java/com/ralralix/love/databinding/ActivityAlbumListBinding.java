/*
 * Exposes the album-list layout's add button and list view, with the listener variable and dirty
 * tracking inherited from ClickBinding.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;

public abstract class ActivityAlbumListBinding extends ClickBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  /**
   * super runs first, so ClickBinding has already requested a rebind before ivAdd and recycler are
   * assigned; the bindings run on that later pass, not inside this constructor.
   */
  protected ActivityAlbumListBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivAdd, RecyclerView recycler) {
    super(bindingComponent, root);
    this.ivAdd = ivAdd;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_album_list, root, attachToRoot);
  }
}
