/*
 * Selection border that draws a thin rectangle with square handles at the four corners and four
 * edge midpoints. paintBorder recomputes the handle positions from the current size before drawing
 * them. getPoints returns those same stored positions, so hit-testing by callers sees where the
 * handles were last painted.
 */
package com.solrinix.design.gui;

import com.solrinix.util.Point;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
* 一个用于显示选取、双击等的界面效果的边框类
*/

public class HandleBorder extends BaseBorder
{
	/**
	* 表示一个边框在四角和四边处共有的8个handle点，
	* 中间点不使用
	*/
	private Point[][] points = {
		{new Point(),new Point(),new Point()},
		{new Point(),new Point(false),new Point()},
		{new Point(),new Point(),new Point()}
	};
	public HandleBorder(){
		this(4);
	}
	public HandleBorder(Color newColor, int newSize){
		borderColor = newColor;
		pSize = newSize;
	}
	public HandleBorder(int newSize){
		this(Color.black,newSize);
	}
	public Point[][] getPoints(){
		return points;
	}
	/**
	* 绘制一个边框
	* 指定的是border的左上角坐标点(x,y)和边框的框宽(w,h)
	*/
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
		g.setColor(borderColor);

		for( int i = 0; i<=2; i++ ){
			for( int j = 0; j<=2; j++ ){
				// i picks the column and j the row. For w=100, h=60, pSize=4 the handles sit at x
				// 0, 48, 96 and y 0, 28, 56, so the far handles end at the component edge.
				// Positions are relative to the component, and x and y are not used.
				points[i][j].setPoint(i*(w/2-pSize/2),j*(h/2-pSize/2));
			}
		}
		// The rectangle is inset by half a handle, so its lines run through the handle centres.
		g.drawRect(pSize/2,pSize/2,w-pSize,h-pSize);
		paintHandles(c,g,w,h);
	}
	/**
	 * 绘制所有handle点
	 * w,h是边框的宽度高度
	*/
	public void paintHandles(Component c, Graphics g, int w, int h){
		for( int i = 0; i<=2; i++ ){
			for( int j = 0; j<=2; j++ ){
				if( !(i==1 && j==1) )	//不绘制中心点
					g.fillRect(points[i][j].getX(),points[i][j].getY()
					,pSize,pSize);
			}
		}
	}

}
