/*
 * Carries the stored attributes of one layout element: a type code, a base point, size, relative
 * position, text values, several integer slots, a flag, a Vector of data and font parameters. The
 * constructors form a chain in which each shorter form fills the missing arguments with defaults
 * and delegates to the longest one, and only that one assigns fields. getFont rebuilds an AWT Font
 * from the three stored font fields on every call.
 */
package com.solrinix.design.data;

import java.awt.Font;
import java.io.Serializable;
import java.util.Vector;

public class VOData implements Serializable {

  public static final int ALIGN_LEFT = 0;
  public static final int ALIGN_CENTER = 1;
  public static final int ALIGN_RIGHT = 2;


  /**
   * -1 stays the type only with the no-argument constructor; every other constructor overwrites
   * it.
   */
  private int votype = -1;
  //基准点
  private int x0 = 0;
  private int y0 = 0;

  private int width = 0;
  private int height = 0;
  //相对位置
  private int px0 = 0;
  private int py0 = 0;

  //信息属性
  private String info = "";
  //名称
  private String name = "";
  //布尔属性
  private boolean boolValue = true;
  private int intValue = 0;

  //参数属性
  private int intAppendix = 0;
  private int intAppendix1 = 0;

  /**
   * All three integer slots start at 0, and only the longest constructor can set the last two
   * directly.
   */
  private int intAppendix2 = 0;

  //符号串属性
  private String value = "";

  //数据属性 向量
  private Vector vecValue = new Vector(0);

  //字体信息
  private String fontName;
  /**
   * With the no-argument constructor, style and size stay 0 and the name stays null.
   */
  private int fontStyle;
  private int fontSize;

  public VOData() {}

  /**
   * Passes 0 for intValue and intAppendix, then continues down the chain.
   */
  public VOData(int type, int x, int y, int w, int h, String info, String name, String fname, int fsize, int fstyle) {
    this(type, x, y, w, h, info, name, fname, fsize, fstyle, 0, 0);
  }

  public VOData(int type, int x, int y, int w, int h, String info, String name, String fname, int fsize, int fstyle, int intvalue, int intapp) {
    this(type, x, y, w, h, info, name, fname, fsize, fstyle, intvalue, intapp, 0, 0);
  }

  /**
   * Adds boolValue true and 0 for intAppendix1 and intAppendix2 before reaching the full
   * constructor.
   */
  public VOData(int type, int x, int y, int w, int h, String info, String name, String fname, int fsize, int fstyle, int intvalue, int intapp, int px, int py) {
    this(type, x, y, w, h, info, name, fname, fsize, fstyle, true, intvalue, intapp, 0, 0, px, py);
  }

  /**
   * The parameters list fsize before fstyle, and each is stored in the matching field. value and
   * vecValue are set by no constructor, so they keep "" and an empty Vector.
   */
  public VOData(int type, int x, int y, int w, int h, String info, String name, String fname, int fsize, int fstyle, boolean boolvalue, int intvalue, int intapp, int intapp1, int intapp2, int px, int py) {
    this.votype = type;
    this.x0 = x;
    this.y0 = y;
    this.width = w;
    this.height = h;
    this.info = info;
    this.name = name;
    this.fontName = fname;
    this.fontStyle = fstyle;
    this.fontSize = fsize;
    this.boolValue = boolvalue;
    this.intValue = intvalue;
    this.intAppendix = intapp;
    this.intAppendix1 = intapp1;
    this.intAppendix2 = intapp2;
    this.px0 = px;
    this.py0 = py;
  }


  public int getVotype() {
    return votype;
  }

  public int getX0() {
    return x0;
  }

  public int getY0() {
    return y0;
  }

  /**
   * The relative position is kept apart from the base point; no method here combines the two.
   */
  public int getPX0() {
    return px0;
  }

  public int getPY0() {
    return py0;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public String getInfo() {
    return info;
  }

  public String getName() {
    return name;
  }

  public String getFontName() {
    return fontName;
  }

  public int getFontSize() {
    return fontSize;
  }

  public int getFontStyle() {
    return fontStyle;
  }

  public int getIntValue() {
    return intValue;
  }

  public int getIntAppendix() {
    return intAppendix;
  }

  public String getValue() {
    return value;
  }

  /**
   * Returns the stored Vector itself, so changes made through it show up in this object.
   */
  public Vector getVecValue() {
    return vecValue;
  }


  public boolean getBoolValue() {
    return boolValue;
  }

  public int getIntAppendix1() {
    return intAppendix1;
  }

  public int getIntAppendix2() {
    return intAppendix2;
  }


  public void setVotype(int newVotype) {
    votype = newVotype;
  }

  public void setX0(int newX0) {
    x0 = newX0;
  }

  public void setY0(int newY0) {
    y0 = newY0;
  }

  public void setPX0(int newPX0) {
    px0 = newPX0;
  }

  public void setPY0(int newPY0) {
    py0 = newPY0;
  }

  public void setWidth(int newWidth) {
    width = newWidth;
  }

  public void setHeight(int newHeight) {
    height = newHeight;
  }

  public void setInfo(String newInfo) {
    info = newInfo;
  }

  public void setName(String newName) {
    name = newName;
  }

  public void setFontName(String newFontName) {
    fontName = newFontName;
  }

  public void setFontSize(int newFontSize) {
    fontSize = newFontSize;
  }

  public void setFontStyle(int newFontStyle) {
    fontStyle = newFontStyle;
  }

  public void setIntValue(int newIntValue) {
    intValue = newIntValue;
  }

  public void setIntAppendix(int newIntAppendix) {
    intAppendix = newIntAppendix;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Keeps the caller's Vector reference, and null replaces the default empty Vector as given.
   */
  public void setVecValue(Vector vec) {
    vecValue = vec;
  }

  public void setBoolValue(boolean newbool) {
    boolValue = newbool;
  }

  public void setIntAppendix1(int newIntAppendix1) {
    intAppendix1 = newIntAppendix1;
  }

  public void setIntAppendix2(int newIntAppendix2) {
    intAppendix2 = newIntAppendix2;
  }

  /**
   * java.awt.Font takes style before size, so fontStyle goes second here. Each call makes a new
   * Font, which reflects any setter changes made since the last call.
   */
  public Font getFont() {
    return new Font(fontName, fontStyle, fontSize);
  }


}
