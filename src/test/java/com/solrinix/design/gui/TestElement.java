package com.solrinix.design.gui;

import com.solrinix.design.data.VOData;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * The element type a program would supply, for the tests.
 */
class TestElement extends VOContainer {
	TestElement(ZCCanvas canvas, BaseBorder border, Component child, int x, int y, int w, int h) {
		super(canvas);
		this.border = border;
		if (child != null) {
			add(child);
		}
		setLocation(x, y);
		setSize(w, h);
	}

	public VOData getVOData() {
		return new VOData(0, getX(), getY(), getWidth(), getHeight(), "", "test", null, 0, 0);
	}

	/** Dispatches a mouse event to c as Swing would. */
	static void mouse(Component c, int id, int x, int y, int modifiers, int button) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, false, button));
	}

	static void mouse(Component c, int id, int x, int y) {
		mouse(c, id, x, y, 0, MouseEvent.BUTTON1);
	}
}
