/*
 * Exposes the note editor's title and content fields, image list and time label; the binding maps
 * no data onto them, so the caller reads and fills each one.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;

public abstract class ActivityNoteEditBinding extends ClickBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order is content, title, list, time, and the Impl passes et_content before et_title;
   * swapping them would put title text in the content field.
   */
  protected ActivityNoteEditBinding(DataBindingComponent bindingComponent, View root,
      EditText etContent, EditText etTitle, RecyclerView rvImg, TextView tvTime) {
    super(bindingComponent, root);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvImg = rvImg;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_note_edit, root, attachToRoot);
  }
}
