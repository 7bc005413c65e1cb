/*
 * Maps this module's layout resources to their binding classes for androidx data binding. A layout
 * resource id is first turned into a private index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string then chooses the binding class, so one layout can have separate
 * portrait and landscape bindings. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names a variable id. collectDependencies lists the mappers of four other
 * modules that handle layouts this one does not.
 */
package com.valvolia.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.databinding.ActivityAccountBindingImpl;
import com.valvolia.account.databinding.ActivityAccountCancellationBindingImpl;
import com.valvolia.account.databinding.ActivityBindAccountNumberBindingImpl;
import com.valvolia.account.databinding.ActivityChangePasswordBindingImpl;
import com.valvolia.account.databinding.ActivityChooseLocationBindingImpl;
import com.valvolia.account.databinding.ActivityCreateAccountBindingImpl;
import com.valvolia.account.databinding.ActivityLoginPasswordBindingImpl;
import com.valvolia.account.databinding.ActivityLoginPasswordBindingLandImpl;
import com.valvolia.account.databinding.ActivityRegisterBindingImpl;
import com.valvolia.account.databinding.ActivityResetPasswordBindingImpl;
import com.valvolia.account.databinding.ChangePhoneEmailActivityBindingImpl;
import com.valvolia.account.databinding.DialogOneclickLoginBindingImpl;
import com.valvolia.account.databinding.ItemLocationChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can only mean
   * that a layout is not one of these twelve.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYBINDACCOUNTNUMBER = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 9;

  private static final int LAYOUT_CHANGEPHONEEMAILACTIVITY = 10;

  private static final int LAYOUT_DIALOGONECLICKLOGIN = 11;

  private static final int LAYOUT_ITEMLOCATIONCHOOSE = 12;

  /**
   * Keyed by R.layout resource id, with the private index as the value. The capacity of 12 matches
   * the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account_number, LAYOUT_ACTIVITYBINDACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_email_activity, LAYOUT_CHANGEPHONEEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oneclick_login, LAYOUT_DIALOGONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_choose, LAYOUT_ITEMLOCATIONCHOOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, the lookup gives 0 and the method falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the layout's root tag string, such as layout/activity_account_0, naming the
      // folder variant and root index the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the variant cannot be chosen, so a missing tag is an error rather than a
        // null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Comparing from the literal side means a tag that is not a String fails the match and
          // reaches the IllegalArgumentException with its value shown.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNTNUMBER: {
          if ("layout/activity_bind_account_number_0".equals(tag)) {
            return new ActivityBindAccountNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOCATION: {
          if ("layout/activity_choose_location_0".equals(tag)) {
            return new ActivityChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          // activity_login_password is the only layout with two variants, and both share index 7.
          // A view inflated from the landscape folder carries
          // layout-land/activity_login_password_0 and gets the separate Land binding class.
          if ("layout-land/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEEMAILACTIVITY: {
          if ("layout/change_phone_email_activity_0".equals(tag)) {
            return new ChangePhoneEmailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_email_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONECLICKLOGIN: {
          if ("layout/dialog_oneclick_login_0".equals(tag)) {
            return new DialogOneclickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oneclick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONCHOOSE: {
          if ("layout/item_location_choose_0".equals(tag)) {
            return new ItemLocationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_choose is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout. Every case above returns or throws, so null
    // is reached only when the index is 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result the caller gets for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Both login password tags, portrait and landscape, map back to the same
    // R.layout.activity_login_password id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found entry; an unknown tag such as layout/other_0 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 20; for example, 14 returns "event".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below: the androidx base adapters one
    // and one for each of three other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static table is built only when convertBrIdToString first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 21 names under keys 0 to 20, in alphabetical order with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountEvents");
      sKeys.put(2, "accountVM");
      sKeys.put(3, "bindAccNumbVM");
      sKeys.put(4, "bindAccountClick");
      sKeys.put(5, "cancelAccountClick");
      sKeys.put(6, "cancelAccountVM");
      sKeys.put(7, "changeAccNumbClick");
      sKeys.put(8, "changePasswordClick");
      sKeys.put(9, "changePhoneEmailVM");
      sKeys.put(10, "createAccountEvents");
      sKeys.put(11, "createAccountVM");
      sKeys.put(12, "deviceChooseDialogListener");
      sKeys.put(13, "deviceChooseListener");
      sKeys.put(14, "event");
      sKeys.put(15, "loginEvents");
      sKeys.put(16, "loginViewModel");
      sKeys.put(17, "registerEvents");
      sKeys.put(18, "registerVM");
      sKeys.put(19, "resetPasswordEvents");
      sKeys.put(20, "resetPasswordVM");
    }
  }

  /**
   * Thirteen tags for twelve layouts, since activity_login_password has both a portrait and a
   * landscape tag; it is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_account_0", com.valvolia.account.R.layout.activity_account);
      sKeys.put("layout/activity_account_cancellation_0", com.valvolia.account.R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_bind_account_number_0", com.valvolia.account.R.layout.activity_bind_account_number);
      sKeys.put("layout/activity_change_password_0", com.valvolia.account.R.layout.activity_change_password);
      sKeys.put("layout/activity_choose_location_0", com.valvolia.account.R.layout.activity_choose_location);
      sKeys.put("layout/activity_create_account_0", com.valvolia.account.R.layout.activity_create_account);
      sKeys.put("layout/activity_login_password_0", com.valvolia.account.R.layout.activity_login_password);
      sKeys.put("layout-land/activity_login_password_0", com.valvolia.account.R.layout.activity_login_password);
      sKeys.put("layout/activity_register_0", com.valvolia.account.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.valvolia.account.R.layout.activity_reset_password);
      sKeys.put("layout/change_phone_email_activity_0", com.valvolia.account.R.layout.change_phone_email_activity);
      sKeys.put("layout/dialog_oneclick_login_0", com.valvolia.account.R.layout.dialog_oneclick_login);
      sKeys.put("layout/item_location_choose_0", com.valvolia.account.R.layout.item_location_choose);
    }
  }
}
