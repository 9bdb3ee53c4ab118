/*
 * Drives TestElement instances on a 400 by 300 canvas with synthetic mouse events to check
 * selection, dragging, resizing by handle, handle placement for each border kind, and the
 * right-click popup. During setup each element is painted once while selected, because its border
 * places the handle points when painted, and cursor and resize hit tests use those points. The
 * press that selects an element comes before the moves and drags that the assertions depend on.
 */
package com.solrinix.design.gui;

import static com.solrinix.design.gui.TestElement.mouse;
import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class VOContainerTest {
	/**
	 * JUnit creates a new instance for each test, so every test starts with an empty canvas.
	 */
	private ZCCanvas canvas = new ZCCanvas();

	public VOContainerTest() {
		// This size bounds moves and resizes; for example, a 100 pixel wide element must stop at x
		// 300.
		canvas.setSize(400, 300);
	}

	private TestElement element(BaseBorder border, int x, int y, int w, int h) {
		TestElement element = new TestElement(canvas, border, new JPanel(), x, y, w, h);
		canvas.addVOC(element);
		// Painting it selected places the border's handles.
		element.showBorder();
		element.paint(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).getGraphics());
		element.clearBorder();
		return element;
	}

	@Test
	public void pressSelectsAndClearsOthersUnlessShift() {
		TestElement a = element(new HandleBorder(), 10, 10, 50, 40);
		TestElement b = element(new HandleBorder(), 100, 10, 50, 40);
		mouse(a, MouseEvent.MOUSE_PRESSED, 20, 20);
		mouse(b, MouseEvent.MOUSE_PRESSED, 20, 20);
		assertFalse(a.isSelected());
		assertTrue(b.isSelected());
		// With Shift held the press adds a to the selection instead of clearing it, so two are
		// selected.
		mouse(a, MouseEvent.MOUSE_PRESSED, 20, 20, InputEvent.SHIFT_DOWN_MASK, MouseEvent.BUTTON1);
		assertEquals(2, canvas.getSelectedVOC().size());
	}

	@Test
	public void dragInsideMovesWithinCanvas() {
		TestElement a = element(new HandleBorder(), 50, 50, 100, 60);
		// Press, release and move come before the second press. The drag from (30,30) to (40,45)
		// then shifts the element by (10,15), from (50,50) to (60,65).
		mouse(a, MouseEvent.MOUSE_PRESSED, 30, 30);
		mouse(a, MouseEvent.MOUSE_RELEASED, 30, 30);
		mouse(a, MouseEvent.MOUSE_MOVED, 30, 30);
		mouse(a, MouseEvent.MOUSE_PRESSED, 30, 30);
		mouse(a, MouseEvent.MOUSE_DRAGGED, 40, 45);
		assertEquals(new java.awt.Point(60, 65), a.getLocation());
		// A drag 500 pixels to the right stops when the right edge meets the canvas edge: 400 -
		// 100 = 300.
		mouse(a, MouseEvent.MOUSE_DRAGGED, 30 + 500, 30);
		assertEquals(new java.awt.Point(300, 65), a.getLocation());
	}

	@Test
	public void southEastHandleResizesWithinLimits() {
		TestElement a = element(new HandleBorder(), 50, 50, 100, 60);
		mouse(a, MouseEvent.MOUSE_PRESSED, 30, 30);
		// (98,58) lies on the bottom-right handle of a 100 by 60 element, whose point is at
		// (96,56).
		mouse(a, MouseEvent.MOUSE_MOVED, 98, 58);
		assertEquals(Cursor.SE_RESIZE_CURSOR, a.getCursor().getType());
		mouse(a, MouseEvent.MOUSE_PRESSED, 98, 58);
		// Dragging 20 right and 20 down grows the element to 120 by 80. The child ends up 8
		// smaller each way, 4 pixels of border on each side.
		mouse(a, MouseEvent.MOUSE_DRAGGED, 118, 78);
		assertEquals(120, a.getWidth());
		assertEquals(80, a.getHeight());
		assertEquals(112, a.getComponent(0).getWidth());
		assertEquals(72, a.getComponent(0).getHeight());
		// Without limits this drag would give 10 by 0; the size instead stops at 28 by 18.
		mouse(a, MouseEvent.MOUSE_DRAGGED, 8, -2);
		assertEquals(28, a.getWidth());
		assertEquals(18, a.getHeight());
		// This drag would give 600 by 460, but the size stops at the canvas edge, 400 - 50 by 300
		// - 50, and the origin stays at (50,50).
		mouse(a, MouseEvent.MOUSE_DRAGGED, 598, 458);
		assertEquals(350, a.getWidth());
		assertEquals(250, a.getHeight());
		assertEquals(new java.awt.Point(50, 50), a.getLocation());
	}

	@Test
	public void dragMovesAllSelectedStoppingAtTheEdge() {
		TestElement a = element(new HandleBorder(), 50, 50, 40, 40);
		TestElement b = element(new HandleBorder(), 150, 100, 40, 40);
		mouse(a, MouseEvent.MOUSE_PRESSED, 20, 20);
		mouse(b, MouseEvent.MOUSE_PRESSED, 20, 20, InputEvent.SHIFT_DOWN_MASK, MouseEvent.BUTTON1);
		mouse(a, MouseEvent.MOUSE_PRESSED, 20, 20);
		// With both selected, dragging a by (10,5) moves b by the same amount.
		mouse(a, MouseEvent.MOUSE_DRAGGED, 30, 25);
		assertEquals(new java.awt.Point(60, 55), a.getLocation());
		assertEquals(new java.awt.Point(160, 105), b.getLocation());
		// The group stops when a reaches x 0, a move of 60, and b keeps its 100 pixel lead.
		mouse(a, MouseEvent.MOUSE_DRAGGED, -500, 20);
		assertEquals(0, a.getX());
		assertEquals(100, b.getX());
	}

	@Test
	public void bordersPlaceHandlesForHitTesting() {
		HandleBorder handles = new HandleBorder();
		element(handles, 10, 10, 100, 60);
		// For a 100 by 60 HandleBorder the corner handle is at (96,56) and index [1][0] sits
		// halfway along the 96 pixel span at 48. The centre point is invalid.
		assertEquals(96, handles.getPoints()[2][2].getX());
		assertEquals(56, handles.getPoints()[2][2].getY());
		assertEquals(48, handles.getPoints()[1][0].getX());
		assertFalse(handles.getPoints()[1][1].isValid());

		LineBorder hline = new LineBorder(LineBorder.HLINE);
		TestElement line = element(hline, 10, 100, 200, 12);
		// A horizontal line keeps only its end handles: the right one at x 196 for width 200, and
		// no handle at [1][0].
		assertEquals(196, hline.getPoints()[2][1].getX());
		assertFalse(hline.getPoints()[1][0].isValid());
		mouse(line, MouseEvent.MOUSE_PRESSED, 100, 6);
		mouse(line, MouseEvent.MOUSE_MOVED, 198, 10);
		// Once a press has selected the line, the mouse near its right end shows a horizontal
		// resize cursor.
		assertEquals(Cursor.E_RESIZE_CURSOR, line.getCursor().getType());

		LineBorder vline = new LineBorder(LineBorder.VLINE);
		element(vline, 300, 10, 12, 100);
		assertEquals(96, vline.getPoints()[1][2].getY());
		assertFalse(vline.getPoints()[2][1].isValid());
		// A border kind of 0 has no points at all.
		assertNull(new LineBorder(0).getPoints());
	}

	@Test
	public void rightButtonReleaseShowsPopupMenu() throws Exception {
		final TestElement a = element(new HandleBorder(), 20, 20, 100, 60);
		a.popupMenu.add(new JMenuItem("Edit"));
		final JFrame frame = new JFrame();
		// The canvas is shown in a frame on the event thread, so the popup has a visible component
		// to open on.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.getContentPane().add(canvas);
				frame.setSize(500, 400);
				frame.setVisible(true);
				mouse(a, MouseEvent.MOUSE_RELEASED, 30, 30, 0, MouseEvent.BUTTON3);
			}
		});
		// This is checked after invokeAndWait returns, so the release has already been handled.
		assertTrue(a.popupMenu.isVisible());
		frame.dispose();
	}
}
