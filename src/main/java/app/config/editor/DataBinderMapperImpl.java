/*
 * Maps layout resource ids and root-view tag strings to the binding classes that wrap inflated
 * views. The single-view getDataBinder turns a resource id into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the one string expected for that
 * code before building the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through the nested InnerLayoutIdLookup map. The two static tables hold the same
 * sixteen layouts and must be kept in step. collectDependencies adds the base adapters mapper from
 * the data binding library to the mappers the runtime can consult.
 */
package app.config.editor;

import app.databinding2.ActivityMainBindingImpl;
import app.config.ui.databinding2.AppUpdaterBottomSheetContainerBindingImpl;
import app.config.ui.databinding2.BottomSheetEditTextBindingImpl;
import app.databinding2.AuthorItemBindingImpl;
import app.databinding2.CategoryHolderBindingImpl;
import app.databinding2.ClickableCardBindingImpl;
import app.databinding2.HeroItemBindingImpl;
import app.config.ui.databinding2.FragmentRecyclerViewBindingImpl;
import app.databinding2.IntegerItemBindingImpl;
import app.databinding2.ItemCollapsingConfigHolderBindingImpl;
import app.databinding2.ItemColorSelectorBindingImpl;
import app.databinding2.ItemConfigHolderBindingImpl;
import app.databinding2.ItemQqGroupBindingImpl;
import app.databinding2.SelectorItemBindingImpl;
import app.databinding2.SwitcherItemBindingImpl;
import app.databinding2.VersionItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zalnevio.overwatchconfig.R;

/**
 * Holds no instance state, so every call depends only on its arguments and the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes run from 1 to 16 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETAPPUPDATER = 2;

  private static final int LAYOUT_BOTTOMSHEETEDITTEXT = 3;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 4;

  private static final int LAYOUT_ITEMAPPLICATIONAUTHOR = 5;

  private static final int LAYOUT_ITEMAPPLICATIONVERSION = 6;

  private static final int LAYOUT_ITEMBACKUP = 7;

  private static final int LAYOUT_ITEMCATEGORY = 8;

  private static final int LAYOUT_ITEMCOLLAPSINGCONFIGHOLDER = 9;

  private static final int LAYOUT_ITEMCOLORSELECTOR = 10;

  private static final int LAYOUT_ITEMCONFIGHOLDER = 11;

  private static final int LAYOUT_ITEMHERO = 12;

  private static final int LAYOUT_ITEMINTEGER = 13;

  private static final int LAYOUT_ITEMQQGROUP = 14;

  private static final int LAYOUT_ITEMSELECTOR = 15;

  private static final int LAYOUT_ITEMSWITCHER = 16;

  /**
   * Keys are R.layout ids and values are the codes above. The initial capacity of 16 matches the
   * sixteen put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id here must also appear in InnerLayoutIdLookup with its tag string, or
    // getLayoutId and getDataBinder stop agreeing on that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5, LAYOUT_BOTTOMSHEETAPPUPDATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6, LAYOUT_BOTTOMSHEETEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq, LAYOUT_ITEMAPPLICATIONAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar, LAYOUT_ITEMAPPLICATIONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as, LAYOUT_ITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.au, LAYOUT_ITEMCOLLAPSINGCONFIGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.av, LAYOUT_ITEMCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aw, LAYOUT_ITEMCONFIGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ax, LAYOUT_ITEMHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ay, LAYOUT_ITEMINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.az, LAYOUT_ITEMQQGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b0, LAYOUT_ITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b1, LAYOUT_ITEMSWITCHER);
  }

  /**
   * Returns null for a layout id this mapper does not know. For a known id it either returns a new
   * binding or throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, so the check below sends it straight to the final null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout is never touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, layoutId R.layout.ax gives code 12,
      // and a view tagged "layout/item_hero_0" gets a HeroItemBindingImpl. Any other tag on that
      // view throws an IllegalArgumentException that quotes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPUPDATER: {
          if ("layout/bottom_sheet_app_updater_0".equals(tag)) {
            return new AppUpdaterBottomSheetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_app_updater is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITTEXT: {
          if ("layout/bottom_sheet_edit_text_0".equals(tag)) {
            return new BottomSheetEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATIONAUTHOR: {
          if ("layout/item_application_author_0".equals(tag)) {
            return new AuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATIONVERSION: {
          if ("layout/item_application_version_0".equals(tag)) {
            return new VersionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application_version is invalid. Received: " + tag);
        }
        // The binding class names do not always follow the layout names: this tag for item_backup
        // builds a ClickableCardBindingImpl. Match a class to its layout from the case that builds
        // it, not from its name.
        case  LAYOUT_ITEMBACKUP: {
          if ("layout/item_backup_0".equals(tag)) {
            return new ClickableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLAPSINGCONFIGHOLDER: {
          if ("layout/item_collapsing_config_holder_0".equals(tag)) {
            return new ItemCollapsingConfigHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collapsing_config_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTOR: {
          if ("layout/item_color_selector_0".equals(tag)) {
            return new ItemColorSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGHOLDER: {
          if ("layout/item_config_holder_0".equals(tag)) {
            return new ItemConfigHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHERO: {
          if ("layout/item_hero_0".equals(tag)) {
            return new HeroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGER: {
          if ("layout/item_integer_0".equals(tag)) {
            return new IntegerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUP: {
          if ("layout/item_qq_group_0".equals(tag)) {
            return new ItemQqGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qq_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOR: {
          if ("layout/item_selector_0".equals(tag)) {
            return new SelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHER: {
          if ("layout/item_switcher_0".equals(tag)) {
            return new SwitcherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switcher is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, since every case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the tag of the first view is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null on a null or empty array before views[0] is indexed, so neither input throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view still throws, as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, whatever the layout id.
    return null;
  }

  /**
   * The returned list names other mappers the data binding runtime can also consult for layouts
   * this mapper does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity of one matches the one mapper added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the tag check in getDataBinder: for example, "layout/item_integer_0" gives
   * R.layout.ay. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown key, and the check on the next line keeps that null from
    // being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** Only BR._all (0) has a name here: the app has no BR class that names its other variable ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Nested holder class. Java runs its static block only on first use, so the tag map is filled on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. The capacity of 16 matches the sixteen
     * entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each string must equal the tag that getDataBinder expects for the same resource id, or the
      // two lookups disagree for that layout.
      sKeys.put("layout/activity_main_0", R.layout.a2);
      sKeys.put("layout/bottom_sheet_app_updater_0", R.layout.a5);
      sKeys.put("layout/bottom_sheet_edit_text_0", R.layout.a6);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.ap);
      sKeys.put("layout/item_application_author_0", R.layout.aq);
      sKeys.put("layout/item_application_version_0", R.layout.ar);
      sKeys.put("layout/item_backup_0", R.layout.as);
      sKeys.put("layout/item_category_0", R.layout.at);
      sKeys.put("layout/item_collapsing_config_holder_0", R.layout.au);
      sKeys.put("layout/item_color_selector_0", R.layout.av);
      sKeys.put("layout/item_config_holder_0", R.layout.aw);
      sKeys.put("layout/item_hero_0", R.layout.ax);
      sKeys.put("layout/item_integer_0", R.layout.ay);
      sKeys.put("layout/item_qq_group_0", R.layout.az);
      sKeys.put("layout/item_selector_0", R.layout.b0);
      sKeys.put("layout/item_switcher_0", R.layout.b1);
    }
  }
}
