/*
 * Turns this module's layout resources into binding objects for views that are already inflated,
 * and answers the reverse lookups the data binding runtime asks of a mapper. A layout resource id
 * is first turned into a small internal id by a table filled once when the class loads. A switch
 * on that internal id then checks the root view's tag and builds the matching binding class. Two
 * nested tables serve the other directions: tag string to layout resource id, and binding variable
 * id to variable name. All tables are filled in static initializers and only read afterwards, and
 * the mapper also returns the mappers of the modules this one builds on.
 */
package com.valvolia.cfdevice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.databinding.ActivityBledeviceConnectBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityDeviceBindBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityDeviceControlBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSecondBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSecondTestBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSettingBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityGlinkDetailLayoutBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityGlinkManagerLayoutBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityGlinkMoreSettingLayoutBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityGlinkTimeCodeModelLayoutBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk19AliasNameUpdateBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk19DetailsBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk19EarphoneBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk19UpgradeBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk24AliasNameUpdateBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk24DetailsBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk24EarphoneBindingImpl;
import com.valvolia.cfdevice.databinding.ActivityWitalk24UpgradeBindingImpl;
import com.valvolia.cfdevice.databinding.DialogDeviceRepairNameSelectBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceBindBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceControlSecondaryBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstCheckBoxBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstClickableBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstListSelectBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstStringEditBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstTimePickerBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceFirstValueSelectBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondCheckBoxBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondClickableBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondListSelectBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondStringEditBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondTimePickerBindingImpl;
import com.valvolia.cfdevice.databinding.ItemDeviceSecondValueSelectBindingImpl;
import com.valvolia.cfdevice.databinding.ItemGlinkDetailResetDefaultBindingImpl;
import com.valvolia.cfdevice.databinding.ItemGlinkDetailTxBindingImpl;
import com.valvolia.cfdevice.databinding.ItemGlinkTimeCodeModelBindingImpl;
import com.valvolia.cfdevice.databinding.ItemGlinkTxBindingImpl;
import com.valvolia.cfdevice.databinding.ItemProductControlBindingImpl;
import com.valvolia.cfdevice.databinding.ItemSceneModeBindingImpl;
import com.valvolia.cfdevice.databinding.ItemSelectDeviceNameBindingImpl;
import com.valvolia.cfdevice.databinding.ItemWitalkAliasUpdateFollowBindingImpl;
import com.valvolia.cfdevice.databinding.ItemWitalkDetailFollowBindingImpl;
import com.valvolia.cfdevice.databinding.ItemWitalkEarphoneFollowBindingImpl;
import com.valvolia.cfdevice.databinding.ItemWitalkUpgradeFollowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers for every layout listed below. It keeps no per-instance state, so any
 * number of instances behave the same. Adding a layout means touching four places in step: a new
 * internal id constant, an entry in the resource lookup, a case in the single-view switch and a
 * tag entry in the inner tag table. If any one of them is left out, that layout's binding cannot
 * be found through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 44 with no gaps and no repeats. None of them is 0, because 0 is the
   * value the resource lookup returns for a layout it does not hold, and getDataBinder reads 0 as
   * "not mine".
   */
  private static final int LAYOUT_ACTIVITYBLEDEVICECONNECT = 1;

  private static final int LAYOUT_ACTIVITYDEVICEBIND = 2;

  private static final int LAYOUT_ACTIVITYDEVICECONTROL = 3;

  private static final int LAYOUT_ACTIVITYDEVICECONTROLSECOND = 4;

  private static final int LAYOUT_ACTIVITYDEVICECONTROLSECONDTEST = 5;

  private static final int LAYOUT_ACTIVITYDEVICECONTROLSETTING = 6;

  private static final int LAYOUT_ACTIVITYGLINKDETAILLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYGLINKMANAGERLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYGLINKMORESETTINGLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYGLINKTIMECODEMODELLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYWITALK19ALIASNAMEUPDATE = 11;

  private static final int LAYOUT_ACTIVITYWITALK19DETAILS = 12;

  private static final int LAYOUT_ACTIVITYWITALK19EARPHONE = 13;

  private static final int LAYOUT_ACTIVITYWITALK19UPGRADE = 14;

  private static final int LAYOUT_ACTIVITYWITALK24ALIASNAMEUPDATE = 15;

  private static final int LAYOUT_ACTIVITYWITALK24DETAILS = 16;

  private static final int LAYOUT_ACTIVITYWITALK24EARPHONE = 17;

  private static final int LAYOUT_ACTIVITYWITALK24UPGRADE = 18;

  private static final int LAYOUT_DIALOGDEVICEREPAIRNAMESELECT = 19;

  /**
   * From here on the ids belong to list item layouts; the ids above cover activities and one
   * dialog. The split matters only for readability, because the switch treats every id the same
   * way.
   */
  private static final int LAYOUT_ITEMDEVICEBIND = 20;

  private static final int LAYOUT_ITEMDEVICECONTROLSECONDARY = 21;

  private static final int LAYOUT_ITEMDEVICEFIRSTCHECKBOX = 22;

  private static final int LAYOUT_ITEMDEVICEFIRSTCLICKABLE = 23;

  private static final int LAYOUT_ITEMDEVICEFIRSTLISTSELECT = 24;

  private static final int LAYOUT_ITEMDEVICEFIRSTSTRINGEDIT = 25;

  private static final int LAYOUT_ITEMDEVICEFIRSTTIMEPICKER = 26;

  private static final int LAYOUT_ITEMDEVICEFIRSTVALUESELECT = 27;

  private static final int LAYOUT_ITEMDEVICESECONDCHECKBOX = 28;

  private static final int LAYOUT_ITEMDEVICESECONDCLICKABLE = 29;

  private static final int LAYOUT_ITEMDEVICESECONDLISTSELECT = 30;

  private static final int LAYOUT_ITEMDEVICESECONDSTRINGEDIT = 31;

  private static final int LAYOUT_ITEMDEVICESECONDTIMEPICKER = 32;

  private static final int LAYOUT_ITEMDEVICESECONDVALUESELECT = 33;

  private static final int LAYOUT_ITEMGLINKDETAILRESETDEFAULT = 34;

  private static final int LAYOUT_ITEMGLINKDETAILTX = 35;

  private static final int LAYOUT_ITEMGLINKTIMECODEMODEL = 36;

  private static final int LAYOUT_ITEMGLINKTX = 37;

  private static final int LAYOUT_ITEMPRODUCTCONTROL = 38;

  private static final int LAYOUT_ITEMSCENEMODE = 39;

  private static final int LAYOUT_ITEMSELECTDEVICENAME = 40;

  private static final int LAYOUT_ITEMWITALKALIASUPDATEFOLLOW = 41;

  private static final int LAYOUT_ITEMWITALKDETAILFOLLOW = 42;

  private static final int LAYOUT_ITEMWITALKEARPHONEFOLLOW = 43;

  /**
   * This is the highest id, and it matches the 44 entries put into the resource lookup and the 44
   * cases of the single-view switch.
   */
  private static final int LAYOUT_ITEMWITALKUPGRADEFOLLOW = 44;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 44 equals the number of entries, so the array never has to grow while the static block fills
   * it. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each line links one layout resource to its internal id, and each layout appears only once.
    // The internal id, not the resource id, is what the switch dispatches on, which keeps the case
    // labels small constants that do not depend on how resource ids are assigned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bledevice_connect, LAYOUT_ACTIVITYBLEDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind, LAYOUT_ACTIVITYDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_control, LAYOUT_ACTIVITYDEVICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_control_second, LAYOUT_ACTIVITYDEVICECONTROLSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_control_second_test, LAYOUT_ACTIVITYDEVICECONTROLSECONDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_control_setting, LAYOUT_ACTIVITYDEVICECONTROLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glink_detail_layout, LAYOUT_ACTIVITYGLINKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glink_manager_layout, LAYOUT_ACTIVITYGLINKMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glink_more_setting_layout, LAYOUT_ACTIVITYGLINKMORESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glink_time_code_model_layout, LAYOUT_ACTIVITYGLINKTIMECODEMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_19_alias_name_update, LAYOUT_ACTIVITYWITALK19ALIASNAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_19_details, LAYOUT_ACTIVITYWITALK19DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_19_earphone, LAYOUT_ACTIVITYWITALK19EARPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_19_upgrade, LAYOUT_ACTIVITYWITALK19UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_24_alias_name_update, LAYOUT_ACTIVITYWITALK24ALIASNAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_24_details, LAYOUT_ACTIVITYWITALK24DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_24_earphone, LAYOUT_ACTIVITYWITALK24EARPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_witalk_24_upgrade, LAYOUT_ACTIVITYWITALK24UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_repair_name_select, LAYOUT_DIALOGDEVICEREPAIRNAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_bind, LAYOUT_ITEMDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_control_secondary, LAYOUT_ITEMDEVICECONTROLSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_check_box, LAYOUT_ITEMDEVICEFIRSTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_clickable, LAYOUT_ITEMDEVICEFIRSTCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_list_select, LAYOUT_ITEMDEVICEFIRSTLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_string_edit, LAYOUT_ITEMDEVICEFIRSTSTRINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_time_picker, LAYOUT_ITEMDEVICEFIRSTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_first_value_select, LAYOUT_ITEMDEVICEFIRSTVALUESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_check_box, LAYOUT_ITEMDEVICESECONDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_clickable, LAYOUT_ITEMDEVICESECONDCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_list_select, LAYOUT_ITEMDEVICESECONDLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_string_edit, LAYOUT_ITEMDEVICESECONDSTRINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_time_picker, LAYOUT_ITEMDEVICESECONDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_second_value_select, LAYOUT_ITEMDEVICESECONDVALUESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_glink_detail_reset_default, LAYOUT_ITEMGLINKDETAILRESETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_glink_detail_tx, LAYOUT_ITEMGLINKDETAILTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_glink_time_code_model, LAYOUT_ITEMGLINKTIMECODEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_glink_tx, LAYOUT_ITEMGLINKTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_control, LAYOUT_ITEMPRODUCTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_mode, LAYOUT_ITEMSCENEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_device_name, LAYOUT_ITEMSELECTDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_witalk_alias_update_follow, LAYOUT_ITEMWITALKALIASUPDATEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_witalk_detail_follow, LAYOUT_ITEMWITALKDETAILFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_witalk_earphone_follow, LAYOUT_ITEMWITALKEARPHONEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_witalk_upgrade_follow, LAYOUT_ITEMWITALKUPGRADEFOLLOW);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result is null when the
   * layout id does not belong to this module. The method throws when the layout is known but the
   * view's tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules are absent from the table and yield 0. For example, a layout
    // owned by a dependency gives 0, skips the whole block and returns null, so this mapper claims
    // only its own layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. For this module's layouts it is expected to
      // be the string "layout/<layout name>_0", the same form used as keys in the inner tag table.
      final Object tag = view.getTag();
      // This check runs before the switch. A view inflated from a known layout without its tag
      // therefore fails here with a general RuntimeException, not with the per-layout
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single string expected for that
      // layout, return a new binding built from the component and the view on a match, and
      // otherwise throw with the tag that was received. No case falls through to the next one,
      // because each either returns or throws.
      switch(localizedLayoutId) {
        // Example: a layout id found in the table as 1 enters this case. With the tag
        // "layout/activity_bledevice_connect_0" the connect-screen binding is returned. With any
        // other tag, such as one from a different layout, the exception below reports what was
        // received.
        case  LAYOUT_ACTIVITYBLEDEVICECONNECT: {
          // equals is called on the string literal, not on the tag. A non-String tag therefore
          // simply fails the comparison and reaches the throw, and no cast is ever attempted.
          if ("layout/activity_bledevice_connect_0".equals(tag)) {
            return new ActivityBledeviceConnectBindingImpl(component, view);
          }
          // The message includes the received tag so that a view inflated from the wrong layout
          // can be recognized from the log. The method does not return null here, because the
          // layout id was valid and only the view is at fault.
          throw new IllegalArgumentException("The tag for activity_bledevice_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEBIND: {
          if ("layout/activity_device_bind_0".equals(tag)) {
            return new ActivityDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECONTROL: {
          if ("layout/activity_device_control_0".equals(tag)) {
            return new ActivityDeviceControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECONTROLSECOND: {
          if ("layout/activity_device_control_second_0".equals(tag)) {
            return new ActivityDeviceControlSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_control_second is invalid. Received: " + tag);
        }
        // The test variant of the secondary control screen has its own layout, tag and binding
        // class. It shares nothing with the case above except the pattern.
        case  LAYOUT_ACTIVITYDEVICECONTROLSECONDTEST: {
          if ("layout/activity_device_control_second_test_0".equals(tag)) {
            return new ActivityDeviceControlSecondTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_control_second_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECONTROLSETTING: {
          if ("layout/activity_device_control_setting_0".equals(tag)) {
            return new ActivityDeviceControlSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_control_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLINKDETAILLAYOUT: {
          if ("layout/activity_glink_detail_layout_0".equals(tag)) {
            return new ActivityGlinkDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glink_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLINKMANAGERLAYOUT: {
          if ("layout/activity_glink_manager_layout_0".equals(tag)) {
            return new ActivityGlinkManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glink_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLINKMORESETTINGLAYOUT: {
          if ("layout/activity_glink_more_setting_layout_0".equals(tag)) {
            return new ActivityGlinkMoreSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glink_more_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLINKTIMECODEMODELLAYOUT: {
          if ("layout/activity_glink_time_code_model_layout_0".equals(tag)) {
            return new ActivityGlinkTimeCodeModelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glink_time_code_model_layout is invalid. Received: " + tag);
        }
        // The 19 and 24 screens come in parallel sets of four. Each has its own tag and binding
        // class, so a view from a 19 layout that is passed with a 24 layout id fails the tag
        // check.
        case  LAYOUT_ACTIVITYWITALK19ALIASNAMEUPDATE: {
          if ("layout/activity_witalk_19_alias_name_update_0".equals(tag)) {
            return new ActivityWitalk19AliasNameUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_19_alias_name_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK19DETAILS: {
          if ("layout/activity_witalk_19_details_0".equals(tag)) {
            return new ActivityWitalk19DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_19_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK19EARPHONE: {
          if ("layout/activity_witalk_19_earphone_0".equals(tag)) {
            return new ActivityWitalk19EarphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_19_earphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK19UPGRADE: {
          if ("layout/activity_witalk_19_upgrade_0".equals(tag)) {
            return new ActivityWitalk19UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_19_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK24ALIASNAMEUPDATE: {
          if ("layout/activity_witalk_24_alias_name_update_0".equals(tag)) {
            return new ActivityWitalk24AliasNameUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_24_alias_name_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK24DETAILS: {
          if ("layout/activity_witalk_24_details_0".equals(tag)) {
            return new ActivityWitalk24DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_24_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK24EARPHONE: {
          if ("layout/activity_witalk_24_earphone_0".equals(tag)) {
            return new ActivityWitalk24EarphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_24_earphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITALK24UPGRADE: {
          if ("layout/activity_witalk_24_upgrade_0".equals(tag)) {
            return new ActivityWitalk24UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_witalk_24_upgrade is invalid. Received: " + tag);
        }
        // This is the only dialog layout. It is checked and built exactly like the activity
        // layouts.
        case  LAYOUT_DIALOGDEVICEREPAIRNAMESELECT: {
          if ("layout/dialog_device_repair_name_select_0".equals(tag)) {
            return new DialogDeviceRepairNameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_repair_name_select is invalid. Received: " + tag);
        }
        // Item layouts follow the same tag rule as the screens. Each inflated item root must carry
        // its own "_0" tag for the binding to be built.
        case  LAYOUT_ITEMDEVICEBIND: {
          if ("layout/item_device_bind_0".equals(tag)) {
            return new ItemDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECONTROLSECONDARY: {
          if ("layout/item_device_control_secondary_0".equals(tag)) {
            return new ItemDeviceControlSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_control_secondary is invalid. Received: " + tag);
        }
        // The "first" item variants here and the "second" variants further down are six pairs of
        // distinct layouts with distinct binding classes. A tag from one member of a pair is
        // rejected by the other member's case.
        case  LAYOUT_ITEMDEVICEFIRSTCHECKBOX: {
          if ("layout/item_device_first_check_box_0".equals(tag)) {
            return new ItemDeviceFirstCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFIRSTCLICKABLE: {
          if ("layout/item_device_first_clickable_0".equals(tag)) {
            return new ItemDeviceFirstClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFIRSTLISTSELECT: {
          if ("layout/item_device_first_list_select_0".equals(tag)) {
            return new ItemDeviceFirstListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFIRSTSTRINGEDIT: {
          if ("layout/item_device_first_string_edit_0".equals(tag)) {
            return new ItemDeviceFirstStringEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_string_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFIRSTTIMEPICKER: {
          if ("layout/item_device_first_time_picker_0".equals(tag)) {
            return new ItemDeviceFirstTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFIRSTVALUESELECT: {
          if ("layout/item_device_first_value_select_0".equals(tag)) {
            return new ItemDeviceFirstValueSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_first_value_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDCHECKBOX: {
          if ("layout/item_device_second_check_box_0".equals(tag)) {
            return new ItemDeviceSecondCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDCLICKABLE: {
          if ("layout/item_device_second_clickable_0".equals(tag)) {
            return new ItemDeviceSecondClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDLISTSELECT: {
          if ("layout/item_device_second_list_select_0".equals(tag)) {
            return new ItemDeviceSecondListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDSTRINGEDIT: {
          if ("layout/item_device_second_string_edit_0".equals(tag)) {
            return new ItemDeviceSecondStringEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_string_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDTIMEPICKER: {
          if ("layout/item_device_second_time_picker_0".equals(tag)) {
            return new ItemDeviceSecondTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESECONDVALUESELECT: {
          if ("layout/item_device_second_value_select_0".equals(tag)) {
            return new ItemDeviceSecondValueSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_second_value_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLINKDETAILRESETDEFAULT: {
          if ("layout/item_glink_detail_reset_default_0".equals(tag)) {
            return new ItemGlinkDetailResetDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glink_detail_reset_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLINKDETAILTX: {
          if ("layout/item_glink_detail_tx_0".equals(tag)) {
            return new ItemGlinkDetailTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glink_detail_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLINKTIMECODEMODEL: {
          if ("layout/item_glink_time_code_model_0".equals(tag)) {
            return new ItemGlinkTimeCodeModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glink_time_code_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLINKTX: {
          if ("layout/item_glink_tx_0".equals(tag)) {
            return new ItemGlinkTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glink_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCONTROL: {
          if ("layout/item_product_control_0".equals(tag)) {
            return new ItemProductControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENEMODE: {
          if ("layout/item_scene_mode_0".equals(tag)) {
            return new ItemSceneModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDEVICENAME: {
          if ("layout/item_select_device_name_0".equals(tag)) {
            return new ItemSelectDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITALKALIASUPDATEFOLLOW: {
          if ("layout/item_witalk_alias_update_follow_0".equals(tag)) {
            return new ItemWitalkAliasUpdateFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_witalk_alias_update_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITALKDETAILFOLLOW: {
          if ("layout/item_witalk_detail_follow_0".equals(tag)) {
            return new ItemWitalkDetailFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_witalk_detail_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITALKEARPHONEFOLLOW: {
          if ("layout/item_witalk_earphone_follow_0".equals(tag)) {
            return new ItemWitalkEarphoneFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_witalk_earphone_follow is invalid. Received: " + tag);
        }
        // This is the last case and matches id 44, the highest value in the table.
        case  LAYOUT_ITEMWITALKUPGRADEFOLLOW: {
          if ("layout/item_witalk_upgrade_follow_0".equals(tag)) {
            return new ItemWitalkUpgradeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_witalk_upgrade_follow is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because every case above for a known id returns
    // or throws.
    return null;
  }

  /**
   * This overload serves layouts whose binding is built from several root views. The tag is taken
   * from the first view only, and the layout id is filtered through the same table as in the
   * single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, 0 means the layout is not one of this module's, and the method
    // returns null without looking at any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws even though no case below can use it. The tag rule
      // is therefore enforced the same way for both overloads.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view passes through it and the
      // method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, the reverse of the tag check in getDataBinder.
   * Both a null tag and an unknown tag give 0. For example, "layout/item_glink_tx_0" gives
   * R.layout.item_glink_tx, while "layout/item_glink_tx_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is returned as an int. An unknown key would
    // otherwise fail during auto-unboxing instead of yielding 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using the inner variable table. An id outside 0 to 21
   * is not in the SparseArray, so its get returns null and that null is passed straight to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new mapper for each module whose bindings this module relies on. The list is sized
   * for exactly the five entries added, and a new instance is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 matches the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    result.add(new com.mitedex.commonres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names for this module. The table is filled once when the class
   * is first used, which happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the 22 entries, ids 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all", the data binding library's id for a change to every property of a bound
      // object. Every other id names a single variable.
      sKeys.put(0, "_all");
      // Ids 1 through 21 are listed here in alphabetical order of their names. For example,
      // "bleDeviceConnectEvent" comes before "bleDeviceConnectVM" because E sorts before V.
      sKeys.put(1, "bleDeviceConnectEvent");
      sKeys.put(2, "bleDeviceConnectVM");
      sKeys.put(3, "blinkMeDetailsClick");
      sKeys.put(4, "blinkMeDetailsVM");
      sKeys.put(5, "deviceBindClick");
      sKeys.put(6, "deviceBindVM");
      sKeys.put(7, "deviceChooseDialogListener");
      sKeys.put(8, "deviceChooseListener");
      sKeys.put(9, "deviceControlListener");
      sKeys.put(10, "deviceControlVM");
      sKeys.put(11, "event");
      sKeys.put(12, "gLinkDetailListener");
      sKeys.put(13, "gLinkDetailViewModel");
      sKeys.put(14, "gLinkManagerListener");
      sKeys.put(15, "gLinkManagerVM");
      sKeys.put(16, "gLinkSettingListener");
      sKeys.put(17, "gLinkSettingVM");
      sKeys.put(18, "gLinkTimeCodeModelListener");
      sKeys.put(19, "gLinkTimeCodeModelViewModel");
      sKeys.put(20, "productControlBean");
      sKeys.put(21, "sceneModeBean");
    }
  }

  /**
   * Tag string to layout resource id, used only by getLayoutId. Its keys are the same strings that
   * the switch in getDataBinder expects. A change to a tag there must be mirrored here, or the two
   * directions will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 44 gives a table of 64 buckets with a resize threshold of 48, so all 44
     * entries fit without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Values are written with the full com.valvolia.cfdevice.R path. This pins the lookup to this
      // module's resource class and not to the R of any dependency.
      sKeys.put("layout/activity_bledevice_connect_0", com.valvolia.cfdevice.R.layout.activity_bledevice_connect);
      // Every key is "layout/" plus the layout name plus "_0". The value is the resource id of
      // that same layout, so each entry is the reverse of one resource lookup entry and one switch
      // case.
      sKeys.put("layout/activity_device_bind_0", com.valvolia.cfdevice.R.layout.activity_device_bind);
      sKeys.put("layout/activity_device_control_0", com.valvolia.cfdevice.R.layout.activity_device_control);
      sKeys.put("layout/activity_device_control_second_0", com.valvolia.cfdevice.R.layout.activity_device_control_second);
      sKeys.put("layout/activity_device_control_second_test_0", com.valvolia.cfdevice.R.layout.activity_device_control_second_test);
      sKeys.put("layout/activity_device_control_setting_0", com.valvolia.cfdevice.R.layout.activity_device_control_setting);
      sKeys.put("layout/activity_glink_detail_layout_0", com.valvolia.cfdevice.R.layout.activity_glink_detail_layout);
      sKeys.put("layout/activity_glink_manager_layout_0", com.valvolia.cfdevice.R.layout.activity_glink_manager_layout);
      sKeys.put("layout/activity_glink_more_setting_layout_0", com.valvolia.cfdevice.R.layout.activity_glink_more_setting_layout);
      sKeys.put("layout/activity_glink_time_code_model_layout_0", com.valvolia.cfdevice.R.layout.activity_glink_time_code_model_layout);
      sKeys.put("layout/activity_witalk_19_alias_name_update_0", com.valvolia.cfdevice.R.layout.activity_witalk_19_alias_name_update);
      sKeys.put("layout/activity_witalk_19_details_0", com.valvolia.cfdevice.R.layout.activity_witalk_19_details);
      sKeys.put("layout/activity_witalk_19_earphone_0", com.valvolia.cfdevice.R.layout.activity_witalk_19_earphone);
      sKeys.put("layout/activity_witalk_19_upgrade_0", com.valvolia.cfdevice.R.layout.activity_witalk_19_upgrade);
      sKeys.put("layout/activity_witalk_24_alias_name_update_0", com.valvolia.cfdevice.R.layout.activity_witalk_24_alias_name_update);
      sKeys.put("layout/activity_witalk_24_details_0", com.valvolia.cfdevice.R.layout.activity_witalk_24_details);
      sKeys.put("layout/activity_witalk_24_earphone_0", com.valvolia.cfdevice.R.layout.activity_witalk_24_earphone);
      sKeys.put("layout/activity_witalk_24_upgrade_0", com.valvolia.cfdevice.R.layout.activity_witalk_24_upgrade);
      sKeys.put("layout/dialog_device_repair_name_select_0", com.valvolia.cfdevice.R.layout.dialog_device_repair_name_select);
      sKeys.put("layout/item_device_bind_0", com.valvolia.cfdevice.R.layout.item_device_bind);
      sKeys.put("layout/item_device_control_secondary_0", com.valvolia.cfdevice.R.layout.item_device_control_secondary);
      sKeys.put("layout/item_device_first_check_box_0", com.valvolia.cfdevice.R.layout.item_device_first_check_box);
      sKeys.put("layout/item_device_first_clickable_0", com.valvolia.cfdevice.R.layout.item_device_first_clickable);
      sKeys.put("layout/item_device_first_list_select_0", com.valvolia.cfdevice.R.layout.item_device_first_list_select);
      sKeys.put("layout/item_device_first_string_edit_0", com.valvolia.cfdevice.R.layout.item_device_first_string_edit);
      sKeys.put("layout/item_device_first_time_picker_0", com.valvolia.cfdevice.R.layout.item_device_first_time_picker);
      sKeys.put("layout/item_device_first_value_select_0", com.valvolia.cfdevice.R.layout.item_device_first_value_select);
      sKeys.put("layout/item_device_second_check_box_0", com.valvolia.cfdevice.R.layout.item_device_second_check_box);
      sKeys.put("layout/item_device_second_clickable_0", com.valvolia.cfdevice.R.layout.item_device_second_clickable);
      sKeys.put("layout/item_device_second_list_select_0", com.valvolia.cfdevice.R.layout.item_device_second_list_select);
      sKeys.put("layout/item_device_second_string_edit_0", com.valvolia.cfdevice.R.layout.item_device_second_string_edit);
      sKeys.put("layout/item_device_second_time_picker_0", com.valvolia.cfdevice.R.layout.item_device_second_time_picker);
      sKeys.put("layout/item_device_second_value_select_0", com.valvolia.cfdevice.R.layout.item_device_second_value_select);
      sKeys.put("layout/item_glink_detail_reset_default_0", com.valvolia.cfdevice.R.layout.item_glink_detail_reset_default);
      sKeys.put("layout/item_glink_detail_tx_0", com.valvolia.cfdevice.R.layout.item_glink_detail_tx);
      sKeys.put("layout/item_glink_time_code_model_0", com.valvolia.cfdevice.R.layout.item_glink_time_code_model);
      sKeys.put("layout/item_glink_tx_0", com.valvolia.cfdevice.R.layout.item_glink_tx);
      sKeys.put("layout/item_product_control_0", com.valvolia.cfdevice.R.layout.item_product_control);
      sKeys.put("layout/item_scene_mode_0", com.valvolia.cfdevice.R.layout.item_scene_mode);
      sKeys.put("layout/item_select_device_name_0", com.valvolia.cfdevice.R.layout.item_select_device_name);
      sKeys.put("layout/item_witalk_alias_update_follow_0", com.valvolia.cfdevice.R.layout.item_witalk_alias_update_follow);
      sKeys.put("layout/item_witalk_detail_follow_0", com.valvolia.cfdevice.R.layout.item_witalk_detail_follow);
      sKeys.put("layout/item_witalk_earphone_follow_0", com.valvolia.cfdevice.R.layout.item_witalk_earphone_follow);
      // This is the last of 44 entries, one for each layout known to this mapper. No two keys
      // repeat, so no entry overwrites another.
      sKeys.put("layout/item_witalk_upgrade_follow_0", com.valvolia.cfdevice.R.layout.item_witalk_upgrade_follow);
    }
  }
}
