/*
 * A mutable integer x/y coordinate with a validity flag. The flag is set only by a constructor,
 * each constructor without it makes a valid point, and one with no coordinates places the point at
 * (0, 0).
 */
package com.solrinix.util;

/**
 * 类表示平面空间的一个{x,y}坐标
 */
public class Point {
    //坐标.
    private int x = 0;
    private int y = 0;
    /**
     * setPoint changes only the coordinates, never this flag.
     */
    private boolean isValid = true;

    public Point() {
        this(0, 0, true);
    }
    
    public Point(boolean valid) {
        this(0, 0, valid);
    }
    
    public Point(int x0, int y0) {
        this(x0, y0, true);
    }

    public Point(int x0, int y0, boolean valid) {
        x = x0;
        y = y0;
        this.isValid = valid;
    }

    public void setPoint(int x0, int y0) {
        x = x0;
        y = y0;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
    
    public boolean isValid() {
        return isValid;
    }
}
