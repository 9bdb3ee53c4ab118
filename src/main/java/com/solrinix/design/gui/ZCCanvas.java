/*
 * Holds VOContainer panels on a white, null-layout canvas, lets the user drag a rubber-band
 * rectangle to select them, optionally paints a numbered grid, and keeps a changed flag. A mouse
 * press records the start point and clears the selection. A drag reshapes frameBouds and repaints
 * the area it covers. A release selects every container lying wholly inside the rectangle. The
 * canvas's container listener attaches property, component and document listeners to each added
 * descendant, so edits anywhere below the canvas set the changed flag.
 */
package com.solrinix.design.gui;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MouseInputListener;
import javax.swing.text.JTextComponent;

/**
 * The constructor wires only the mouse and container interfaces to the canvas itself; the other
 * listener interfaces are attached to descendants by addOrDeleteChangeListener.
 */
public class ZCCanvas extends JPanel implements MouseInputListener,PropertyChangeListener, ContainerListener, ComponentListener,DocumentListener {
	public final static int ALIGNTOP=1;  //顶部对齐
	public final static int ALIGNBOTTOM=2;//底边对齐
	public final static int ALIGNLEFT=3; //左边对齐
	public final static int ALIGNRIGHT=4;//右边对齐
	/**
	 * The size-matching codes reuse the values 1 to 3, which overlap the alignment codes, so the
	 * two sets are told apart only by where they are used.
	 */
	public final static int SAMEWIDTH=1;//大小相同
	public final static int SAMEHEIGHT=2;
	public final static int SAMEWIDTHHEIGHT=3;

	//the start place when mouse is pressed.
	protected transient int     startx;
	protected transient int     starty;
	/**
	 * setFrameFromDiagonal normalises this rectangle, so its width and height stay non-negative
	 * whichever way the mouse is dragged.
	 */
	protected transient Rectangle frameBouds  = new Rectangle();

	private boolean  ispaint=false;//while drag the mouse,the canvas is "paint" to show the selected rectangle

	private boolean changed=false; //whether the content of the canvas has changed.

	private Grid grid; 
	private boolean paintGrid=false;
	/**
	 * The selection methods cast every element to VOContainer, so only VOContainers may be stored
	 * here.
	 */
	protected Vector containsVOC=new Vector();


