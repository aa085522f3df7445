/*
 * Maps the app's layout resources to their binding classes, from two directions. A static table
 * turns R.layout constants into small case numbers that pick which binding to build; a nested
 * HashMap turns view tag strings back into R.layout constants. Two more nested tables name the BR
 * constants and list the other mappers this one pulls in. Data flows from a layout id through
 * resIdToIndex, then through a check of the root view's tag, to a new binding object. Each layout
 * must appear with the same name in resIdToIndex, in the switch of getDataBinder and in
 * LayoutIdMap, or the two directions fall out of step.
 */
package com.dorvimex.accounting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAccountManageBinding;
import unnamed.ActivityAccountSelectBinding;
import unnamed.ActivityAddbillBinding;
import unnamed.ActivityAppperBinding;
import unnamed.ActivityBilldetailBinding;
import unnamed.ActivityBookManageBinding;
import unnamed.ActivityBookSelectBinding;
import unnamed.ActivityCooperateBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityGuideBinding;
import unnamed.ActivityIncomeSelectBinding;
import unnamed.ActivityIncomeTypeManageBinding;
import unnamed.ActivityInfoshareBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityPaySelectBinding;
import unnamed.ActivityPayTypeManageBinding;
import unnamed.ActivityPersoninfoBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivitySimplewebBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivitySyssetBinding;
import unnamed.ActivitySystemperBinding;
import unnamed.BillItemBinding;
import unnamed.BillSummaryBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentAddBinding;
import unnamed.FragmentAddincomepayBinding;
import unnamed.FragmentBasePagerBinding;
import unnamed.FragmentBillBinding;
import unnamed.FragmentManageBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentMonthstatBinding;
import unnamed.FragmentStatisticsBinding;
import unnamed.FragmentYearstatBinding;
import unnamed.IncludeToolbarBinding;
import unnamed.ItemAccountSelectBinding;
import unnamed.ItemBookManageBinding;
import unnamed.ItemBookSelectBinding;
import unnamed.ItemIncomeSelectBinding;
import unnamed.ItemIncomeTypeManageBinding;
import unnamed.ItemPaySelectBinding;
import unnamed.ItemPayTypeManageBinding;
import unnamed.ViewBannerpointBinding;

