/*
 * Maps inflated layouts to their binding classes for the Android data binding library. A layout
 * resource id is first turned into a local code from 1 to 21 through layoutCodes. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class, throwing if the tag is missing or different. getLayoutId goes the other
 * way, from that tag string back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. Layouts not listed
 * here give null or 0, and collectDependencies names two further mappers for them.
 */
package com.hd.trans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.databinding.ActivityAiChatBindingImpl;
import com.hd.trans.databinding.ActivityCameraHomeBindingImpl;
import com.hd.trans.databinding.ActivityEditTransResultBindingImpl;
import com.hd.trans.databinding.ActivityMediaAlbumBindingImpl;
import com.hd.trans.databinding.ActivityPictureTransHistoryBindingImpl;
import com.hd.trans.databinding.ActivityPictureTransResultBindingImpl;
import com.hd.trans.databinding.ActivityText2VoiceBindingImpl;
import com.hd.trans.databinding.ActivityTextTranResultBindingImpl;
import com.hd.trans.databinding.AlbumAdapterBindingImpl;
import com.hd.trans.databinding.DialogAiPopItemBindingImpl;
import com.hd.trans.databinding.DialogAlbumTransBindingImpl;
import com.hd.trans.databinding.DialogLanguageBindingImpl;
import com.hd.trans.databinding.DialogRecordMenuBindingImpl;
import com.hd.trans.databinding.DialogRenameBindingImpl;
import com.hd.trans.databinding.ItemAiAnswerBindingImpl;
import com.hd.trans.databinding.ItemAiDefaultBindingImpl;
import com.hd.trans.databinding.ItemAiExploreBindingImpl;
import com.hd.trans.databinding.ItemAiLoadingBindingImpl;
import com.hd.trans.databinding.ItemAiTitleTimeBindingImpl;
import com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl;
import com.hd.trans.databinding.SimultaneousFloatWindowBindingImpl;
import com.zalnonix.palmtranslator.ViewStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local code. SparseIntArray.get returns 0 for an absent key, so
   * codes start at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // Codes must stay in step with the case labels in getDataBinder. Adding a layout needs an
    // entry here, a case there and a tag entry in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.activity_ai_chat, 1);
    layoutCodes.put(R.layout.activity_camera_home, 2);
    layoutCodes.put(R.layout.activity_edit_trans_result, 3);
    layoutCodes.put(R.layout.activity_media_album, 4);
    layoutCodes.put(R.layout.activity_picture_trans_history, 5);
    layoutCodes.put(R.layout.activity_picture_trans_result, 6);
    layoutCodes.put(R.layout.activity_text_2_voice, 7);
    layoutCodes.put(R.layout.activity_text_tran_result, 8);
    layoutCodes.put(R.layout.album_adapter, 9);
    layoutCodes.put(R.layout.dialog_ai_pop_item, 10);
    layoutCodes.put(R.layout.dialog_album_trans, 11);
    layoutCodes.put(R.layout.dialog_language, 12);
    layoutCodes.put(R.layout.dialog_record_menu, 13);
    layoutCodes.put(R.layout.dialog_rename, 14);
    layoutCodes.put(R.layout.item_ai_answer, 15);
    layoutCodes.put(R.layout.item_ai_default, 16);
    layoutCodes.put(R.layout.item_ai_explore, 17);
    layoutCodes.put(R.layout.item_ai_loading, 18);
    layoutCodes.put(R.layout.item_ai_title_time, 19);
    layoutCodes.put(R.layout.layout_voice_play_view, 20);
    layoutCodes.put(R.layout.simultaneous_float_window, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Other mappers that the data binding library also consults, so layouts belonging to those
    // libraries can be bound even though this class returns null for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_rename gives 14, so the tag must equal "layout/dialog_rename_0" and
    // a DialogRenameBindingImpl is returned. An unlisted layout gives 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this class knows, a view without a tag is an error and throws, rather than
      // giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the match and reaches the exception.
          if ("layout/activity_ai_chat_0".equals(tag)) {
            return new ActivityAiChatBindingImpl(component, view);
          }
          // The message is formed by passing the fixed text and the received tag to
          // ViewStringHelper.concatObject.
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_ai_chat is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_camera_home_0".equals(tag)) {
            return new ActivityCameraHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_camera_home is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_edit_trans_result_0".equals(tag)) {
            return new ActivityEditTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_edit_trans_result is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_media_album_0".equals(tag)) {
            return new ActivityMediaAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_media_album is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_picture_trans_history_0".equals(tag)) {
            return new ActivityPictureTransHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_picture_trans_history is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_picture_trans_result_0".equals(tag)) {
            return new ActivityPictureTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_picture_trans_result is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_text_2_voice_0".equals(tag)) {
            return new ActivityText2VoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_text_2_voice is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_text_tran_result_0".equals(tag)) {
            return new ActivityTextTranResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for activity_text_tran_result is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/album_adapter_0".equals(tag)) {
            return new AlbumAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for album_adapter is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/dialog_ai_pop_item_0".equals(tag)) {
            return new DialogAiPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for dialog_ai_pop_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_album_trans_0".equals(tag)) {
            return new DialogAlbumTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for dialog_album_trans is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for dialog_language is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/dialog_record_menu_0".equals(tag)) {
            return new DialogRecordMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for dialog_record_menu is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for dialog_rename is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/item_ai_answer_0".equals(tag)) {
            return new ItemAiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for item_ai_answer is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/item_ai_default_0".equals(tag)) {
            return new ItemAiDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for item_ai_default is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/item_ai_explore_0".equals(tag)) {
            return new ItemAiExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for item_ai_explore is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/item_ai_loading_0".equals(tag)) {
            return new ItemAiLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for item_ai_loading is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/item_ai_title_time_0".equals(tag)) {
            return new ItemAiTitleTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for item_ai_title_time is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/layout_voice_play_view_0".equals(tag)) {
            return new LayoutVoicePlayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for layout_voice_play_view is invalid. Received: ", tag));
        }
        // Highest code; the switch has no default, so a code outside 1 to 21 matches no case and
        // falls through to null.
        case  21: {
          if ("layout/simultaneous_float_window_0".equals(tag)) {
            return new SimultaneousFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ViewStringHelper.concatObject("The tag for simultaneous_float_window is invalid. Received: ", tag));
        }
      }
    }
    // Reached for every layout missing from layoutCodes, including those handled by the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a layout inflated into several root views; a null or empty array gives null.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag
      // throws. No case here builds a binding, so every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same not-handled value that layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids not in InnerBrLookup. That table holds only 0 to 2, so BR
    // ids 3 to 9, such as data or title, come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Variable id to name for 0, 1 and 2, matching BR._all, BR.click and BR.clicks.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clicks");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each tag string maps back to its layout resource
     * id. The keys must be exactly the strings compared there, or getLayoutId returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
      sKeys.put("layout/activity_camera_home_0", R.layout.activity_camera_home);
      sKeys.put("layout/activity_edit_trans_result_0", R.layout.activity_edit_trans_result);
      sKeys.put("layout/activity_media_album_0", R.layout.activity_media_album);
      sKeys.put("layout/activity_picture_trans_history_0", R.layout.activity_picture_trans_history);
      sKeys.put("layout/activity_picture_trans_result_0", R.layout.activity_picture_trans_result);
      sKeys.put("layout/activity_text_2_voice_0", R.layout.activity_text_2_voice);
      sKeys.put("layout/activity_text_tran_result_0", R.layout.activity_text_tran_result);
      sKeys.put("layout/album_adapter_0", R.layout.album_adapter);
      sKeys.put("layout/dialog_ai_pop_item_0", R.layout.dialog_ai_pop_item);
      sKeys.put("layout/dialog_album_trans_0", R.layout.dialog_album_trans);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_record_menu_0", R.layout.dialog_record_menu);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/item_ai_answer_0", R.layout.item_ai_answer);
      sKeys.put("layout/item_ai_default_0", R.layout.item_ai_default);
      sKeys.put("layout/item_ai_explore_0", R.layout.item_ai_explore);
      sKeys.put("layout/item_ai_loading_0", R.layout.item_ai_loading);
      sKeys.put("layout/item_ai_title_time_0", R.layout.item_ai_title_time);
      sKeys.put("layout/layout_voice_play_view_0", R.layout.layout_voice_play_view);
      sKeys.put("layout/simultaneous_float_window_0", R.layout.simultaneous_float_window);
    }
  }
}
