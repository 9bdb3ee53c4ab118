/*
 * Swing border base that holds the color and handle size its subclasses draw with; getPoints here
 * returns null.
 */
package com.solrinix.design.gui;

import com.solrinix.util.Point;

import java.awt.Color;

import javax.swing.border.AbstractBorder;

public class BaseBorder extends AbstractBorder {
	protected Color borderColor=Color.black;
	protected int pSize=4;
	/**
	 * 获取边框上的节点对象
	*/
	public Point[][] getPoints(){
		return null;
	}
	public int getPSize(){
		return pSize;
	}

}
