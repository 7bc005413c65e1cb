/*
 * Connects this module's layout resources to their generated binding classes in both directions,
 * using only static lookup tables built when the class loads. A binding request arrives with an
 * R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local number from 1 to 23. The
 * switch on that number then checks the root view's tag against the expected "layout/<name>_0"
 * string before constructing the matching binding. The reverse path, getLayoutId, looks a tag
 * string up in InnerLayoutIdLookup and returns the R.layout id, so the same tag strings appear in
 * both places and must agree. convertBrIdToString reads variable names from InnerBrLookup,
 * collectDependencies hands out one further mapper, and no instance state is kept.
 */
package com.valvolia.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.databinding.DialogAppUpdateBindingImpl;
import com.valvolia.uikit.databinding.DialogBleConnectHelpBindingImpl;
import com.valvolia.uikit.databinding.DialogCfdeviceConnectBindingImpl;
import com.valvolia.uikit.databinding.DialogChooseDeviceBindingImpl;
import com.valvolia.uikit.databinding.DialogChooseFirmwareUpdateBindingImpl;
import com.valvolia.uikit.databinding.DialogDatePickerBindingImpl;
import com.valvolia.uikit.databinding.DialogDeviceRenameBindingImpl;
import com.valvolia.uikit.databinding.DialogFirmwareUpdateBindingImpl;
import com.valvolia.uikit.databinding.DialogMainFirmwareUpdateBindingImpl;
import com.valvolia.uikit.databinding.DialogOneFirmwareUpdateBindingImpl;
import com.valvolia.uikit.databinding.DialogRenameBindingImpl;
import com.valvolia.uikit.databinding.DialogRenameDeviceBindingImpl;
import com.valvolia.uikit.databinding.DialogThreePickerBindingImpl;
import com.valvolia.uikit.databinding.DialogTipBindingImpl;
import com.valvolia.uikit.databinding.DialogTipChooseBindingImpl;
import com.valvolia.uikit.databinding.DialogTipChooseLongContentBindingImpl;
import com.valvolia.uikit.databinding.DialogTipChooseWithLogoBindingImpl;
import com.valvolia.uikit.databinding.DialogTipSelfBindingImpl;
import com.valvolia.uikit.databinding.DialogWallTypeChooseBindingImpl;
import com.valvolia.uikit.databinding.DialogWheelViewBindingImpl;
import com.valvolia.uikit.databinding.ItemDeviceChooseBindingImpl;
import com.valvolia.uikit.databinding.ItemFirmwareMsgBindingImpl;
import com.valvolia.uikit.databinding.ItemStringNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Each override answers only for the layouts and ids listed in this class's own tables and
     * returns null or 0 for anything else, so its results depend only on the arguments and the
     * static data below.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * Local layout numbers run densely from 1 to 23 with no gaps. Starting at 1 matters because
       * SparseIntArray.get returns 0 for a missing key, so 0 can stand for "not one of these
       * layouts". Adding a layout means a new number here, a put in the static block below, a case
       * in the single-view getDataBinder and an entry in InnerLayoutIdLookup.
       */
      private static final int LAYOUT_DIALOGAPPUPDATE = 1;

      private static final int LAYOUT_DIALOGBLECONNECTHELP = 2;

      private static final int LAYOUT_DIALOGCFDEVICECONNECT = 3;

      private static final int LAYOUT_DIALOGCHOOSEDEVICE = 4;

      private static final int LAYOUT_DIALOGCHOOSEFIRMWAREUPDATE = 5;

      private static final int LAYOUT_DIALOGDATEPICKER = 6;

      private static final int LAYOUT_DIALOGDEVICERENAME = 7;

      private static final int LAYOUT_DIALOGFIRMWAREUPDATE = 8;

      private static final int LAYOUT_DIALOGMAINFIRMWAREUPDATE = 9;

      private static final int LAYOUT_DIALOGONEFIRMWAREUPDATE = 10;

      private static final int LAYOUT_DIALOGRENAME = 11;

      private static final int LAYOUT_DIALOGRENAMEDEVICE = 12;

      private static final int LAYOUT_DIALOGTHREEPICKER = 13;

      private static final int LAYOUT_DIALOGTIP = 14;

      private static final int LAYOUT_DIALOGTIPCHOOSE = 15;

      private static final int LAYOUT_DIALOGTIPCHOOSELONGCONTENT = 16;

      private static final int LAYOUT_DIALOGTIPCHOOSEWITHLOGO = 17;

      private static final int LAYOUT_DIALOGTIPSELF = 18;

      private static final int LAYOUT_DIALOGWALLTYPECHOOSE = 19;

      private static final int LAYOUT_DIALOGWHEELVIEW = 20;

      private static final int LAYOUT_ITEMDEVICECHOOSE = 21;

      private static final int LAYOUT_ITEMFIRMWAREMSG = 22;

      private static final int LAYOUT_ITEMSTRINGNAME = 23;

      /**
       * Maps each R.layout resource id to the local number above; the initial capacity of 23
       * matches the 23 puts in the static block that follows.
       */
      private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

      static {
        // Keys are generated resource ids, which are not small consecutive numbers, so they are
        // folded down to the dense numbers the switch uses; for example R.layout.dialog_tip is
        // stored under 14, LAYOUT_DIALOGTIP.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_connect_help, LAYOUT_DIALOGBLECONNECTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cfdevice_connect, LAYOUT_DIALOGCFDEVICECONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_device, LAYOUT_DIALOGCHOOSEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_firmware_update, LAYOUT_DIALOGCHOOSEFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_rename, LAYOUT_DIALOGDEVICERENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_update, LAYOUT_DIALOGFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_firmware_update, LAYOUT_DIALOGMAINFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_firmware_update, LAYOUT_DIALOGONEFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_device, LAYOUT_DIALOGRENAMEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_three_picker, LAYOUT_DIALOGTHREEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_choose, LAYOUT_DIALOGTIPCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_choose_long_content, LAYOUT_DIALOGTIPCHOOSELONGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_choose_with_logo, LAYOUT_DIALOGTIPCHOOSEWITHLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_self, LAYOUT_DIALOGTIPSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wall_type_choose, LAYOUT_DIALOGWALLTYPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_view, LAYOUT_DIALOGWHEELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_choose, LAYOUT_ITEMDEVICECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firmware_msg, LAYOUT_ITEMFIRMWAREMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_name, LAYOUT_ITEMSTRINGNAME);
      }

      /**
       * Builds the binding for a single root view: the resource id picks a case, and the root's
       * tag must equal that case's "layout/<name>_0" string. Returns null for a layout id not in
       * the table, throws RuntimeException when the view has no tag, and throws
       * IllegalArgumentException naming the received tag when it does not match.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 from SparseIntArray.get, which skips the whole block and
        // reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is read once before the switch, so a missing tag fails the same way for every
          // layout.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Each case pairs one local number with one tag literal and one binding class; if these
          // three fell out of step, a view would be handed a binding built for a different layout.
          switch(localizedLayoutId) {
            // Traced example: a call with R.layout.dialog_app_update looks up 1, lands here, and
            // succeeds only if the tag is exactly "layout/dialog_app_update_0". equals is called
            // on the literal, so a tag of another type, such as an Integer, fails the match and
            // reaches the throw.
            case  LAYOUT_DIALOGAPPUPDATE: {
              if("layout/dialog_app_update_0".equals(tag)) {
                return new DialogAppUpdateBindingImpl(component, view);
              }
              // Reached when the layout id is known but the tag differs, for instance a view whose
              // tag is "layout/dialog_tip_0" passed with the dialog_app_update id; the message
              // carries the tag actually found.
              throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLECONNECTHELP: {
              if("layout/dialog_ble_connect_help_0".equals(tag)) {
                return new DialogBleConnectHelpBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ble_connect_help is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCFDEVICECONNECT: {
              if("layout/dialog_cfdevice_connect_0".equals(tag)) {
                return new DialogCfdeviceConnectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_cfdevice_connect is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHOOSEDEVICE: {
              if("layout/dialog_choose_device_0".equals(tag)) {
                return new DialogChooseDeviceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_choose_device is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHOOSEFIRMWAREUPDATE: {
              if("layout/dialog_choose_firmware_update_0".equals(tag)) {
                return new DialogChooseFirmwareUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_choose_firmware_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATEPICKER: {
              if("layout/dialog_date_picker_0".equals(tag)) {
                return new DialogDatePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDEVICERENAME: {
              if("layout/dialog_device_rename_0".equals(tag)) {
                return new DialogDeviceRenameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_device_rename is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFIRMWAREUPDATE: {
              if("layout/dialog_firmware_update_0".equals(tag)) {
                return new DialogFirmwareUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_firmware_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMAINFIRMWAREUPDATE: {
              if("layout/dialog_main_firmware_update_0".equals(tag)) {
                return new DialogMainFirmwareUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_main_firmware_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGONEFIRMWAREUPDATE: {
              if("layout/dialog_one_firmware_update_0".equals(tag)) {
                return new DialogOneFirmwareUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_one_firmware_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRENAME: {
              if("layout/dialog_rename_0".equals(tag)) {
                return new DialogRenameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRENAMEDEVICE: {
              if("layout/dialog_rename_device_0".equals(tag)) {
                return new DialogRenameDeviceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rename_device is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTHREEPICKER: {
              if("layout/dialog_three_picker_0".equals(tag)) {
                return new DialogThreePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_three_picker is invalid. Received: " + tag);
            }
            // The match is exact, so "layout/dialog_tip_choose_0" does not satisfy this case even
            // though it begins with the same text.
            case  LAYOUT_DIALOGTIP: {
              if("layout/dialog_tip_0".equals(tag)) {
                return new DialogTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIPCHOOSE: {
              if("layout/dialog_tip_choose_0".equals(tag)) {
                return new DialogTipChooseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip_choose is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIPCHOOSELONGCONTENT: {
              if("layout/dialog_tip_choose_long_content_0".equals(tag)) {
                return new DialogTipChooseLongContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip_choose_long_content is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIPCHOOSEWITHLOGO: {
              if("layout/dialog_tip_choose_with_logo_0".equals(tag)) {
                return new DialogTipChooseWithLogoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip_choose_with_logo is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIPSELF: {
              if("layout/dialog_tip_self_0".equals(tag)) {
                return new DialogTipSelfBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip_self is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWALLTYPECHOOSE: {
              if("layout/dialog_wall_type_choose_0".equals(tag)) {
                return new DialogWallTypeChooseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_wall_type_choose is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWHEELVIEW: {
              if("layout/dialog_wheel_view_0".equals(tag)) {
                return new DialogWheelViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_wheel_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDEVICECHOOSE: {
              if("layout/item_device_choose_0".equals(tag)) {
                return new ItemDeviceChooseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_device_choose is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFIRMWAREMSG: {
              if("layout/item_firmware_msg_0".equals(tag)) {
                return new ItemFirmwareMsgBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_firmware_msg is invalid. Received: " + tag);
            }
            // Last of the 23 cases; every local number from 1 to 23 has a case that either returns
            // or throws, so the switch never falls through for a number taken from the table.
            case  LAYOUT_ITEMSTRINGNAME: {
              if("layout/item_string_name_0".equals(tag)) {
                return new ItemStringNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_string_name is invalid. Received: " + tag);
            }
          }
        }
        // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
      }

      /**
       * Variant taking several views for one layout. A null or empty array and an unknown layout
       * id return null at once, and a known id only has its first view's tag checked before
       * returning null, so no binding is ever built through this method.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
          return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // Only views[0] is inspected; the other entries in the array are not read.
          final Object tag = views[0].getTag();
          // A missing tag on the first view still throws, even though every other path returns
          // null.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          return null;
        }
        return null;
      }

      /**
       * Reverse of the lookup above: turns a root view's tag string into its R.layout id,
       * returning 0 for a null tag or for any tag not among the 23 listed.
       */
      @Override
      public int getLayoutId(String tag) {
        if (tag == null) {
          return 0;
        }
        // The first call here loads InnerLayoutIdLookup, since a nested class's static initializer
        // runs only when that class is first used.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; returning tmpVal directly for an absent key would
        // throw NullPointerException. Example: "layout/dialog_tip_0" returns R.layout.dialog_tip,
        // while "layout/dialog_tip_1" returns 0.
        return tmpVal == null ? 0 : tmpVal;
      }

      /**
       * Maps a binding variable id to its name; ids 0 to 3 are known and any other id returns
       * null, since SparseArray.get gives null for a missing key. Example: 2 returns
       * "deviceChooseListener".
       */
      @Override
      public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
      }

      /**
       * Builds a new list on each call holding a single mapper, the one from
       * androidx.databinding.library.baseAdapters, so the caller receives that mapper in addition
       * to this one.
       */
      @Override
      public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
      }

      /**
       * Holder for the variable-name table; as a nested class it is initialized on first access
       * from convertBrIdToString rather than when the outer class loads.
       */
      private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
          // Id 0 is named "_all"; ids 1 to 3 carry the three variable names, and
          // convertBrIdToString returns these strings as stored.
          sKeys.put(0, "_all");
          sKeys.put(1, "deviceChooseDialogListener");
          sKeys.put(2, "deviceChooseListener");
          sKeys.put(3, "event");
        }
      }

      /**
       * Holder for the tag-to-layout table used by getLayoutId, loaded lazily on first access like
       * InnerBrLookup. Its 23 keys are the same tag strings the single-view getDataBinder compares
       * against, so renaming a layout requires changing the string in both places.
       */
      private static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, so a
         * bare layout name such as "dialog_tip" finds nothing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
          // Values use the fully qualified com.valvolia.uikit.R, the same class as the unqualified
          // R in the outer table, so each tag maps back to a resource id that
          // INTERNAL_LAYOUT_ID_LOOKUP accepts.
          sKeys.put("layout/dialog_app_update_0", com.valvolia.uikit.R.layout.dialog_app_update);
          sKeys.put("layout/dialog_ble_connect_help_0", com.valvolia.uikit.R.layout.dialog_ble_connect_help);
          sKeys.put("layout/dialog_cfdevice_connect_0", com.valvolia.uikit.R.layout.dialog_cfdevice_connect);
          sKeys.put("layout/dialog_choose_device_0", com.valvolia.uikit.R.layout.dialog_choose_device);
          sKeys.put("layout/dialog_choose_firmware_update_0", com.valvolia.uikit.R.layout.dialog_choose_firmware_update);
          sKeys.put("layout/dialog_date_picker_0", com.valvolia.uikit.R.layout.dialog_date_picker);
          sKeys.put("layout/dialog_device_rename_0", com.valvolia.uikit.R.layout.dialog_device_rename);
          sKeys.put("layout/dialog_firmware_update_0", com.valvolia.uikit.R.layout.dialog_firmware_update);
          sKeys.put("layout/dialog_main_firmware_update_0", com.valvolia.uikit.R.layout.dialog_main_firmware_update);
          sKeys.put("layout/dialog_one_firmware_update_0", com.valvolia.uikit.R.layout.dialog_one_firmware_update);
          sKeys.put("layout/dialog_rename_0", com.valvolia.uikit.R.layout.dialog_rename);
          sKeys.put("layout/dialog_rename_device_0", com.valvolia.uikit.R.layout.dialog_rename_device);
          sKeys.put("layout/dialog_three_picker_0", com.valvolia.uikit.R.layout.dialog_three_picker);
          sKeys.put("layout/dialog_tip_0", com.valvolia.uikit.R.layout.dialog_tip);
          sKeys.put("layout/dialog_tip_choose_0", com.valvolia.uikit.R.layout.dialog_tip_choose);
          sKeys.put("layout/dialog_tip_choose_long_content_0", com.valvolia.uikit.R.layout.dialog_tip_choose_long_content);
          sKeys.put("layout/dialog_tip_choose_with_logo_0", com.valvolia.uikit.R.layout.dialog_tip_choose_with_logo);
          sKeys.put("layout/dialog_tip_self_0", com.valvolia.uikit.R.layout.dialog_tip_self);
          sKeys.put("layout/dialog_wall_type_choose_0", com.valvolia.uikit.R.layout.dialog_wall_type_choose);
          sKeys.put("layout/dialog_wheel_view_0", com.valvolia.uikit.R.layout.dialog_wheel_view);
          sKeys.put("layout/item_device_choose_0", com.valvolia.uikit.R.layout.item_device_choose);
          sKeys.put("layout/item_firmware_msg_0", com.valvolia.uikit.R.layout.item_firmware_msg);
          sKeys.put("layout/item_string_name_0", com.valvolia.uikit.R.layout.item_string_name);
        }
      }
    }
