/*
 * Serializable record of one text entry: titles and body, text and background styling, scroll
 * speed, placement, angle, a creation timestamp and an id. The no-argument constructor fills
 * company and app name from Config.INSTANCE and stamps the current time. The full constructor
 * takes every value from the caller and leaves id at 0 and chiose false. clone copies the stored
 * fields into a fresh instance but gives it a new timestamp. toString renders the fields as a
 * single text line.
 */
package com.valvolia.editor.db;

import com.valvolia.editor.Config;

import java.io.Serializable;

public class TxtBean implements Serializable {

  /**
   * Starts at 0 in both constructors; only setId or clone change it afterwards.
   */
  private int id = 0;
  private String company;     //公司
  private String appname;     //app名称
  private String titile; //主标题
  private String sectitile; //次级标题
  private String detiles; //具体内容
  private String picurl; //图片地址
  private int type; //标签或者内容   有两种类型
  private long date; //数据创建时间
  private int size;
  private int txtcolor; //字体颜色
  private int bgcolor = 0; //背景颜色
  private int txtsize; //字体大小
  private int txtspeed; //字体滚动速度
  private String other; //屏幕亮度，横竖屏，字体缩放 保存为7位数字    [每位9个选择]  最大值  9999999  最小值 1111111  array[变量]+1*10^(n) n:1-7
  private int bgstyle = 0; //背景样式
  private int bgEdit = 0; //可修改的特殊背景颜色   默认是bgColor
  private int position; //字在顶部，还是在中间，或者是在底部
  private int bgalpha = 125;//背景透明度
  private double bghight = 0.5; //背景高度占屏幕比例
  private int angle; //翻转角度
  /**
   * Exists only on the live object: clone does not carry it over, so a copy starts as false.
   */
  private boolean chiose; //是否为已选择的项

  /**
   * The field initializers already give bgcolor, bgstyle, bgalpha and bghight these same values,
   * so these assignments repeat them. date comes from System.currentTimeMillis, so two beans built
   * in the same millisecond share a date.
   */
  public TxtBean() {
    company = Config.INSTANCE.getCompanyName();
    appname = Config.INSTANCE.getAppName();
    date = System.currentTimeMillis();
    bgcolor = 0;
    bgstyle = 0;
    bgalpha = 125;
    bghight = 0.5;
  }