	public ZCCanvas() {
		super();

		// Key and input-method events are enabled so the canvas can receive typing once
		// mousePressed gives it focus.
		enableEvents(AWTEvent.KEY_EVENT_MASK|
				AWTEvent.INPUT_METHOD_EVENT_MASK);

		this.setBackground(Color.white);
		// With no layout manager, children keep the bounds they are given, and the selection
		// hit-test depends on those bounds.
		this.setLayout(null);
		this.setOpaque(true);
		this.addContainerListener(this);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);

	}




	/**
	 * Builds a new list on each call, in containsVOC order; the list is empty when nothing is
	 * selected.
	 */
	public synchronized List getSelectedVOC(){
		int n=containsVOC.size();
		List selected=new ArrayList();
		for(int i=0;i<n;i++){
			Object item=containsVOC.get(i);
			if(((VOContainer)item).isSelected()){
				selected.add(item);
			}
		}
		return selected;
	}

	/**
	 * Picks the selected container with the largest right edge (x+width); on a tie the first one
	 * wins, e.g. x=10,w=50 and x=40,w=20 both reach 60, so the first is kept. Returns null for an
	 * empty selection.
	 */
	public VOContainer getSelectedMaxX(){
		VOContainer returnpanel=null;
		int max_x=0;
		List selectedObject=getSelectedVOC();
		int n=selectedObject.size();
		for(int i=0;i<n;i++){
			VOContainer currentuse=(VOContainer)selectedObject.get(i);
			if(max_x<currentuse.getX()+currentuse.getWidth()){
				max_x=currentuse.getX()+currentuse.getWidth();
				returnpanel=currentuse;
			}
		}
		return returnpanel;
	}
	/**
	 * The search starts from the canvas width, so an empty selection, or one lying wholly at x >=
	 * width, yields null.
	 */
	public VOContainer getSelectedMinX(){
		VOContainer returnpanel=null;
		int min_x=this.getWidth();
		List selectedObject=getSelectedVOC();
		int n=selectedObject.size();
		for(int i=0;i<n;i++){
			VOContainer currentuse=(VOContainer)selectedObject.get(i);
			if(min_x>currentuse.getX()){
				min_x=currentuse.getX();
				returnpanel=currentuse;
			}
		}
		return returnpanel;
	}


	/**
	 * Same as getSelectedMaxX, but on the bottom edge y+height.
	 */
	public VOContainer getSelectedMaxY(){
		VOContainer returnpanel=null;
		int max_y=0;
		List selectedObject=getSelectedVOC();
		int n=selectedObject.size();
		for(int i=0;i<n;i++){
			VOContainer currentuse=(VOContainer)selectedObject.get(i);
			if(max_y<currentuse.getY()+currentuse.getHeight()){
				max_y=currentuse.getY()+currentuse.getHeight();
				returnpanel=currentuse;
			}
		}
		return returnpanel;
	}

	/**
	 * Same as getSelectedMinX, but on y, starting from the canvas height.
	 */
	public VOContainer getSelectedMinY(){
		VOContainer returnpanel=null;
		int min_y=this.getHeight();
		List selectedObject=getSelectedVOC();
		int n=selectedObject.size();
		for(int i=0;i<n;i++){
			VOContainer currentuse=(VOContainer)selectedObject.get(i);
			if(min_y>currentuse.getY()){
				min_y=currentuse.getY();
				returnpanel=currentuse;
			}
		}
		return returnpanel;
	}




	/**
	 * Adding to Swing first fires componentAdded, which marks the canvas changed and attaches
	 * listeners. Components added with plain add() are not recorded and take no part in selection.
	 */
	public synchronized void addVOC(VOContainer newvoc){
		this.add(newvoc);
		this.containsVOC.add(newvoc);

	}

	public Grid getGrid(){
		return grid;
	}

	public boolean isNeedPaintGrid(){
		return paintGrid;
	}

	/**
	 * The Grid is created on the first toggle, so paint can rely on it whenever paintGrid is true;
	 * repaint is requested within 20 ms.
	 */
	public void setPaintGrid(boolean flag){
		if(paintGrid!=flag){
			paintGrid=flag;
			if(grid==null){
				grid=new Grid();
			}
			repaint(20);
		}
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public void mouseClicked(MouseEvent event){
	}

	public void mouseEntered(MouseEvent event){

	}

	public void mouseExited(MouseEvent event){

	}

	public void mousePressed(MouseEvent event)
	{
		super.requestFocus();
		// paint draws nothing while the canvas is disabled.
		this.setEnabled(false);
		int x=event.getX();
		int y=event.getY();
		startx=x;
		starty=y;
		// A zero-size frame at the press point makes the first drag's repaint union start from
		// here.
		frameBouds.setFrameFromDiagonal(x, y, x, y);
		clearAllSelectedVOC();
		
		this.setEnabled(true);
		
	}

	public synchronized void clearAllSelectedVOC(){
		List selected=getSelectedVOC();
		int n=selected.size();
		for(int i=0;i<n;i++){
			((VOContainer)selected.get(i)).clearBorder();
		}
	}

	public void mouseReleased(MouseEvent event)
	{
		// Selection uses the last dragged rectangle; reset then clears ispaint, so the outline is
		// no longer drawn.
		multiSelected();
		this.reset();
	}

	/**
	 * @param event MouseEvent
	 */
	public void mouseMoved(MouseEvent event)
	{

	}

	/**
	 * @param event MouseEvent
	 */
	public void mouseDragged(MouseEvent event)
	{
		ispaint=true;
		// The old bounds are saved before the update so the repaint covers both rectangles and
		// erases the old outline. E.g. old (10,10,20,20) and new (10,10,40,5) give a repaint of x
		// 10..50 and y 10..30; the +1 covers drawRect's extra pixel.
		int x=this.frameBouds.x;
		int y=this.frameBouds.y;
		int width=this.frameBouds.width;
		int height=this.frameBouds.height;
		this.frameBouds.setFrameFromDiagonal(startx,starty,event.getX(),event.getY());

		int x1=Math.min(x,frameBouds.x);
		int x2=Math.max(x+width,frameBouds.x+frameBouds.width);
		int y1=Math.min(y,frameBouds.y);
		int y2=Math.max(y+height, frameBouds.y+frameBouds.height);

		this.repaint(x1,y1,x2-x1+1,y2-y1+1);

	}

	/**
	 * Only containers wholly inside the rectangle get a border; partly overlapped ones stay
	 * unselected, and nothing is cleared here.
	 */
	protected void multiSelected(){
		this.setEnabled(false);
		Rectangle rec=this.frameBouds;
		int n=containsVOC.size();
		for(int i=0;i<n;i++){
			VOContainer voc=(VOContainer)containsVOC.get(i);
			if(rec.contains(voc.getBounds())){
				voc.showBorder();
			}
		}
		this.setEnabled(true);
	}

	protected void reset(){
		startx=0;
		starty=0;
		ispaint=false;
	}


	/**
	 * Children are painted first, then the grid and the rubber band over them; grid lines are
	 * drawn only from the clip origin to the clip end.
	 */
	public void paint(Graphics g){
		if(!this.isVisible() || !this.isEnabled()) return;
		super.paint(g);
		if(paintGrid){
			g.setFont(this.getFont().deriveFont(grid.getAbsGap()*3.0f));
			Rectangle clip=g.getClipBounds();
			int ascend=g.getFontMetrics().getAscent();
			int width=this.getWidth();
			int height=this.getHeight();
			Color gridColor=grid.getGridColor();
			int step=grid.getVGridGapInPixel();
			int minX=clip.x;
			int minY=clip.y;
			int endX=minX+clip.width;
			int endY=minY+clip.height;
			g.setColor(gridColor);
			for(int y=step;y<endY;y+=step){
				if(y>=minY){
					ZCGUITool.drawAbstractLine(g,grid.getAbsGap(),0,y,width,y);
					// Every fifth line gets its index: with step 10, y=50 is labelled "5" at the
					// left edge, its baseline on the line.
					if(y/step%5==0){
						g.setColor(Color.black);
						g.drawString(String.valueOf(y/step),0,y);
						g.setColor(gridColor);
					}
				}
			}
			step=grid.getHGridGapInPixel();
			for(int x=step;x<endX;x+=step){
				if(x>=minX){
					ZCGUITool.drawAbstractLine(g,grid.getAbsGap(),x,0,x,height);
					if(x/step%5==0){
						g.setColor(Color.black);
						// Column labels sit at the top, with the baseline at the font ascent so
						// the text stays inside the canvas.
						g.drawString(String.valueOf(x/step),x,ascend);
						g.setColor(gridColor);
					}
				}
			}
		}
		if(ispaint){
			g.setColor(Color.black);
			Rectangle r=this.frameBouds;
			g.drawRect(r.x,r.y,r.width,r.height);
		}
	}



	public boolean isFocusTraversable(){
		return this.isEnabled();
	}

	/**
	 * Returns the live Vector, so changes to it alter what selection sees.
	 */
	public Vector getContainersVOC(){
		return containsVOC;
	}

	public synchronized void clearCanvas(){
		containsVOC.clear();
		// removeAll fires componentRemoved for each child, which marks the canvas changed and
		// detaches its listeners.
		removeAll();
		repaint();
	}

	public void propertyChange(PropertyChangeEvent e){
		String propName=e.getPropertyName();
		// The match is case-sensitive, so properties such as background or foreground, which lack
		// "color", still mark the canvas changed.
		if(!"border".equals(propName)&& !"ancestor".equals(propName)&&propName.indexOf("color")==-1){
			this.setChanged(true);
		}
	}

	public void componentAdded(ContainerEvent e){
		this.setChanged(true);
		Component target=e.getChild();
		// Swing components are all Containers and take the recursive path; the else branch serves
		// plain AWT leaves only.
		if(target instanceof Container){
			addOrDeleteChangeListener((Container)target,true);
		}else{
			target.addPropertyChangeListener(this);
			target.addComponentListener(this);
		}
	}

	/**
	 * Walks the whole subtree. Text components get the document listener. JPanels and JScrollPanes
	 * get container, property and component listeners, so nested adds, removes, moves and resizes
	 * mark the canvas changed. Other containers are only searched.
	 */
	private void addOrDeleteChangeListener(Container container,boolean add){
		Component[] children=container.getComponents();
		// A text component added directly to a panel on the canvas reaches here as the container.
		if(container instanceof JTextComponent){
			JTextComponent txtField=(JTextComponent)container;
			if(add){
				txtField.getDocument().addDocumentListener(this);
			}else{
				txtField.getDocument().removeDocumentListener(this);
			}
		}
		if((container instanceof JPanel)||(container instanceof JScrollPane)){	
			if(add){
				container.addContainerListener(this);
				container.addPropertyChangeListener(this);
				container.addComponentListener(this);
			}else{
				
				container.removeContainerListener(this);
				container.removePropertyChangeListener(this);
				container.removeComponentListener(this);
			}
		}		
		// Recursion covers every Container child, whatever its type, so text fields nested deep
		// inside are reached.
		for(int i=0;i<children.length;i++){
			if(children[i] instanceof Container){
				addOrDeleteChangeListener((Container)children[i],add);
			}
		}
	}

	/**
	 * Mirrors componentAdded, detaching what it attached.
	 */
	public void componentRemoved(ContainerEvent e){
		this.setChanged(true);
		Component target=e.getChild();
		if(target instanceof Container){
			addOrDeleteChangeListener((Container)target,false);
		}else{
			target.removePropertyChangeListener(this);
			target.removeComponentListener(this);
		}
	}

	public void componentResized(ComponentEvent e){
		this.setChanged(true);
	}

	public void componentMoved(ComponentEvent e){
		this.setChanged(true);
	}

	public void componentShown(ComponentEvent e){}
	public void componentHidden(ComponentEvent e){}

	/**
	 * Text inserts and removals mark the canvas changed; attribute-only changes in changedUpdate
	 * are ignored.
	 */
	public void insertUpdate(DocumentEvent e){
		this.changed=true;
	}

	public void removeUpdate(DocumentEvent e){
		this.changed=true;
	}

	public void changedUpdate(DocumentEvent e){}
}
