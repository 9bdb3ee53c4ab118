/*
 * Abstract panel base for items placed on a ZCCanvas. Each item listens to its own mouse events to
 * select, move, resize and show a popup menu. An item counts as selected exactly when it has a
 * border set. mousePressed records the starting size and press point. mouseMoved hit-tests the
 * border's handle points to choose either a resize direction or moving. mouseDragged then moves
 * every selected item, or resizes this one, keeping it inside the canvas and above the minimum
 * size.
 */
package com.solrinix.design.gui;

import com.solrinix.design.data.VOData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * 需要添加到ZCCanvas上的可视化类型的基类
 * implements： MouseMotionListener,MouseListener
*/
public abstract class VOContainer extends JPanel
		implements MouseMotionListener, MouseListener {

	/**
	 * Direction codes equal i*10+j for the 3x3 handle grid, where i is the column (0 west, 2 east)
	 * and j the row (0 north, 2 south). For example, the bottom-right handle gives 22.
	 */
	public static final int IN_NORTH = 10;
	static final int IN_SOUTH = 12;
	static final int IN_WEST = 1;
	static final int IN_EAST = 21;
	static final int IN_NORTHWEST = 0;
	static final int IN_NORTHEAST = 20;
	static final int IN_SOUTHWEST = 2;
	static final int IN_SOUTHEAST = 22;
	static final int IN_CENTER = 11;

	/**
	 * 构件进行交互操作（调整尺寸）时的最小尺寸
	*/
	protected int minWidth = 28;
	protected int minHeight = 18;
	/**
	 * Subclasses must assign this before showBorder or setSize with a child, since both use it.
	 */
	protected BaseBorder border;

	//是否允许移动
	private boolean canmove = false;
	/**
	 * The press point within the component and its size at press time; south and east resizing are
	 * measured against these.
	 */
	private int init_x, init_y;
	private int init_width, init_height;
	private int init_locationx, init_locationy;
	/**
	 * Holds the direction code of the handle under the mouse, or -1 when none is under it.
	 */
	private int forward = -1;

	//记录鼠标是否按下
	private boolean isPressed = false;

	/**
	 * 包含对象的类型，以便过滤选择
	*/
	protected int objectType = -1;

	/**
	 * Supplies the selection list and the bounds that moves and resizes are clamped to.
	 */
	protected ZCCanvas parent;

	//拷贝次数
	private int copytimes = 0;
	protected JPopupMenu popupMenu = new JPopupMenu();

	public VOContainer(ZCCanvas parent) {
		this.parent = parent;
		setLayout(null);
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/**
	 *显示边框，为选取对象准备的边框
	*/
	public void showBorder() {
		setBorder(border);
	}

	/**
	* 在组件尺寸变化时，对容器内如果有其他构件，则动态调整其尺寸
	*/
	public void setSize(int width, int height) {
		// The first child is inset by the handle size on every side, so it never covers the
		// handles. If it is a scroll pane, its view is resized too.
		super.setSize(width, height);
		//如果存在其他组件，则将大小调整
		if (getComponentCount() > 0) {
			Component child = getComponent(0);
			if (child == null) return;
			child.setSize(
					width - border.getPSize() * 2,
					height - border.getPSize() * 2);
			if (child instanceof JScrollPane) {
				JScrollPane scroll = (JScrollPane) child;
				scroll.getViewport().getView().setSize(width - border.getPSize() * 2, height - border.getPSize() * 2);
				validate();
			}
		}
	}
	/**
	 *更新组件位置，使用原坐标和移动值形成目标坐标
	*/
	public void updatelocation(int turningx, int turningy) {
		int locationX = getX() + turningx;
		int locationY = getY() + turningy;
		setLocation(locationX, locationY);
	}

	/**
	 * North and west edges move the component origin, so mouse coordinates shift with it and the
	 * delta is incremental. Those cases therefore use the current size and shift the location.
	 * South and east edges keep the origin, so the delta is cumulative from the press and is added
	 * to the initial size.
	 */
	private void updatesize(int turnx, int turny) {

		switch (forward) {
			case IN_NORTH:
				// Example: component at y=50, h=100, pressed at y=2. Dragging to relative y=-8
				// gives turny=-10, so h becomes 110 and y becomes 40.
				turny = adjustNorth(turny);
				setSize(getWidth(), getHeight() - turny);
				updatelocation(0, turny);
				break;
			case IN_SOUTH:
				turny = adjustSouth(turny);
				setSize(init_width, init_height + turny);
				break;
			case IN_WEST:
				turnx = adjustWest(turnx);
				setSize(getWidth() - turnx, getHeight());
				updatelocation(turnx, 0);
				break;
			case IN_EAST:
				turnx = adjustEast(turnx);
				setSize(init_width + turnx, init_height);
				break;
			case IN_NORTHWEST:
				turny = adjustNorth(turny);
				turnx = adjustWest(turnx);
				setSize(getWidth() - turnx, getHeight() - turny);
				updatelocation(turnx, turny);
				break;
			case IN_NORTHEAST:
				turny = adjustNorth(turny);
				turnx = adjustEast(turnx);
				setSize(init_width + turnx, getHeight() - turny);
				updatelocation(0, turny);
				break;
			case IN_SOUTHWEST:
				turny = adjustSouth(turny);
				turnx = adjustWest(turnx);
				setSize(getWidth() - turnx, init_height + turny);
				updatelocation(turnx, 0);
				break;
			case IN_SOUTHEAST:
				turny = adjustSouth(turny);
				turnx = adjustEast(turnx);
				setSize(init_width + turnx, init_height + turny);
				break;
		}
	}
	private int adjustNorth(int turny) {

		// Growing upward is clamped at the canvas top. If getY()=5 and turny=-10, turny becomes
		// -5.
		if (turny < 0) { // 向外扩展
			if (turny + getY() < 0) { // y方向上超出界限
				turny = 0 - getY();
			}
		}
		else { // 向内收缩
			// Shrinking keeps at least minHeight. With height 30 and turny 20, turny becomes 12.
			if (getHeight() - turny < minHeight) {
				turny = getHeight() - minHeight;
			}
		}
		return turny;
	}

	private int adjustSouth(int turny) {

		if (turny < 0) {
			if (init_height + turny < minHeight) {
				turny = minHeight - init_height;
			}
		}
		else {
			// Example: y=50, init_height=100, canvas height 200 and turny=80 give 230 > 200, so
			// turny becomes 50.
			if (turny + getY() + init_height > parent.getHeight()) {
				turny = parent.getHeight() - init_height - getY();
			}
		}
		return turny;
	}

	private int adjustWest(int turnx) {

		// Mirrors adjustNorth on the x axis: the left edge stops at 0, and the width stays at
		// least minWidth.
		if (turnx < 0) {
			if (getX() + turnx < 0) {
				turnx = -getX();
			}
		}
		else {
			if (getWidth() - turnx < minWidth) {
				turnx = getWidth() - minWidth;
			}
		}
		return turnx;
	}

	private int adjustEast(int turnx) {

		// Mirrors adjustSouth on the x axis, measuring against init_width.
		if (turnx < 0) {
			if (turnx + init_width < minWidth) {
				turnx = minWidth - init_width;
			}
		}
		else {
			if (turnx + init_width + getX() > parent.getWidth()) {
				turnx = parent.getWidth() - getX() - init_width;
			}
		}
		return turnx;
	}

	public void mousePressed(MouseEvent m) {
		isPressed = true;
		init_x = m.getX();
		init_y = m.getY();
		init_locationx = getX();
		init_locationy = getY();
		init_width = getWidth();
		init_height = getHeight();
		//如果这个组件没有被选取，则需要先清除所有组件，再绘制自己
		//这个组件已经被选中，可能动作是需要多选或者复制，不在此处理

		if (!isSelected()) {
			if (!m.isShiftDown()) {
				List selectedObject = parent.getSelectedVOC();
				int n = selectedObject.size();
				for (int i = 0; i < n; i++) {
					VOContainer vocTemp = (VOContainer) selectedObject.get(i);
					vocTemp.clearBorder();
				}
			}
			showBorder();
		}
	}
	public void mouseReleased(MouseEvent m) {
		isPressed = false;

		// The menu is shown relative to the clicked component. It is flipped to the left or up
		// when it would run past the screen edge. Example: screen width 1280, screenX 1200 and
		// popWidth 150 give 1350 > 1280, so x0 drops by 150.
		if (m.isPopupTrigger() || SwingUtilities.isRightMouseButton(m)) {
			Component trigger = m.getComponent();
			Point loc = trigger.getLocationOnScreen();
			Dimension screen = getToolkit().getScreenSize();

			int x0 = m.getX();
			int y0 = m.getY();
			int screenY = loc.y + y0;
			int screenX = loc.x + x0;

			int popHeight = popupMenu.getHeight();
			int popWidth = popupMenu.getWidth();

			boolean changeX =
					(screenX + popWidth) > screen.width;
			boolean changeY =
					(screenY + popHeight) > screen.height;

			if (changeY) {
				y0 -= popHeight;
			}
			if (changeX) {
				x0 -= popWidth;
			}

			popupMenu.show(
					trigger,
					x0,
					y0);
		}
	}
	public void mouseClicked(MouseEvent m) {}
	public void mouseEntered(MouseEvent m) {}

	public void mouseExited(MouseEvent m) {
		// Mode is kept while the button is down, so a drag that leaves the component continues as
		// it began.
		if (!isPressed) {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			canmove = false;
			forward = -1;
		}
	}

	public void mouseMoved(MouseEvent m) {
		if (!isSelected()) {
			return;
		}

		List selectedVOC = parent.getSelectedVOC();
		// With several items selected, only group moving is offered, so handles are not tested.
		if (selectedVOC.size() > 1) {
			setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			return;
		}
		com.solrinix.util.Point[][] points = border.getPoints();
		// A LineBorder with an unknown type has no points, and then the cursor and mode stay
		// unchanged.
		if (points == null) {
			return;
		}
		Rectangle rec = null;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				//注意，必须判断点的有效性，对于直线构成的边框，只有2个点
				if (points[i][j].isValid()) {
					// Line borders use a strip across the whole height or width as the hit area.
					// Handle borders use the pSize square.
					if (border instanceof LineBorder) {
						LineBorder lb = (LineBorder) border;
						if (lb.getLineType() == LineBorder.HLINE) {
							rec = new Rectangle(
									points[i][j].getX(),
									points[i][j].getY(),
									border.getPSize(),
									getHeight());
						}
						else {
							rec = new Rectangle(
									points[i][j].getX(),
									points[i][j].getY(),
									getWidth(),
									border.getPSize());
						}
					}
					else {
						rec = new Rectangle(
								points[i][j].getX(),
								points[i][j].getY(),
								border.getPSize(),
								border.getPSize());
					}
					if (rec.contains(m.getX(), m.getY())) {
						// A hit selects resizing in that handle's direction. A miss everywhere
						// falls through to moving.
						forward = i * 10 + j;
						canmove = false;
						setMouseCursor(forward);
						return;
					}
				}
			}
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		canmove = true;
	}
	private void setMouseCursor(int f){
		switch (f) {
			// Opposite corners share one diagonal cursor, as do opposite edges.
			case IN_NORTHWEST :
			case IN_SOUTHEAST :
				setCursor(
					Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
				break;
			case IN_WEST :
			case IN_EAST :
				setCursor(
					Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
				break;
			case IN_SOUTHWEST :
			case IN_NORTHEAST :
				setCursor(
					Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR));
				break;
			case IN_NORTH :
			case IN_SOUTH :
				setCursor(
					Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
				break;
			default:
				break;
		}
	}

	public void mouseDragged(MouseEvent m) {
		int cx = m.getX(); //current mouse x
		int cy = m.getY(); //current mouse y
		int turnx = cx - init_x;
		int turny = cy - init_y;

		List selectedVOC = parent.getSelectedVOC();
		// Group moves clamp the delta against the outermost selected items, so the whole group
		// stays inside the canvas and keeps its layout.
		if (selectedVOC.size() > 1) {
			turnx = adjustedTurnx(turnx);
			turny = adjustedTurny(turny);
			for (int i = 0; i < selectedVOC.size(); i++) {
				VOContainer voc = (VOContainer) selectedVOC.get(i);
				voc.updatelocation(turnx, turny);
			}
			return;
		}

		if (canmove) {
			turnx = adjustedTurnx(turnx);
			turny = adjustedTurny(turny);
			updatelocation(turnx, turny);
		}
		else {
			updatesize(turnx, turny);
		}

	}

	private int adjustedTurnx(int tx) {
		int adjustxx = tx;
		if (tx < 0) { //向西移动
			// Example: leftmost item at x=30 with tx=-40 gives -10 <= 0, so the delta becomes -30.
			int mincx = parent.getSelectedMinX().getX() + tx;
			if (mincx <= 0) {
				adjustxx = 0 - parent.getSelectedMinX().getX();
			}
		}
		else {
			// The right edge of the rightmost item plus tx may not reach the canvas width;
			// otherwise the delta is cut to the remaining space.
			int maxcx =
					parent.getSelectedMaxX().getX()
							+ parent.getSelectedMaxX().getWidth()
							+ tx;
			if (maxcx >= parent.getWidth()) {
				adjustxx =
						parent.getWidth()
								- parent.getSelectedMaxX().getX()
								- parent.getSelectedMaxX().getWidth();
			}
		}
		return adjustxx;
	}

	private int adjustedTurny(int ty) {
		int adjustyy = ty;

		if (ty < 0) { // 向北移动
			// Same clamping as adjustedTurnx, applied to the top and bottom items and the canvas
			// height.
			int mincy = parent.getSelectedMinY().getY() + ty;
			if (mincy < 0) {
				adjustyy = 0 - parent.getSelectedMinY().getY();
			}
		}
		else {
			int maxcy =
					parent.getSelectedMaxY().getY()
							+ parent.getSelectedMaxY().getHeight()
							+ ty;
			if (maxcy >= parent.getHeight()) {
				adjustyy =
						parent.getHeight()
								- parent.getSelectedMaxY().getY()
								- parent.getSelectedMaxY().getHeight();
			}
		}
		return adjustyy;
	}

	private int selfAdjustedTurnx(int tx) {
		int adjustedx = tx;

		if (tx < 0) {
			if (tx + getWidth() < minWidth) {
				adjustedx = minWidth - getWidth();
			}
		}
		else {
			if (tx + getWidth() > parent.getWidth()) {
				adjustedx = parent.getWidth() - getWidth();
			}
		}
		return adjustedx;
	}

	private int selfAdjustedTurny(int ty) {
		int adjustedy = ty;

		if (ty < 0) {
			if (ty + getHeight() < minHeight) {
				adjustedy = minHeight - getHeight();
			}
		}
		else {
			if (ty + getHeight() > parent.getHeight()) {
				adjustedy = parent.getHeight() - getHeight();
			}
		}
		return adjustedy;
	}
	public void clearBorder() {
		setBorder(null);
	}
	/**
	 * Selection is defined only by having a border, so clearBorder also deselects.
	 */
	public boolean isSelected() {
		return getBorder() != null;
	}
	public abstract VOData getVOData();
	public int getObjectType() {
		return objectType;
	}
	public int getMinWidth() {
		return minWidth;
	}
	public int getMinHeight() {
		return minHeight;
	}
	public int getCanvasWidth() {
		return parent.getWidth();
	}
	public int getCanvasHeight() {
		return parent.getHeight();
	}

	public int getCopytimes() {
		// The counter is incremented before it is returned, so successive calls return 1, 2, 3 and
		// so on.
		return ++copytimes;
	}

}
