/*
 * Border for line-shaped items. Only two handles are valid: the left and right middle ones for
 * HLINE, or the top and bottom middle ones for VLINE. Each is drawn as a strip pSize thick that
 * spans the full height or width. Any other type leaves points null, and painting then draws
 * nothing.
 */
package com.solrinix.design.gui;

import com.solrinix.util.Point;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
 * LineBorder表示一条带两个节点的线边框，可以设定为水平或者垂直
*/
public class LineBorder extends BaseBorder {
	/**
	* 表示边框的类型，水平(HLINE)或者垂直(VLINE)
	*/
	public final static int HLINE = 10;
	public final static int VLINE = 20;
	private int lineType = -1;

	private Point[][] points = null;

	public LineBorder(int lineType){
		this(lineType, 4);
	}
	public LineBorder(int lineType, int Size){
		this(lineType, Size, Color.red);
	}
	/**
	 * 构造时指定边框的类型
	 * 仅支持水平或者垂直边框
	 */
	public LineBorder(int lineType, int size, Color newColor){
		pSize = size;
		borderColor = newColor;
		this.lineType = lineType;
		switch (lineType) {
			// Valid entries [0][1] and [2][1] give the west and east direction codes used by
			// VOContainer, so a horizontal line can only be stretched sideways.
			case HLINE:
				points = new Point[][] {
					{ new Point(false), new Point(), new Point(false) },
					{ new Point(false), new Point(false), new Point(false)},
					{ new Point(false), new Point(), new Point(false)}};
				break;
			case VLINE:
				// Valid entries [1][0] and [1][2] give the north and south codes, allowing only
				// vertical stretching.
				points = new Point[][] {
					{ new Point(false), new Point(false), new Point(false)},
					{ new Point(), new Point(false), new Point()},
					{ new Point(false), new Point(false), new Point(false)}};
				break;
				default:
					break;
		}
	}

	public int getLineType() {
		return lineType;
	}

	public Point[][] getPoints(){
		return points;
	}
	/**
	* 设置节点位置并绘制，x,y并不使用
	*/
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
		g.setColor(borderColor);

		// x,y实际是基础组件的x,y，应为0，
		// 这里实际有效应该是w,h
		switch (lineType) {
			// With no break after HLINE, an HLINE border also positions [1][0] and [1][2]. Those
			// stay invalid, and paintHandles draws only the pair its type selects.
			case HLINE:
				points[0][1].setPoint(0, 0);
				// Example: w=120 and pSize=4 put the right strip at x=116, so it ends at the
				// component edge.
				points[2][1].setPoint(w - pSize, 0);
			case VLINE:
				points[1][0].setPoint(0, 0);
				points[1][2].setPoint(0, h - pSize);
				break;
			default:
				break;
		}

		paintHandles(c, g, w, h);
	}
	/**
	* 绘制所有handle点
	* w,h是边框的宽度高度
	*/
	public void paintHandles(Component c, Graphics g,int w, int h){
		switch (lineType) {
			case HLINE:
				g.fillRect(points[0][1].getX(), points[0][1].getY(), pSize, h);
				g.fillRect(points[2][1].getX(), points[2][1].getY(), pSize, h);
				break;
			case VLINE:
				g.fillRect(points[1][0].getX(), points[1][0].getY(), w, pSize);
				g.fillRect(points[1][2].getX(), points[1][2].getY(), w, pSize);
				break;
			default:
				break;
		}
	}
}
