/*
 * Checks ZCGUITool's placement and sizing relative to the screen, and its dashed lines on a
 * Graphics that is not a Graphics2D.
 */
package com.solrinix.design.gui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.DebugGraphics;
import javax.swing.JPanel;

import org.junit.Test;

public class ZCGUIToolTest {

	@Test
	public void placesAndSizesByScreen() {
		Dimension screen = ZCGUITool.getScreenSize();
		JPanel panel = new JPanel();
		panel.setSize(200, 100);
		// The fractions place the panel within the free space: 0.5 centres it horizontally and 1.0
		// puts its bottom edge at the bottom of the screen.
		ZCGUITool.setLocation(panel, 0.5, 1.0);
		assertEquals((screen.width - 200) / 2, panel.getX());
		assertEquals(screen.height - 100, panel.getY());
		// Sizes are fractions of the screen: 0.25 of the width and 0.5 of the height.
		assertEquals(new Dimension(screen.width / 4, screen.height / 2), ZCGUITool.getSizeWithScreen(0.25, 0.5));
	}

	@Test
	public void dashedLineOnPlainGraphicsDrawsEverySecondSegment() {
		BufferedImage image = new BufferedImage(40, 10, BufferedImage.TYPE_INT_RGB);
		// DebugGraphics is a Graphics but not a Graphics2D.
		Graphics g = new DebugGraphics(image.getGraphics());
		g.setColor(Color.white);
		// Along row 5 the pixels alternate in 5 pixel steps: x 2, 12 and 22 fall in drawn dashes,
		// and x 7, 17 and 26 fall in gaps.
		ZCGUITool.drawAbstractLine(g, 5, 0, 5, 27, 5);
		int white = Color.white.getRGB();
		assertEquals(white, image.getRGB(2, 5));
		assertEquals(white, image.getRGB(12, 5));
		assertEquals(white, image.getRGB(22, 5));
		assertFalse(white == image.getRGB(7, 5));
		assertFalse(white == image.getRGB(17, 5));
		assertFalse(white == image.getRGB(26, 5));
	}
}
