/*
 * Exposes the buzz-words screen's search field and result list for callers to wire up, while
 * ClickBinding supplies the shared listener variable.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;

public abstract class ActivityInternetBuzzWordsBinding extends ClickBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both fields are final and set right after super returns, and they hold whatever the Impl's
   * findViewById calls gave back.
   */
  protected ActivityInternetBuzzWordsBinding(DataBindingComponent bindingComponent, View root,
      EditText etSearch, RecyclerView recycler) {
    super(bindingComponent, root);
    this.etSearch = etSearch;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityInternetBuzzWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_internet_buzz_words, root,
        attachToRoot);
  }
}
