/*
 * Holds the add-album layout's search field, head image and a text view, which the Impl finds by
 * id; ClickBinding supplies the one click listener that goes to the back, save and head views.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;

public abstract class ActivityAddAlbumBinding extends ClickBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView13;

  protected ActivityAddAlbumBinding(DataBindingComponent bindingComponent, View root,
      EditText etSearch, ImageView ivHead, TextView textView13) {
    super(bindingComponent, root);
    this.etSearch = etSearch;
    this.ivHead = ivHead;
    this.textView13 = textView13;
  }

  /**
   * DataBindingUtil.inflate builds the binding for this layout, and its generic result is inferred
   * as this class, so a different binding type for the layout would fail with a cast error at this
   * call.
   */
  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_album, root, attachToRoot);
  }
}
