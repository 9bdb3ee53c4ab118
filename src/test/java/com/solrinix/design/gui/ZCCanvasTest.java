/*
 * Exercises ZCCanvas directly: rubber-band selection, clearing the selection and the canvas, the
 * changed flag for additions, moves and text edits, conversion of grid gaps from units to pixels,
 * and the painted grid.
 */
package com.solrinix.design.gui;

import static com.solrinix.design.gui.TestElement.mouse;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ZCCanvasTest {

	private ZCCanvas canvas() {
		ZCCanvas canvas = new ZCCanvas();
		canvas.setSize(400, 300);
		return canvas;
	}

	@Test
	public void rubberBandSelectsWhollyInsideAndClickClears() {
		ZCCanvas canvas = canvas();
		// A null child means TestElement adds no component.
		TestElement inside = new TestElement(canvas, new HandleBorder(), null, 50, 50, 40, 30);
		TestElement across = new TestElement(canvas, new HandleBorder(), null, 120, 50, 40, 30);
		canvas.addVOC(inside);
		canvas.addVOC(across);

		mouse(canvas, MouseEvent.MOUSE_PRESSED, 10, 10);
		// The band from (10,10) to (140,100) holds all of inside (x 50 to 90) but only part of
		// across (x 120 to 160), so only inside is selected.
		mouse(canvas, MouseEvent.MOUSE_DRAGGED, 140, 100);
		mouse(canvas, MouseEvent.MOUSE_RELEASED, 140, 100);
		assertTrue(inside.isSelected());
		assertFalse(across.isSelected());
		// With one element selected, that element is both the leftmost and the lowest.
		assertSame(inside, canvas.getSelectedMinX());
		assertSame(inside, canvas.getSelectedMaxY());

		// A click on empty canvas clears the selection.
		mouse(canvas, MouseEvent.MOUSE_PRESSED, 300, 250);
		mouse(canvas, MouseEvent.MOUSE_RELEASED, 300, 250);
		assertTrue(canvas.getSelectedVOC().isEmpty());

		// clearCanvas removes both the components and the element list.
		canvas.clearCanvas();
		assertEquals(0, canvas.getComponentCount());
		assertTrue(canvas.getContainersVOC().isEmpty());
	}

	@Test
	public void addMoveAndTextEditMarkChanged() throws Exception {
		ZCCanvas canvas = canvas();
		JTextField text = new JTextField();
		TestElement element = new TestElement(canvas, new HandleBorder(), text, 50, 50, 100, 40);
		canvas.addVOC(element);
		assertTrue(canvas.isChanged());

		canvas.setChanged(false);
		element.setLocation(60, 60);
		// Component events are posted to the event queue.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		// The move is reported only after the queued component event has been handled, which the
		// empty invokeAndWait waits for.
		assertTrue(canvas.isChanged());

		canvas.setChanged(false);
		text.setText("abc");
		// A document edit marks the canvas changed at once, with no queue flush.
		assertTrue(canvas.isChanged());

		// A field added to an element already on the canvas is tracked too.
		JTextField added = new JTextField();
		element.add(added);
		canvas.setChanged(false);
		added.setText("abc");
		assertTrue(canvas.isChanged());
	}

	@Test
	public void gridGapsInPixels() {
		// The default grid is 20 pixels. 20 mm is 56.7 pixels at 72 per inch, truncated to 56, and
		// 10 mm gives 28. One inch is 72 pixels and two are 144. The unknown unit 7 gives 10 for a
		// vertical gap of 2.
		assertEquals(20, new Grid().getHGridGapInPixel());
		assertEquals(56, new Grid(Grid.MM, 20, 10, Color.red, 5).getHGridGapInPixel());
		assertEquals(28, new Grid(Grid.MM, 20, 10, Color.red, 5).getVGridGapInPixel());
		assertEquals(72, new Grid(Grid.IN, 1, 2, Color.red, 5).getHGridGapInPixel());
		assertEquals(144, new Grid(Grid.IN, 1, 2, Color.red, 5).getVGridGapInPixel());
		assertEquals(10, new Grid(7, 1, 2, Color.red, 5).getVGridGapInPixel());
	}

	@Test
	public void paintedGridDrawsDashedNumberedLines() {
		ZCCanvas canvas = canvas();
		canvas.setPaintGrid(true);
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// An explicit clip covering the whole canvas, like the one a paint call from Swing would
		// carry.
		g.setClip(0, 0, 400, 300);
		canvas.paint(g);
		int grid = new Grid().getGridColor().getRGB();
		// (36,20) falls on a dash of the grid line at y 20, while (31,20) falls in a gap between
		// dashes.
		assertEquals(grid, image.getRGB(36, 20));
		assertEquals(Color.white.getRGB(), image.getRGB(31, 20));
		assertEquals(grid, image.getRGB(20, 36));
		// Black pixels near the left edge between y 80 and 100 are expected, and none between y 62
		// and 80.
		assertTrue(hasBlack(image, 0, 80, 20, 100));
		assertFalse(hasBlack(image, 0, 62, 20, 80));
	}

	private boolean hasBlack(BufferedImage image, int x0, int y0, int x1, int y1) {
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				if (image.getRGB(x, y) == Color.black.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}
}