/**
 * Holds no instance state, so any number of instances behave alike; all lookups go through static
 * tables that are filled once, when the class or its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout constants and values are case numbers 1 to 42 for the switch in
   * getDataBinder; numbering starts at 1 because SparseIntArray.get returns 0 for a missing key,
   * so 0 has to mean "not one of ours".
   */
  private static final SparseIntArray resIdToIndex;
  static {
    // The initial capacity of 42 matches the number of put calls below, so the array does not have
    // to grow while the table fills.
    resIdToIndex = new SparseIntArray(42);
    // Each case number must equal the case label in getDataBinder that builds the binding for the
    // same layout; reusing a number would send two layouts to one binding.
    resIdToIndex.put(R.layout.activity_account_manage,1);
        resIdToIndex.put(R.layout.activity_account_select,2);
        resIdToIndex.put(R.layout.activity_addbill,3);
        resIdToIndex.put(R.layout.activity_appper,4);
        resIdToIndex.put(R.layout.activity_billdetail,5);
        resIdToIndex.put(R.layout.activity_book_manage,6);
        resIdToIndex.put(R.layout.activity_book_select,7);
        resIdToIndex.put(R.layout.activity_cooperate,8);
        resIdToIndex.put(R.layout.activity_feedback,9);
        resIdToIndex.put(R.layout.activity_guide,10);
        resIdToIndex.put(R.layout.activity_income_select,11);
        resIdToIndex.put(R.layout.activity_income_type_manage,12);
        resIdToIndex.put(R.layout.activity_infoshare,13);
        resIdToIndex.put(R.layout.activity_main,14);
        resIdToIndex.put(R.layout.activity_pay_select,15);
        resIdToIndex.put(R.layout.activity_pay_type_manage,16);
        resIdToIndex.put(R.layout.activity_personinfo,17);
        resIdToIndex.put(R.layout.activity_setting,18);
        resIdToIndex.put(R.layout.activity_simpleweb,19);
        resIdToIndex.put(R.layout.activity_splash,20);
        resIdToIndex.put(R.layout.activity_sysset,21);
        resIdToIndex.put(R.layout.activity_systemper,22);
        // Fragment layouts continue the same numbering, so a new layout gets the next free number
        // rather than being slotted in among these.
        resIdToIndex.put(R.layout.fragment_add,23);
        resIdToIndex.put(R.layout.fragment_addincomepay,24);
        resIdToIndex.put(R.layout.fragment_base_pager,25);
        resIdToIndex.put(R.layout.fragment_bill,26);
        resIdToIndex.put(R.layout.fragment_manage,27);
        resIdToIndex.put(R.layout.fragment_mine,28);
        resIdToIndex.put(R.layout.fragment_monthstat,29);
        resIdToIndex.put(R.layout.fragment_statistics,30);
        resIdToIndex.put(R.layout.fragment_yearstat,31);
        resIdToIndex.put(R.layout.include_toolbar,32);
        resIdToIndex.put(R.layout.item_account_select,33);
        // item_bill gets case 34, whose branch builds a BillSummaryBinding, so the binding class
        // name does not follow the layout name here.
        resIdToIndex.put(R.layout.item_bill,34);
        // Likewise item_bill_sub gets case 35, whose branch builds a BillItemBinding.
        resIdToIndex.put(R.layout.item_bill_sub,35);
        resIdToIndex.put(R.layout.item_book_manage,36);
        resIdToIndex.put(R.layout.item_book_select,37);
        resIdToIndex.put(R.layout.item_income_select,38);
        resIdToIndex.put(R.layout.item_income_type_manage,39);
        resIdToIndex.put(R.layout.item_pay_select,40);
        resIdToIndex.put(R.layout.item_pay_type_manage,41);
        resIdToIndex.put(R.layout.view_bannerpoint,42);
  }

  /**
   * Returns the four mappers from the data binding base adapters, the com.dorvimex.mvvm package
   * and the two binding collection adapter packages; a fresh list with fresh instances is built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorvimex.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames; an id that was never put there gives null, because
   * SparseArray.get returns null by default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. A layout id that is missing from resIdToIndex gives
   * null, while a known id whose view has a missing or mismatched tag ends in an exception rather
   * than null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id that was never put, this yields 0, which the test below treats as "no binding
    // here".
    int localizedLayoutId = resIdToIndex.get(layoutId);
    // Only known layouts reach the tag checks, so foreign layouts never need a tag.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs a tag on its root view.
      final Object tag = view.getTag();
      // A null tag is rejected at once with a RuntimeException, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_bill maps to 26, case 26 compares the tag with
      // "layout/fragment_bill_0", and on a match returns a new FragmentBillBinding; any other tag
      // throws with that tag in the message.
      switch(localizedLayoutId) {
        // Each case either returns a binding or throws, so no case falls through into the next
        // one.
        case  1:
        // The literal is on the left of equals, so a tag that is not a String simply fails the
        // match and never causes a cast error.
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBinding(bindingComponent, view);
        }
        // The message carries the received tag, which makes a mismatch between the layout file and
        // this table easy to spot in a stack trace.
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        case  2:
        if ("layout/activity_account_select_0".equals(tag)) {
          return new ActivityAccountSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_select is invalid. Received: " + tag);
        case  3:
        if ("layout/activity_addbill_0".equals(tag)) {
          return new ActivityAddbillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addbill is invalid. Received: " + tag);
        case  4:
        if ("layout/activity_appper_0".equals(tag)) {
          return new ActivityAppperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appper is invalid. Received: " + tag);
        case  5:
        if ("layout/activity_billdetail_0".equals(tag)) {
          return new ActivityBilldetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_billdetail is invalid. Received: " + tag);
        case  6:
        if ("layout/activity_book_manage_0".equals(tag)) {
          return new ActivityBookManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_manage is invalid. Received: " + tag);
        case  7:
        if ("layout/activity_book_select_0".equals(tag)) {
          return new ActivityBookSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_select is invalid. Received: " + tag);
        case  8:
        if ("layout/activity_cooperate_0".equals(tag)) {
          return new ActivityCooperateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperate is invalid. Received: " + tag);
        case  9:
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case  10:
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        case  11:
        if ("layout/activity_income_select_0".equals(tag)) {
          return new ActivityIncomeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_select is invalid. Received: " + tag);
        case  12:
        if ("layout/activity_income_type_manage_0".equals(tag)) {
          return new ActivityIncomeTypeManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_type_manage is invalid. Received: " + tag);
        case  13:
        if ("layout/activity_infoshare_0".equals(tag)) {
          return new ActivityInfoshareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_infoshare is invalid. Received: " + tag);
        case  14:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case  15:
        if ("layout/activity_pay_select_0".equals(tag)) {
          return new ActivityPaySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_select is invalid. Received: " + tag);
        case  16:
        if ("layout/activity_pay_type_manage_0".equals(tag)) {
          return new ActivityPayTypeManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_type_manage is invalid. Received: " + tag);
        case  17:
        if ("layout/activity_personinfo_0".equals(tag)) {
          return new ActivityPersoninfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personinfo is invalid. Received: " + tag);
        case  18:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        case  19:
        if ("layout/activity_simpleweb_0".equals(tag)) {
          return new ActivitySimplewebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simpleweb is invalid. Received: " + tag);
        case  20:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  21:
        if ("layout/activity_sysset_0".equals(tag)) {
          return new ActivitySyssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sysset is invalid. Received: " + tag);
        case  22:
        if ("layout/activity_systemper_0".equals(tag)) {
          return new ActivitySystemperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_systemper is invalid. Received: " + tag);
        case  23:
        if ("layout/fragment_add_0".equals(tag)) {
          return new FragmentAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
        case  24:
        if ("layout/fragment_addincomepay_0".equals(tag)) {
          return new FragmentAddincomepayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addincomepay is invalid. Received: " + tag);
        case  25:
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        case  26:
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        case  27:
        if ("layout/fragment_manage_0".equals(tag)) {
          return new FragmentManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
        case  28:
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case  29:
        if ("layout/fragment_monthstat_0".equals(tag)) {
          return new FragmentMonthstatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthstat is invalid. Received: " + tag);
        case  30:
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        case  31:
        if ("layout/fragment_yearstat_0".equals(tag)) {
          return new FragmentYearstatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yearstat is invalid. Received: " + tag);
        case  32:
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        case  33:
        if ("layout/item_account_select_0".equals(tag)) {
          return new ItemAccountSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
        case  34:
        // Tag item_bill_0 belongs to layout item_bill, yet the object built is a
        // BillSummaryBinding, matching the note on resIdToIndex.
        if ("layout/item_bill_0".equals(tag)) {
          return new BillSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        case  35:
        // Tag item_bill_sub_0 builds a BillItemBinding, the other binding whose name differs from
        // its layout.
        if ("layout/item_bill_sub_0".equals(tag)) {
          return new BillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_sub is invalid. Received: " + tag);
        case  36:
        if ("layout/item_book_manage_0".equals(tag)) {
          return new ItemBookManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_manage is invalid. Received: " + tag);
        case  37:
        if ("layout/item_book_select_0".equals(tag)) {
          return new ItemBookSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_select is invalid. Received: " + tag);
        case  38:
        if ("layout/item_income_select_0".equals(tag)) {
          return new ItemIncomeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income_select is invalid. Received: " + tag);
        case  39:
        if ("layout/item_income_type_manage_0".equals(tag)) {
          return new ItemIncomeTypeManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income_type_manage is invalid. Received: " + tag);
        case  40:
        if ("layout/item_pay_select_0".equals(tag)) {
          return new ItemPaySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_select is invalid. Received: " + tag);
        case  41:
        if ("layout/item_pay_type_manage_0".equals(tag)) {
          return new ItemPayTypeManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type_manage is invalid. Received: " + tag);
        case  42:
        // The last case, 42, must stay in step with the last entry of resIdToIndex and of
        // LayoutIdMap.
        if ("layout/view_bannerpoint_0".equals(tag)) {
          return new ViewBannerpointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bannerpoint is invalid. Received: " + tag);
      }
    }
    // Reached only when resIdToIndex has no entry for layoutId, since every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Converts a tag string back to its R.layout constant, using 0 as the "unknown" result in the
   * same way resIdToIndex does.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup is tried.
    if (tag == null) {
      return 0;
    }
    // The keys are the exact strings matched in getDataBinder, so a tag accepted there always
    // resolves here as well.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxes only a non-null value; an unknown tag gives 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as several views; a null or empty array returns null
   * before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0 test as the single-view overload.
    int localizedLayoutId = resIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws for a known layout just as it
      // does in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder for the tag-to-id map; as a static nested class it is loaded, and its map
   * filled, only when getLayoutId first touches it.
   */
  private static class LayoutIdMap {

    /**
     * A capacity of 42 is rounded up by HashMap to 64, which with the default load factor of 0.75
     * allows 48 entries before a resize, so the 42 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(42);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form that getDataBinder
      // requires of a view tag.
      layoutIds.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      layoutIds.put("layout/activity_account_select_0", R.layout.activity_account_select);
      layoutIds.put("layout/activity_addbill_0", R.layout.activity_addbill);
      layoutIds.put("layout/activity_appper_0", R.layout.activity_appper);
      layoutIds.put("layout/activity_billdetail_0", R.layout.activity_billdetail);
      layoutIds.put("layout/activity_book_manage_0", R.layout.activity_book_manage);
      layoutIds.put("layout/activity_book_select_0", R.layout.activity_book_select);
      layoutIds.put("layout/activity_cooperate_0", R.layout.activity_cooperate);
      layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIds.put("layout/activity_income_select_0", R.layout.activity_income_select);
      layoutIds.put("layout/activity_income_type_manage_0", R.layout.activity_income_type_manage);
      layoutIds.put("layout/activity_infoshare_0", R.layout.activity_infoshare);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_pay_select_0", R.layout.activity_pay_select);
      layoutIds.put("layout/activity_pay_type_manage_0", R.layout.activity_pay_type_manage);
      layoutIds.put("layout/activity_personinfo_0", R.layout.activity_personinfo);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_simpleweb_0", R.layout.activity_simpleweb);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_sysset_0", R.layout.activity_sysset);
      layoutIds.put("layout/activity_systemper_0", R.layout.activity_systemper);
      layoutIds.put("layout/fragment_add_0", R.layout.fragment_add);
      layoutIds.put("layout/fragment_addincomepay_0", R.layout.fragment_addincomepay);
      layoutIds.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      layoutIds.put("layout/fragment_bill_0", R.layout.fragment_bill);
      layoutIds.put("layout/fragment_manage_0", R.layout.fragment_manage);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_monthstat_0", R.layout.fragment_monthstat);
      layoutIds.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      layoutIds.put("layout/fragment_yearstat_0", R.layout.fragment_yearstat);
      layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
      layoutIds.put("layout/item_account_select_0", R.layout.item_account_select);
      // Both item_bill entries map to their own R.layout constants here, even though their
      // bindings are named BillSummaryBinding and BillItemBinding.
      layoutIds.put("layout/item_bill_0", R.layout.item_bill);
      layoutIds.put("layout/item_bill_sub_0", R.layout.item_bill_sub);
      layoutIds.put("layout/item_book_manage_0", R.layout.item_book_manage);
      layoutIds.put("layout/item_book_select_0", R.layout.item_book_select);
      layoutIds.put("layout/item_income_select_0", R.layout.item_income_select);
      layoutIds.put("layout/item_income_type_manage_0", R.layout.item_income_type_manage);
      layoutIds.put("layout/item_pay_select_0", R.layout.item_pay_select);
      layoutIds.put("layout/item_pay_type_manage_0", R.layout.item_pay_type_manage);
      layoutIds.put("layout/view_bannerpoint_0", R.layout.view_bannerpoint);
    }
  }

  /**
   * Nested holder for the id-to-name table used by convertBrIdToString, filled on first use in the
   * same way as LayoutIdMap.
   */
  private static class BrIdNames {
    /**
     * Capacity 3 matches the three entries put in the block below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      // Each name is the same text as the BR field it is stored under, so a lookup by that field
      // gives back that field's own name.
      brNames.put(BR._all, "_all");
    brNames.put(BR.toolbarViewModel, "toolbarViewModel");
    brNames.put(BR.viewModel, "viewModel");
    }
  }
}
