/*
 * Maps Android layout resource ids and root-view tags to the matching data-binding class for this
 * app's activity layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local code from 1 to 11. getDataBinder then switches on that code and checks the root view's tag
 * string to choose which binding to build. The activity_main layout has two tag variants, one per
 * resource folder, and each has its own binding class. getLayoutId goes the other way, from a tag
 * back to the resource id, through InnerLayoutIdLookup. Unknown ids and tags yield null or 0
 * rather than an exception.
 */
package com.dalladex.menabseditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.databinding.ActivityBodyBuilderEditBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityChooseOptionBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityCommonCategoryBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityEditBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityEffectsBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityExerciseBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityFramesSelectionCategoryBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityMainBindingImpl;
import com.dalladex.menabseditor.databinding.ActivityMainBindingLargeImpl;
import com.dalladex.menabseditor.databinding.ActivityShareImageBindingImpl;
import com.dalladex.menabseditor.databinding.ActivitySideBindingImpl;
import com.dalladex.menabseditor.databinding.ActivitySubscriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYBODYBUILDEREDIT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEOPTION = 2;

  private static final int LAYOUT_ACTIVITYCOMMONCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYEDIT = 4;

  private static final int LAYOUT_ACTIVITYEFFECTS = 5;

  private static final int LAYOUT_ACTIVITYEXERCISE = 6;

  private static final int LAYOUT_ACTIVITYFRAMESSELECTIONCATEGORY = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYSHAREIMAGE = 9;

  private static final int LAYOUT_ACTIVITYSIDE = 10;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 11;

  /**
   * Translates R.layout resource ids into the dense codes above. The capacity 11 is the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_builder_edit, LAYOUT_ACTIVITYBODYBUILDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_option, LAYOUT_ACTIVITYCHOOSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_category, LAYOUT_ACTIVITYCOMMONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effects, LAYOUT_ACTIVITYEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frames_selection_category, LAYOUT_ACTIVITYFRAMESSELECTIONCATEGORY);
    // activity_main has a single entry here even though it has two tag variants; the variant is
    // picked later from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_image, LAYOUT_ACTIVITYSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side, LAYOUT_ACTIVITYSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not one of the eleven layouts above, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout the view came from, such as
      // "layout/activity_edit_0", and that decides which binding class fits.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBODYBUILDEREDIT: {
          if ("layout/activity_body_builder_edit_0".equals(tag)) {
            return new ActivityBodyBuilderEditBindingImpl(component, view);
          }
          // Any other tag means the view does not match the requested layout id, and that is
          // reported as an illegal argument.
          throw new IllegalArgumentException("The tag for activity_body_builder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEOPTION: {
          if ("layout/activity_choose_option_0".equals(tag)) {
            return new ActivityChooseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCATEGORY: {
          if ("layout/activity_common_category_0".equals(tag)) {
            return new ActivityCommonCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECTS: {
          if ("layout/activity_effects_0".equals(tag)) {
            return new ActivityEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISE: {
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMESSELECTIONCATEGORY: {
          if ("layout/activity_frames_selection_category_0".equals(tag)) {
            return new ActivityFramesSelectionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frames_selection_category is invalid. Received: " + tag);
        }
        // Example: a view from the large-screen folder carries "layout-large/activity_main_0" and
        // gets ActivityMainBindingLargeImpl. A view from the default folder carries
        // "layout/activity_main_0" and gets ActivityMainBindingImpl. Both share the code 8.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          if ("layout-large/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREIMAGE: {
          if ("layout/activity_share_image_0".equals(tag)) {
            return new ActivityShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIDE: {
          if ("layout/activity_side_0".equals(tag)) {
            return new ActivitySideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_side is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no first view to read a
    // tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }switch(localizedLayoutId) {
      }
    }
    // Whenever no exception is thrown, the method ends here, because the switch above lists no
    // cases.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the one mapper this one depends on, the base adapters mapper from the data-binding
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id except 0, because InnerBrLookup registers only that one entry.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    // Example: "layout-large/activity_main_0" and "layout/activity_main_0" both return
    // R.layout.activity_main, because both tags map to the same resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding-variable ids to names. Only id 0, named "_all", is registered.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, "_all");
    }

    /**
     * Holds only static lookup data; the private constructor keeps it from being instantiated.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds twelve tags for eleven layouts because activity_main has one tag per resource folder.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(12);

    static {
      layoutTagToId.put("layout/activity_body_builder_edit_0", R.layout.activity_body_builder_edit);
      layoutTagToId.put("layout/activity_choose_option_0", R.layout.activity_choose_option);
      layoutTagToId.put("layout/activity_common_category_0", R.layout.activity_common_category);
      layoutTagToId.put("layout/activity_edit_0", R.layout.activity_edit);
      layoutTagToId.put("layout/activity_effects_0", R.layout.activity_effects);
      layoutTagToId.put("layout/activity_exercise_0", R.layout.activity_exercise);
      layoutTagToId.put("layout/activity_frames_selection_category_0", R.layout.activity_frames_selection_category);
      layoutTagToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagToId.put("layout-large/activity_main_0", R.layout.activity_main);
      layoutTagToId.put("layout/activity_share_image_0", R.layout.activity_share_image);
      layoutTagToId.put("layout/activity_side_0", R.layout.activity_side);
      layoutTagToId.put("layout/activity_subscription_0", R.layout.activity_subscription);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
