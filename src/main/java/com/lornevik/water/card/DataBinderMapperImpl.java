/*
 * Maps Android layout resource ids and view tags to data-binding classes for twenty-four layouts
 * of the app. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The
 * switch in getDataBinder picks the case for that number, and the root view's tag must equal the
 * expected string before the matching binding class is built. getLayoutId runs the same tag
 * strings the other way, and convertBrIdToString turns binding variable ids back into names. The
 * tables are static and filled once when their class loads, so every instance shares them.
 */
package com.lornevik.water.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.databinding.ActivityAwardBindingImpl;
import com.lornevik.water.card.databinding.ActivityClearFileBindingImpl;
import com.lornevik.water.card.databinding.ActivityConversionBindingImpl;
import com.lornevik.water.card.databinding.ActivityDataBindingImpl;
import com.lornevik.water.card.databinding.ActivityMainBindingImpl;
import com.lornevik.water.card.databinding.ActivityPhoneOptimizeBindingImpl;
import com.lornevik.water.card.databinding.ActivityPrivacyPolicyBindingImpl;
import com.lornevik.water.card.databinding.ActivitySplashBindingImpl;
import com.lornevik.water.card.databinding.ActivitySportClockinBindingImpl;
import com.lornevik.water.card.databinding.ActivityUninstallBindingImpl;
import com.lornevik.water.card.databinding.ActivityWaterClockinBindingImpl;
import com.lornevik.water.card.databinding.DialogPrivacyPolicyBindingImpl;
import com.lornevik.water.card.databinding.FragmentClearBindingImpl;
import com.lornevik.water.card.databinding.FragmentDataBindingImpl;
import com.lornevik.water.card.databinding.FragmentHomeBindingImpl;
import com.lornevik.water.card.databinding.FragmentRvBindingImpl;
import com.lornevik.water.card.databinding.FragmentSettingBindingImpl;
import com.lornevik.water.card.databinding.ItemChildOptimizeBindingImpl;
import com.lornevik.water.card.databinding.ItemListFileBindingImpl;
import com.lornevik.water.card.databinding.ItemListImgVideoBindingImpl;
import com.lornevik.water.card.databinding.ItemOptimizeBindingImpl;
import com.lornevik.water.card.databinding.ItemUninstallBindingImpl;
import com.lornevik.water.card.databinding.ItemWaterBindingImpl;
import com.lornevik.water.card.databinding.VpItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data-binding runtime calls these overrides; the methods keep no
 * state apart from the static tables filled in static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24 with no gaps, and zero is left free because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean an unknown layout. A new
   * layout needs a new number here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAWARD = 1;

  private static final int LAYOUT_ACTIVITYCLEARFILE = 2;

  private static final int LAYOUT_ACTIVITYCONVERSION = 3;

  private static final int LAYOUT_ACTIVITYDATA = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPHONEOPTIMIZE = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYSPORTCLOCKIN = 9;

  private static final int LAYOUT_ACTIVITYUNINSTALL = 10;

  private static final int LAYOUT_ACTIVITYWATERCLOCKIN = 11;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 12;

  private static final int LAYOUT_FRAGMENTCLEAR = 13;

  private static final int LAYOUT_FRAGMENTDATA = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTRV = 16;

  private static final int LAYOUT_FRAGMENTSETTING = 17;

  private static final int LAYOUT_ITEMCHILDOPTIMIZE = 18;

  private static final int LAYOUT_ITEMLISTFILE = 19;

  private static final int LAYOUT_ITEMLISTIMGVIDEO = 20;

  private static final int LAYOUT_ITEMOPTIMIZE = 21;

  private static final int LAYOUT_ITEMUNINSTALL = 22;

  private static final int LAYOUT_ITEMWATER = 23;

  private static final int LAYOUT_VPITEM = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 24
   * matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Example: R.layout.activity_award maps to 1, so a lookup with that resource id selects the
    // first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_award, LAYOUT_ACTIVITYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_clear_file, LAYOUT_ACTIVITYCLEARFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_data, LAYOUT_ACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_phone_optimize, LAYOUT_ACTIVITYPHONEOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_sport_clockin, LAYOUT_ACTIVITYSPORTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_uninstall, LAYOUT_ACTIVITYUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.activity_water_clockin, LAYOUT_ACTIVITYWATERCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.fragment_clear, LAYOUT_FRAGMENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.fragment_rv, LAYOUT_FRAGMENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_child_optimize, LAYOUT_ITEMCHILDOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_optimize, LAYOUT_ITEMOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_uninstall, LAYOUT_ITEMUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.item_water, LAYOUT_ITEMWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevik.water.card.R.layout.vp_item, LAYOUT_VPITEM);
  }

  /**
   * Builds the binding for a single root view. An id missing from the table yields null, a known
   * id with no tag throws RuntimeException, and a known id with a different tag throws
   * IllegalArgumentException naming the tag it got.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this gives 0, which fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never asked for one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // check if tag match.
      switch(localizedLayoutId) {
        // Each case compares against the literal tag string of its own layout, and calling equals
        // on the literal means a tag of any non-String type fails the match without a cast error.
        // Example: R.layout.activity_award gives 1, and a tag of layout/activity_award_0 returns a
        // new ActivityAwardBindingImpl.
        case  LAYOUT_ACTIVITYAWARD: {
          if ("layout/activity_award_0".equals(tag)) {
            return new ActivityAwardBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for instance a view tagged for
          // another layout, so the view and the layout id disagree.
          throw new IllegalArgumentException("The tag for activity_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARFILE: {
          if ("layout/activity_clear_file_0".equals(tag)) {
            return new ActivityClearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSION: {
          if ("layout/activity_conversion_0".equals(tag)) {
            return new ActivityConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATA: {
          if ("layout/activity_data_0".equals(tag)) {
            return new ActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEOPTIMIZE: {
          if ("layout/activity_phone_optimize_0".equals(tag)) {
            return new ActivityPhoneOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTCLOCKIN: {
          if ("layout/activity_sport_clockin_0".equals(tag)) {
            return new ActivitySportClockinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_clockin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALL: {
          if ("layout/activity_uninstall_0".equals(tag)) {
            return new ActivityUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERCLOCKIN: {
          if ("layout/activity_water_clockin_0".equals(tag)) {
            return new ActivityWaterClockinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_clockin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEAR: {
          if ("layout/fragment_clear_0".equals(tag)) {
            return new FragmentClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if ("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRV: {
          if ("layout/fragment_rv_0".equals(tag)) {
            return new FragmentRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOPTIMIZE: {
          if ("layout/item_child_optimize_0".equals(tag)) {
            return new ItemChildOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if ("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMGVIDEO: {
          if ("layout/item_list_img_video_0".equals(tag)) {
            return new ItemListImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMIZE: {
          if ("layout/item_optimize_0".equals(tag)) {
            return new ItemOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNINSTALL: {
          if ("layout/item_uninstall_0".equals(tag)) {
            return new ItemUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATER: {
          if ("layout/item_water_0".equals(tag)) {
            return new ItemWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water is invalid. Received: " + tag);
        }
        // This is the last local number, 24, and the switch has one case for each number from 1 to
        // 24, so every value the table can return is handled.
        case  LAYOUT_VPITEM: {
          if ("layout/vp_item_0".equals(tag)) {
            return new VpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in the table, since every switch case either returns
    // or throws.
    return null;
  }

  /**
   * Variant for a binding given several root views as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, which also keeps views[0] below
    // from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 marks an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a missing tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With no switch here, every path that does not throw ends in null, for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Reverses the tag check: given a tag string it returns the R.layout id through
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/vp_item_0 yields R.layout.vp_item, while a tag not in the map, such as one
    // with a different suffix, yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 before unboxing, since unboxing a null Integer would throw
    // NullPointerException; 0 is the not-found result callers see.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 and 1 give _all and data, matching the constants
   * in BR, and any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block, so this table is built on
    // first use rather than when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also consult; here there is a single one from the
   * androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class, so it is built lazily on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids must stay equal to BR._all and BR.data; if BR changes, this table has to change
      // with it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its strings must match the ones tested in the
   * switch of getDataBinder, or a tag found here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag is the layout name with a layout/ prefix and a _0 suffix, and maps to that
      // layout's resource id. Example: layout/activity_award_0 maps to R.layout.activity_award,
      // which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_award_0", com.lornevik.water.card.R.layout.activity_award);
      sKeys.put("layout/activity_clear_file_0", com.lornevik.water.card.R.layout.activity_clear_file);
      sKeys.put("layout/activity_conversion_0", com.lornevik.water.card.R.layout.activity_conversion);
      sKeys.put("layout/activity_data_0", com.lornevik.water.card.R.layout.activity_data);
      sKeys.put("layout/activity_main_0", com.lornevik.water.card.R.layout.activity_main);
      sKeys.put("layout/activity_phone_optimize_0", com.lornevik.water.card.R.layout.activity_phone_optimize);
      sKeys.put("layout/activity_privacy_policy_0", com.lornevik.water.card.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", com.lornevik.water.card.R.layout.activity_splash);
      sKeys.put("layout/activity_sport_clockin_0", com.lornevik.water.card.R.layout.activity_sport_clockin);
      sKeys.put("layout/activity_uninstall_0", com.lornevik.water.card.R.layout.activity_uninstall);
      sKeys.put("layout/activity_water_clockin_0", com.lornevik.water.card.R.layout.activity_water_clockin);
      sKeys.put("layout/dialog_privacy_policy_0", com.lornevik.water.card.R.layout.dialog_privacy_policy);
      sKeys.put("layout/fragment_clear_0", com.lornevik.water.card.R.layout.fragment_clear);
      sKeys.put("layout/fragment_data_0", com.lornevik.water.card.R.layout.fragment_data);
      sKeys.put("layout/fragment_home_0", com.lornevik.water.card.R.layout.fragment_home);
      sKeys.put("layout/fragment_rv_0", com.lornevik.water.card.R.layout.fragment_rv);
      sKeys.put("layout/fragment_setting_0", com.lornevik.water.card.R.layout.fragment_setting);
      sKeys.put("layout/item_child_optimize_0", com.lornevik.water.card.R.layout.item_child_optimize);
      sKeys.put("layout/item_list_file_0", com.lornevik.water.card.R.layout.item_list_file);
      sKeys.put("layout/item_list_img_video_0", com.lornevik.water.card.R.layout.item_list_img_video);
      sKeys.put("layout/item_optimize_0", com.lornevik.water.card.R.layout.item_optimize);
      sKeys.put("layout/item_uninstall_0", com.lornevik.water.card.R.layout.item_uninstall);
      sKeys.put("layout/item_water_0", com.lornevik.water.card.R.layout.item_water);
      // This is the last of 24 entries, covering the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, so
      // every tag getLayoutId knows also has a switch case.
      sKeys.put("layout/vp_item_0", com.lornevik.water.card.R.layout.vp_item);
    }
  }
}
