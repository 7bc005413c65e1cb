/*
 * Page tags for two fragment screens, home and mine, in key&&label form.
 */
package com.valvolia.datacollection.tagconstant;

public class FragmentTAGConstant {

    //*******************首页*******************
    public static final String P_MAIN = "p_main&&首页";
    //*******************我的*******************
    public static final String P_MINE = "p_mine&&我的";
}
