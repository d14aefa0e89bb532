/*
 * Exposes the second main fragment's two lists, one for days and one for notes, while the add,
 * edit, view-all and delete controls are click targets set by the Impl.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;

public abstract class FraMain02Binding extends ClickBinding {
  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerNote;

  /**
   * Lists are passed day first, then note, matching recycler_day and recycler_note in the Impl.
   */
  protected FraMain02Binding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerDay, RecyclerView recyclerNote) {
    super(bindingComponent, root);
    this.recyclerDay = recyclerDay;
    this.recyclerNote = recyclerNote;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_02, root, attachToRoot);
  }
}
