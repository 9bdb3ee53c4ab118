/*
 * Sizes and places components relative to the screen and draws the canvas's grid lines.
 * drawAbstractLine dashes a line with a stroke when Graphics2D is available, and otherwise draws
 * segments by hand.
 */
package com.solrinix.design.gui;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.Toolkit;

public class ZCGUITool {
	/**
	 * Places the free screen space by ratio: a 1920-pixel screen, a 400-pixel component and xRatio
	 * 0.5 give x=760, which centres it.
	 */
	public static void setLocation(Component component,double xRatio,double yRatio){
		Dimension screen=getScreenSize();
		int newx=(int)((screen.getWidth()-component.getWidth())*xRatio);
		int newy=(int)((screen.getHeight()-component.getHeight())*yRatio);
		component.setLocation(newx,newy);
	}

	public static Dimension getScreenSize(){
		return Toolkit.getDefaultToolkit().getScreenSize();
	}

	public static int getScreenWidth(){
		return (int)getScreenSize().getWidth();
	}

	public static int getScreenHeight(){
		return (int)getScreenSize().getHeight();
	}

	/**
	 * Fractions of the screen size, truncated to whole pixels.
	 */
	public static Dimension getSizeWithScreen(double xd,double yd){
		return new Dimension((int)(getScreenWidth()*xd),(int)(getScreenHeight()*yd));
	}

	/**
	 * 画简网格中的一条网线 ,对于gap小于等于0将画实线,对绘图图形不支持Graphics2D时逐段画虚线
	 * @param g graphics 画布
	 * @param gap int 抽象间距
	 * @param x1 int 线段首点的x坐标
	 * @param y1 int 线段首点的y坐标
	 * @param x2 int 线段尾点的x坐标
	 * @param y2 int 线段尾点的y坐标
	 */
	public static void drawAbstractLine(Graphics g,int gap,int x1,int y1,int x2,int y2){
		if(gap<=0){
			g.drawLine(x1,y1,x2,y2);
		}else{
			if(g instanceof Graphics2D){
				Graphics2D g2=(Graphics2D)g;
				Stroke oldStroke=g2.getStroke();
				// The dash array {gap} makes dashes and spaces equal in length, with a phase of
				// gap; the old stroke is restored so later drawing is unaffected.
				Stroke newStroke=new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,90.0f,new float[]{gap},gap);
				g2.setStroke(newStroke);
				g2.drawLine(x1,y1,x2,y2);
				g2.setStroke(oldStroke);
			}else{
				// The fallback draws only horizontal or vertical lines, on even segment indexes:
				// x1=0, x2=50, gap=10 draws 0-10, 20-30 and 40-50. Diagonal lines, or ones with
				// x2<x1, draw nothing.
				if(y1==y2){
					for(int i=0;i<(x2-x1)/gap;i++){
						if(i%2!=0)
							continue;
						g.drawLine(x1+gap*i,y1,x1+gap*i+gap,y2);
					}
				}
				if(x1==x2){
					for(int i=0;i<(y2-y1)/gap;i++){
						if(i%2!=0)
							continue;
						g.drawLine(x1,y1+gap*i,x2,y1+gap*i+gap);
					}
				}
			}
		}
	}
}
