/*
 * Models one device control whose kind is chosen by controlType: an on/off flag (0), an index into
 * controlSelectNames (1), controlProgress (2), controlClickValue (3), free text (4) or a time (5).
 * getProductControlBeanValue and setProductControlBeanValue turn the field that matches the type
 * into a string and back, so only that field carries the value exchanged as text while the others
 * keep what they held. The time is kept in timePicker as epoch milliseconds but crosses the string
 * form in whole seconds, and the date and time setters rebuild it in the local time zone through
 * java.util.Date. The remaining fields are display data and capability flags behind plain
 * accessors.
 */
package com.valvolia.cfdevice.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProductControlBean {
    /**
     * Chooses which field the two value methods read and write; a value outside 0 to 5 makes the
     * getter return null and the setter do nothing.
     */
    private int controlType;
    private int controlLevel;
    private String controlName;
    private String controlNameStr;
    private String controlLanguageType;
    private Map<String,String> controlSelectMapNames;
    private int controlIMGResId;
    private boolean controlOpen = false;
    private List<String> controlSelectNames;
    /**
     * Index into controlSelectNames read by getControlSelectItemStr; nothing in this class keeps
     * it inside the list's bounds.
     */
    private int controlSelectItem = 0;
    /**
     * These four defaults, a range of 0 to 10 with progress at 8, hold only after the no-argument
     * constructor, since the other constructor overwrites all four.
     */
    private int controlMinProgress = 0;
    private int controlMaxProgress = 10;
    private int controlBaseProgress = 10;
    private int controlProgress = 8;
    private String controlClickStr;

    //control close img str
    private String controlIMGClose;
    private String editString;
    /**
     * Epoch milliseconds, with 0 meaning the epoch itself. Being a boxed Long, a null passed to
     * the constructor or setTimePicker makes type 5 and every date or time method throw
     * NullPointerException when it is unboxed.
     */
    private Long timePicker = 0L;
    /**
     * setPath and getPath pass the same array object through unchanged, so later writes to that
     * array by the caller are seen here.
     */
    private byte[] path;
    private boolean isReadOnly;
    //single click function 单击功能 , true - supported
    private Boolean isSupportedSingleClick;
    private Boolean isSupportedDoubleClick; //double click function 双击功能 , true - supported
    private Boolean isSupportedLongClick; //long click function 长按功能 , true - supported
    //press button function 按钮和按钮抬起功能
    private Boolean isSupportedPressUpClick,isSupportedPressClick;
    /**
     * Holds the type 3 value; it has no initializer and the long constructor does not set it, so
     * it starts at 0.
     */
    private int controlClickValue;

    public ProductControlBean() {
    }

    /**
     * Sets every field it takes, replacing the defaults above; controlClickValue stays 0, while
     * path, controlNameStr, the language, the map and the Boolean click flags stay null.
     */
    public ProductControlBean(int controlType,
                              int controlLevel,
                              String controlName,
                              int controlIMGResId,
                              boolean controlOpen,
                              List<String> controlSelectNames,
                              int controlSelectItem,
                              int controlMinProgress,
                              int controlMaxProgress,
                              int controlBaseProgress,
                              int controlProgress,
                              String controlClickStr,
                              String editString,
                              Long timePicker) {
        this.controlType = controlType;
        this.controlLevel = controlLevel;
        this.controlName = controlName;
        this.controlIMGResId = controlIMGResId;
        this.controlOpen = controlOpen;
        this.controlSelectNames = controlSelectNames;
        this.controlSelectItem = controlSelectItem;
        this.controlMinProgress = controlMinProgress;
        this.controlMaxProgress = controlMaxProgress;
        this.controlBaseProgress = controlBaseProgress;
        this.controlProgress = controlProgress;
        this.controlClickStr = controlClickStr;
        this.editString = editString;
        this.timePicker = timePicker;
    }

    /**
     * Reads the field matching controlType as text. Type 0 gives "1" or "0", types 1 to 3 give the
     * decimal number, type 4 returns editString as is (possibly null), and type 5 divides
     * milliseconds by 1000 with integer division, so 90500 ms gives "90". Any other type returns
     * null.
     */
    public String getProductControlBeanValue(){
        String value = null;
        switch (controlType){
            case 0:
                value = controlOpen?"1":"0";
                break;
            case 1:
                value = String.valueOf(controlSelectItem);
                break;
            case 2:
                value = String.valueOf(controlProgress);
                break;
            case 3:
                value = String.valueOf(controlClickValue);
                break;
            case 4:
                value = editString;
                break;
            case 5:
                value = String.valueOf(timePicker/1000);
                break;
        }
        return value;
    }

    /**
     * Numeric input is parsed as a float (a time as a double) and then truncated, so "2.9" stores
     * 2 and "1.0" switches type 0 on. Text that is not a number throws NumberFormatException, and
     * so does a null value for every type except 4.
     */
    public void setProductControlBeanValue(String value){
        switch (controlType){
            case 0:
                // Any value whose integer part is exactly 1, such as "1" or "1.5", switches it on;
                // "0", "2" or "-1" switch it off.
                controlOpen = (int) Float.parseFloat(value)==1? true:false;
                break;
            case 1:
                controlSelectItem = (int) Float.parseFloat(value);
                break;
            case 2:
                controlProgress = (int) Float.parseFloat(value);
                break;
            case 3:
                controlClickValue = (int) Float.parseFloat(value);
                break;
            case 4:
                editString = value;
                break;
            case 5:
                // The cast binds before the multiplication, so the parsed seconds are cut to a
                // whole number first and only then scaled: "90.7" stores 90000 ms, which
                // getProductControlBeanValue reads back as "90".
                timePicker = (long) Double.parseDouble(value)*1000;
                break;
        }
    }

    /**
     * Looks up the chosen name by index. A null list gives the empty string, but an index outside
     * the list throws IndexOutOfBoundsException.
     */
    public String getControlSelectItemStr(){
        String value = "";
        if (controlSelectNames!=null){
            value = controlSelectNames.get(controlSelectItem);
        }
        return value;
    }

    public String getControlMinProgressStr(){
        return String.valueOf(controlMinProgress);
    }

    public String getControlMaxProgressStr(){
        return String.valueOf(controlMaxProgress);
    }

    /**
     * Builds a new formatter on each call and formats in the default time zone; at the default
     * timePicker of 0 it shows the epoch's date as seen in that zone.
     */
    public String getTimePickerDateStr(){
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timePicker));
    }

    public String getTimePickerTimeStr(){
        return new SimpleDateFormat("HH:mm:ss").format(new Date(timePicker));
    }

    /**
     * Replaces the calendar date but keeps the time of day, taking a full year and a 1-based
     * month; it subtracts 1900 and 1 because Date counts years from 1900 and months from 0. Date
     * normalises out-of-range fields, so a day of 0 becomes the last day of the previous month.
     * The new value is stored, and true returned, only when the milliseconds differ from the
     * stored ones. A null argument throws NullPointerException on unboxing.
     */
    public boolean setTimePickerDate(Integer year, Integer month, Integer date){
        Date date1 = new Date(timePicker);
        date1.setYear(year-1900);
        date1.setMonth(month-1);
        date1.setDate(date);
        Long newDate = date1.getTime();
        // Compares with equals rather than ==, because == on two boxed Longs compares object
        // identity, not value.
        if (!newDate.equals(timePicker)){
            timePicker = newDate;
            return true;
        }
        return false;
    }

    /**
     * Works like setTimePickerDate for the time of day and keeps the date: hour 24 rolls into the
     * next day and second 60 into the next minute. The result is compared and stored the same way.
     */
    public boolean setTimePickerTime(Integer hour, Integer minute, Integer second){
        Date date1 = new Date(timePicker);
        date1.setHours(hour);
        date1.setMinutes(minute);
        date1.setSeconds(second);
        Long newTime = date1.getTime();
        if (!newTime.equals(timePicker)){
            timePicker = newTime;
            return true;
        }
        return false;
    }

    /**
     * For a control named exactly "Group" (case-sensitive; Objects.equals also accepts a null
     * name), progress 0 shows as "A" and 1 as "B". Any other value, and every value for other
     * names, shows as its decimal number, so 8 gives "8".
     */
    public String getControlProgressStr(){
        String value = "";
        if (Objects.equals(controlName, "Group")){
            if (controlProgress==0){
                value = "A";
            }else if(controlProgress==1){
                value = "B";
            }else{
                value = value + controlProgress;
            }
        }else {
            value = value + controlProgress;
        }
        return value;
    }

    public int getControlType() {
        return controlType;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public String getControlName() {
        return controlName;
    }

    public void setControlName(String controlName) {
        this.controlName = controlName;
    }

    public int getControlIMGResId() {
        return controlIMGResId;
    }

    public void setControlIMGResId(int controlIMGResId) {
        this.controlIMGResId = controlIMGResId;
    }

    public boolean isControlOpen() {
        return controlOpen;
    }

    public void setControlOpen(boolean controlOpen) {
        this.controlOpen = controlOpen;
    }

    public List<String> getControlSelectNames() {
        return controlSelectNames;
    }

    public void setControlSelectNames(List<String> controlSelectNames) {
        this.controlSelectNames = controlSelectNames;
    }

    public int getControlSelectItem() {
        return controlSelectItem;
    }

    public void setControlSelectItem(int controlSelectItem) {
        this.controlSelectItem = controlSelectItem;
    }

    public int getControlMinProgress() {
        return controlMinProgress;
    }

    public void setControlMinProgress(int controlMinProgress) {
        this.controlMinProgress = controlMinProgress;
    }

    public int getControlMaxProgress() {
        return controlMaxProgress;
    }

    public void setControlMaxProgress(int controlMaxProgress) {
        this.controlMaxProgress = controlMaxProgress;
    }

    public int getControlProgress() {
        return controlProgress;
    }

    public void setControlProgress(int controlProgress) {
        this.controlProgress = controlProgress;
    }

    public String getControlClickStr() {
        return controlClickStr;
    }

    public void setControlClickStr(String controlClickStr) {
        this.controlClickStr = controlClickStr;
    }

    public String getControlIMGClose() {
        return controlIMGClose;
    }

    public void setControlIMGClose(String controlIMGClose) {
        this.controlIMGClose = controlIMGClose;
    }

    public int getControlBaseProgress() {
        return controlBaseProgress;
    }

    public void setControlBaseProgress(int controlBaseProgress) {
        this.controlBaseProgress = controlBaseProgress;
    }

    public String getEditString() {
        return editString;
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }

    public int getControlLevel() {
        return controlLevel;
    }

    public void setControlLevel(int controlLevel) {
        this.controlLevel = controlLevel;
    }

    public Long getTimePicker() {
        return timePicker;
    }

    public void setTimePicker(Long timePicker) {
        this.timePicker = timePicker;
    }

    public byte[] getPath() {
        return path;
    }

    public void setPath(byte[] path) {
        this.path = path;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    /**
     * The click-capability getters return the boxed fields directly, so they give null until a
     * setter runs, and unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean getSupportedSingleClick() {
        return isSupportedSingleClick;
    }

    public void setSupportedSingleClick(Boolean supportedSingleClick) {
        isSupportedSingleClick = supportedSingleClick;
    }

    public Boolean getSupportedDoubleClick() {
        return isSupportedDoubleClick;
    }

    public void setSupportedDoubleClick(Boolean supportedDoubleClick) {
        isSupportedDoubleClick = supportedDoubleClick;
    }

    public Boolean getSupportedLongClick() {
        return isSupportedLongClick;
    }

    public void setSupportedLongClick(Boolean supportedLongClick) {
        isSupportedLongClick = supportedLongClick;
    }

    public Boolean getSupportedPressUpClick() {
        return isSupportedPressUpClick;
    }

    public void setSupportedPressUpClick(Boolean supportedPressUpClick) {
        isSupportedPressUpClick = supportedPressUpClick;
    }

    public Boolean getSupportedPressClick() {
        return isSupportedPressClick;
    }

    public void setSupportedPressClick(Boolean supportedPressClick) {
        isSupportedPressClick = supportedPressClick;
    }

    public int getControlClickValue() {
        return controlClickValue;
    }

    public void setControlClickValue(int controlClickValue) {
        this.controlClickValue = controlClickValue;
    }

    public String getControlNameStr() {
        return controlNameStr;
    }

    public void setControlNameStr(String controlNameStr) {
        this.controlNameStr = controlNameStr;
    }

    public String getControlLanguageType() {
        return controlLanguageType;
    }

    public void setControlLanguageType(String controlLanguageType) {
        this.controlLanguageType = controlLanguageType;
    }

    public Map<String, String> getControlSelectMapNames() {
        return controlSelectMapNames;
    }

    public void setControlSelectMapNames(Map<String, String> controlSelectMapNames) {
        this.controlSelectMapNames = controlSelectMapNames;
    }
}
