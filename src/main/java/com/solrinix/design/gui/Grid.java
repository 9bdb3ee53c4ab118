/*
 * Holds grid settings: separate horizontal and vertical gaps in one unit (pixel, millimetre or
 * inch), a color, and a millimetre-based absolute gap. The pixel getters convert the gaps for
 * drawing. toString formats the unit label and both gaps through a pattern from the resource
 * bundle.
 */
package com.solrinix.design.gui;

import com.solrinix.ResourceLoader;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * 网格设置，水平和垂直间距分别设定，
 * 可以根据像素、毫米、英寸几种不同的方式配置，新建时缺省按象素方式
 */
public class Grid{
	/**
	 * The bundle is read during class initialization for the three unit labels below, so the keys
	 * pixel, mm and in must exist in it, and gridString must exist before toString is called.
	 */
	private static final ResourceBundle rb = ResourceLoader.getBundle();
	public final static int PIXEL = 0;
	public final static int MM = 1;
	public final static int IN = 2;

	public final static String STR_PIXEL = rb.getString("pixel");
	public final static String STR_MM = rb.getString("mm");
	public final static String STR_IN = rb.getString("in");

	private Color color=new Color(255,210,210);
	private double hgridGap=20;
	private double vgridGap=20;
	private int absGap=5;		//绝对网格,按毫米计算
	/**
	 * One of PIXEL, MM or IN; a new grid is pixel-based.
	 */
	private int gridMessure = PIXEL;

	/**
	 * Stores the arguments as given; messure is expected to be PIXEL, MM or IN, because any other
	 * value makes the pixel getters return 10 and toString use an empty unit.
	 */
	public Grid(int messure, double hgap, double vgap, Color gcolor, int absgap) {
		gridMessure = messure;
		hgridGap = hgap;
		vgridGap = vgap;
		color = gcolor;
		absGap = absgap;
	}
	public Grid(){
	}
	/**
	 *设定网格尺寸计量单位
	*/
	public void setGirdMessure(int messure){
		gridMessure=messure;
	}
	/**
	 *返回网格尺寸计量单位
	*/
	public int getGridMessure(){
		return gridMessure;
	}
	/**
	 *设定网格尺寸水平数值
	*/
	public void setHGridGap(double newgap){
		hgridGap=newgap;
	}
	/**
	 *返回网格尺寸水平数值
	*/
	public double getHGridGap(){
		return hgridGap;
	}
	/**
	 *设定网格尺寸垂直数值
	*/
	public void setVGridGap(double newgap){
		vgridGap=newgap;
	}
	/**
	 *返回网格尺寸垂直数值
	*/
	public double getVGridGap(){
		return vgridGap;
	}
	/**
	 *设定网格尺寸标尺颜色
	*/
	public void setGridColor(Color newcolor){
		color=newcolor;
	}
	/**
	 *返回网格尺寸标尺颜色
	*/
	public Color getGridColor(){
		return color;
	}
	/**
	 *设定绝对网格的尺寸
	*毫米为单位
	*/
	public void setAbsGap(int newGap){
		absGap=newGap;
	}
	/**
	 *获取绝对网格的尺寸
	*毫米为单位
	*/
	public int getAbsGap(){
		return absGap;
	}
	/**
	 *获取水平网格尺寸，以象素为单位表示
	*/
	public int getHGridGapInPixel(){
		// Converts at 72 pixels per inch and truncates: 20 mm gives 20*72/25.4 = 56.69, so 56, and
		// 2 in gives 144. An unknown unit yields a fixed 10.
		switch(gridMessure){
		case PIXEL:
			return (int)getHGridGap();
		case MM:
			return (int)(getHGridGap()*72/25.4);
		case IN:
			return (int)(getHGridGap()*72);
		default:
			return 10;
		}
	}
	/**
	 *获取垂直网格尺寸，以象素为单位表示
	*/
	public int getVGridGapInPixel(){
		// Same conversion as the horizontal gap, applied to the vertical value.
		switch(gridMessure){
		case PIXEL:
			return (int)getVGridGap();
		case MM:
			return (int)(getVGridGap()*72/25.4);
		case IN:
			return (int)(getVGridGap()*72);
		default:
			return 10;
		}
	}

	public String toString() {
		String unit;
		switch(gridMessure){
		case PIXEL:
			unit = STR_PIXEL;
			break;
		case MM:
			unit = STR_MM;
			break;
		case IN:
			unit = STR_IN;
			break;
		default:
			unit = "";
			break;
		}

		// The pattern receives the unit label, then the horizontal and vertical gaps, as its three
		// arguments.
		return MessageFormat.format(rb.getString("gridString"), new Object[]{
			unit, new Double(hgridGap), new Double(vgridGap)});
	}
}