  /**
   * Unlike the no-argument constructor, takes company, appname and date from the arguments instead
   * of Config and the clock. The arguments overwrite the field initializers for bgcolor, bgstyle,
   * bgalpha and bghight. id keeps its initializer of 0 and chiose stays false.
   */
  public TxtBean(String company, String appname, String titile, String sectitile, String detiles,
      String picurl, int type, long date, int size,
      int txtcolor, int bgcolor, int txtsize, int txtspeed, int bgstyle, int bgEdit, int position,
      int bgalpha, int bghight, int angle, String other) {
    this.company = company;
    this.appname = appname;
    this.titile = titile;
    this.sectitile = sectitile;
    this.detiles = detiles;
    this.picurl = picurl;
    this.type = type;
    this.date = date;
    this.size = size;
    this.txtcolor = txtcolor;
    this.bgcolor = bgcolor;
    this.txtsize = txtsize;
    this.txtspeed = txtspeed;
    this.bgstyle = bgstyle;
    this.bgEdit = bgEdit;
    this.position = position;
    this.bgalpha = bgalpha;
    this.bghight = bghight;
    this.angle = angle;
    this.other = other;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTitile() {
    return titile;
  }

  public void setTitile(String titile) {
    this.titile = titile;
  }

  public String getSectitile() {
    return sectitile;
  }

  public void setSectitile(String sectitile) {
    this.sectitile = sectitile;
  }

  public String getDetiles() {
    return detiles;
  }

  public void setDetiles(String detiles) {
    this.detiles = detiles;
  }

  public String getPicurl() {
    return picurl;
  }

  public void setPicurl(String picurl) {
    this.picurl = picurl;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public String getOther() {
    return other;
  }

  public void setOther(String other) {
    this.other = other;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public String getAppname() {
    return appname;
  }

  public void setAppname(String appname) {
    this.appname = appname;
  }

  public boolean isChiose() {
    return chiose;
  }

  public void setChiose(boolean chiose) {
    this.chiose = chiose;
  }

  public int getTxtcolor() {
    return txtcolor;
  }

  public void setTxtcolor(int txtcolor) {
    this.txtcolor = txtcolor;
  }

  public int getBgcolor() {
    return bgcolor;
  }

  public void setBgcolor(int bgcolor) {
    this.bgcolor = bgcolor;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getBgalpha() {
    return bgalpha;
  }

  public void setBgalpha(int bgalpha) {
    this.bgalpha = bgalpha;
  }

  public double getBghight() {
    return bghight;
  }

  public void setBghight(double bghight) {
    this.bghight = bghight;
  }

  public int getTxtsize() {
    return txtsize;
  }

  public void setTxtsize(int txtsize) {
    this.txtsize = txtsize;
  }

  public int getTxtspeed() {
    return txtspeed;
  }

  public void setTxtspeed(int txtspeed) {
    this.txtspeed = txtspeed;
  }

  public int getBgstyle() {
    return bgstyle;
  }

  public void setBgstyle(int bgstyle) {
    this.bgstyle = bgstyle;
  }

  public int getBgEdit() {
    return bgEdit;
  }

  public void setBgEdit(int bgEdit) {
    this.bgEdit = bgEdit;
  }

  public int getAngle() {
    return angle;
  }

  public void setAngle(int angle) {
    this.angle = angle;
  }

  /**
   * Covariant override of Object.clone that never calls super.clone, so Cloneable and
   * CloneNotSupportedException play no part. It builds the copy through the no-argument
   * constructor, then overwrites id, company, appname and every content and styling field. String
   * fields are shared by reference, which is fine because Strings are immutable.
   */
  @Override
  public TxtBean clone() {
    TxtBean txtBean = new TxtBean();
    txtBean.id = this.id;
    txtBean.company = this.company;
    txtBean.appname = this.appname;
    txtBean.titile = this.titile;
    txtBean.sectitile = this.sectitile;
    txtBean.detiles = this.detiles;
    txtBean.picurl = this.picurl;
    txtBean.type = this.type;
    // The copy gets its own creation time instead of the source's date.
    txtBean.date = System.currentTimeMillis();
    txtBean.size = this.size;
    txtBean.txtcolor = this.txtcolor;
    txtBean.bgcolor = this.bgcolor;
    txtBean.bgstyle = this.bgstyle;
    txtBean.txtsize = this.txtsize;
    txtBean.txtspeed = this.txtspeed;
    txtBean.other = this.other;
    txtBean.position = this.position;
    txtBean.angle = this.angle;
    txtBean.bghight = this.bghight;
    txtBean.bgalpha = this.bgalpha;
    // chiose is not assigned, so the copy keeps the default false whatever the source holds.
    txtBean.bgEdit = this.bgEdit;
    return txtBean;
  }

  /**
   * Includes every field except id and bgEdit. A null String field prints as null inside the
   * quotes, for example titile='null'.
   */
  @Override
  public String toString() {
    return
        "TxtBean{" + "company='" + company + '\'' + ", appname='" + appname + '\'' + ", titile='"
            + titile + '\'' + ", sectitile='" + sectitile + '\'' + ", detiles='" + detiles + '\''
            + ", picurl='" + picurl + '\'' + ", type=" + type + ", date=" + date + ", size=" + size
            + ", txtcolor=" + txtcolor + ", bgcolor=" + bgcolor + ", txtsize=" + txtsize
            + ", txtspeed=" + txtspeed + ", other='" + other + '\'' + ", bgstyle=" + bgstyle
            + ", position=" + position + ", bgalpha=" + bgalpha + ", bghight=" + bghight
            + ", angle=" + angle + ", chiose=" + chiose + '}';
  }
}
