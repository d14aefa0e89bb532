/*
 * Turns an inflated layout's root view into its data binding object for the app's 19 layouts. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1
 * to 19. The root view's tag must then equal the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. getLayoutId runs the reverse lookup from tag to resource id
 * through LayoutIdMap, and convertBrIdToString names binding variable ids. Adding a layout means
 * adding a constant, a lookup entry, a switch case and a LayoutIdMap entry, all with the same tag
 * string.
 */
package com.ralralix.love;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.wwml.R;
import com.ralralix.love.databinding.ActivityAddAlbumBindingImpl;
import com.ralralix.love.databinding.ActivityAlbumListBindingImpl;
import com.ralralix.love.databinding.ActivityHuashuBindingImpl;
import com.ralralix.love.databinding.ActivityHuashuMenuBindingImpl;
import com.ralralix.love.databinding.ActivityInternetBuzzWordsBindingImpl;
import com.ralralix.love.databinding.ActivityLanguageSkillsBindingImpl;
import com.ralralix.love.databinding.ActivityLauncherBindingImpl;
import com.ralralix.love.databinding.ActivityMainBindingImpl;
import com.ralralix.love.databinding.ActivityNoteDetailBindingImpl;
import com.ralralix.love.databinding.ActivityNoteEditBindingImpl;
import com.ralralix.love.databinding.ActivityTeachingBindingImpl;
import com.ralralix.love.databinding.ActivityWallpaperDetailsBindingImpl;
import com.ralralix.love.databinding.FraMain01BindingImpl;
import com.ralralix.love.databinding.FraMain02BindingImpl;
import com.ralralix.love.databinding.FraMain03BindingImpl;
import com.ralralix.love.databinding.FraMainMyBindingImpl;
import com.ralralix.love.databinding.FraWallpaperBindingImpl;
import com.ralralix.love.databinding.ItemNoteBindingImpl;
import com.ralralix.love.databinding.ItemNotePhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts return null rather than throwing, and collectDependencies lists two further
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMLIST = 2;

  private static final int LAYOUT_ACTIVITYHUASHU = 3;

  private static final int LAYOUT_ACTIVITYHUASHUMENU = 4;

  private static final int LAYOUT_ACTIVITYINTERNETBUZZWORDS = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGESKILLS = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 10;

  private static final int LAYOUT_ACTIVITYTEACHING = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 12;

  private static final int LAYOUT_FRAMAIN01 = 13;

  private static final int LAYOUT_FRAMAIN02 = 14;

  private static final int LAYOUT_FRAMAIN03 = 15;

  private static final int LAYOUT_FRAMAINMY = 16;

  private static final int LAYOUT_FRAWALLPAPER = 17;

  private static final int LAYOUT_ITEMNOTE = 18;

  private static final int LAYOUT_ITEMNOTEPHOTO = 19;

  /**
   * The initial capacity of 19 equals the number of layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id maps to its local constant. If a layout is missing here, getDataBinder
    // returns null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_album, LAYOUT_ACTIVITYADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_list, LAYOUT_ACTIVITYALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huashu, LAYOUT_ACTIVITYHUASHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huashu_menu, LAYOUT_ACTIVITYHUASHUMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_buzz_words, LAYOUT_ACTIVITYINTERNETBUZZWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_skills, LAYOUT_ACTIVITYLANGUAGESKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teaching, LAYOUT_ACTIVITYTEACHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_photo, LAYOUT_ITEMNOTEPHOTO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of the androidx base adapters mapper and
    // the com.viterbi.common mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put into the lookup comes back as 0, skips the tag check and the switch, and ends
    // in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root view of a known layout throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the exact tag string before building the binding. A mismatch throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_add_album looks up 1 and lands here. With the tag
        // "layout/activity_add_album_0", it returns a new ActivityAddAlbumBindingImpl built from
        // the component and view.
        case  LAYOUT_ACTIVITYADDALBUM: {
          if ("layout/activity_add_album_0".equals(tag)) {
            return new ActivityAddAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMLIST: {
          if ("layout/activity_album_list_0".equals(tag)) {
            return new ActivityAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUASHU: {
          if ("layout/activity_huashu_0".equals(tag)) {
            return new ActivityHuashuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huashu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUASHUMENU: {
          if ("layout/activity_huashu_menu_0".equals(tag)) {
            return new ActivityHuashuMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huashu_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNETBUZZWORDS: {
          if ("layout/activity_internet_buzz_words_0".equals(tag)) {
            return new ActivityInternetBuzzWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internet_buzz_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESKILLS: {
          if ("layout/activity_language_skills_0".equals(tag)) {
            return new ActivityLanguageSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // activity_main maps to 8, and its root view must carry "layout/activity_main_0". Every
        // call returns a fresh binding instance for the given view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEDETAIL: {
          if ("layout/activity_note_detail_0".equals(tag)) {
            return new ActivityNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHING: {
          if ("layout/activity_teaching_0".equals(tag)) {
            return new ActivityTeachingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teaching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        // The fra_* layouts, constants 13 to 17, follow the same check-then-build pattern as the
        // activity layouts above.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        // The item layouts, constants 18 and 19, are bound the same way. Because every call
        // constructs a new instance, the caller must keep the binding if it needs it again.
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEPHOTO: {
          if ("layout/item_note_photo_0".equals(tag)) {
            return new ItemNotePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still ends in the
      // null return. Only a missing tag throws here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/item_note_0" gives
    // R.layout.item_note, and any other string gives 0 through the null check.
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class, its static block runs only when convertBrIdToString first reads
   * brIdNames. Id 0 is the "_all" entry and id 1 is onClickListener.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "onClickListener");
    }
  }

  /**
   * Its static block likewise runs on the first getLayoutId call. The keys must match the tag
   * strings in getDataBinder exactly, or a tag that binds successfully would still map back to 0.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(19);

    static {
      layoutIdMap.put("layout/activity_add_album_0", R.layout.activity_add_album);
      layoutIdMap.put("layout/activity_album_list_0", R.layout.activity_album_list);
      layoutIdMap.put("layout/activity_huashu_0", R.layout.activity_huashu);
      layoutIdMap.put("layout/activity_huashu_menu_0", R.layout.activity_huashu_menu);
      layoutIdMap.put("layout/activity_internet_buzz_words_0", R.layout.activity_internet_buzz_words);
      layoutIdMap.put("layout/activity_language_skills_0", R.layout.activity_language_skills);
      layoutIdMap.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdMap.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdMap.put("layout/activity_note_detail_0", R.layout.activity_note_detail);
      layoutIdMap.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      layoutIdMap.put("layout/activity_teaching_0", R.layout.activity_teaching);
      layoutIdMap.put("layout/activity_wallpaper_details_0", R.layout.activity_wallpaper_details);
      layoutIdMap.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIdMap.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIdMap.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIdMap.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdMap.put("layout/fra_wallpaper_0", R.layout.fra_wallpaper);
      layoutIdMap.put("layout/item_note_0", R.layout.item_note);
      layoutIdMap.put("layout/item_note_photo_0", R.layout.item_note_photo);
    }
  }
}
