/*
 * Stores a page's size, orientation, imageable area and layout-grid settings as plain values, set
 * one at a time or all at once through setAllAttr. equals compares all ten fields exactly,
 * hashCode mixes three of them, and toString prints them on two lines for inspection.
 * Serialization uses the default mechanism, so the private fields themselves are what gets
 * written.
 */
package com.solrinix.design.data;

import java.io.Serializable;

public class PageData implements Serializable {
  private double imageablex;
  private double imageabley;
  private double pagewidth;
  private double pageheight;
  private double imageablewidth;
  private double imageableheight;
  private int pageorient;
  private double gridhgap;
  private double gridvgap;
  private int gridmessure;

  /**
   * The argument order differs from the field order: po and gm come before gh and gv. A call
   * setAllAttr(x, y, w, h, iw, ih, 1, 2, 5.0, 5.0) therefore sets orientation 1, grid measure 2
   * and both grid gaps to 5.0.
   */
  public void setAllAttr(double ix, double iy, double pw, double ph, double iw, double ih, int po, int gm, double gh, double gv) {
    imageablex = ix;
    imageabley = iy;
    pagewidth = pw;
    pageheight = ph;
    imageablewidth = iw;
    imageableheight = ih;
    pageorient = po;
    gridhgap = gh;
    gridvgap = gv;
    gridmessure = gm;
  }

  public double getImageablex() {
    return imageablex;
  }

  public double getImageabley() {
    return imageabley;
  }

  public double getPagewidth() {
    return pagewidth;
  }

  public double getPageheight() {
    return pageheight;
  }

  public double getImageablewidth() {
    return imageablewidth;
  }

  public double getImageableheight() {
    return imageableheight;
  }

  public int getPageorient() {
    return pageorient;
  }

  public double getGridhgap() {
    return gridhgap;
  }

  public double getGridvgap() {
    return gridvgap;
  }

  public int getGridmessure() {
    return gridmessure;
  }

  public void setImageablex(double newImageablex) {
    imageablex = newImageablex;
  }

  public void setImageabley(double newImageabley) {
    imageabley = newImageabley;
  }

  public void setPagewidth(double newPagewidth) {
    pagewidth = newPagewidth;
  }

  public void setPageheight(double newPageheight) {
    pageheight = newPageheight;
  }

  public void setImageablewidth(double newImageablewidth) {
    imageablewidth = newImageablewidth;
  }

  public void setImageableheight(double newImageableheight) {
    imageableheight = newImageableheight;
  }

  public void setPageorient(int newPageorient) {
    pageorient = newPageorient;
  }

  public void setGridhgap(double newGridhgap) {
    gridhgap = newGridhgap;
  }

  public void setGridvgap(double newGridvgap) {
    gridvgap = newGridvgap;
  }

  public void setGridmessure(int newGridmessure) {
    gridmessure = newGridmessure;
  }

  /**
   * The newline splits the page geometry from the grid settings.
   */
  public String toString() {
    return "PageOrient="+pageorient
           +"  pagewidth=" + pagewidth
           +"  pageheight=" + pageheight
           +"  imageablewidth=" + imageablewidth
           +"  imageableheight=" + imageableheight
           +"  imageablex=" + imageablex
           +"  imageabley=" + imageabley
           +"\nGridMessure="+gridmessure
           +"  gridhgap="+gridhgap
           +"  gridvgap="+gridvgap;
  }

  /**
   * Doubles are compared with ==, so 0.0 equals -0.0, and a NaN field makes a page unequal even to
   * itself. A null or non-PageData argument gives false.
   */
  public boolean equals(Object o){
     boolean isequals=false;
     if(o instanceof PageData){
        PageData pd=(PageData)o;
        isequals=(this.getPagewidth()==(pd.getPagewidth())
           &&this.getPageheight()==(pd.getPageheight())
           &&this.getImageablewidth()==(pd.getImageablewidth())
           &&this.getImageableheight()==(pd.getImageableheight())
           &&this.getImageablex()==(pd.getImageablex())
           &&this.getImageabley()==(pd.getImageabley())
           &&this.getPageorient()==(pd.getPageorient())
           &&this.getGridmessure()==(pd.getGridmessure())
           &&this.getGridhgap()==(pd.getGridhgap())
           &&this.getGridvgap()==(pd.getGridvgap())
           );
     }
     return isequals;
  }

  /**
   * Built from fields that equals compares, so equal pages hash alike; the casts make 0.0 and
   * -0.0 hash the same.
   */
  public int hashCode(){
    // The cast binds to pagewidth before the multiply. For example, width 595.5, height 842.2 and
    // orientation 1 give (595*31+842)*31+1 = 597898.
    return ((int)pagewidth*31+(int)pageheight)*31+pageorient;
  }
}
