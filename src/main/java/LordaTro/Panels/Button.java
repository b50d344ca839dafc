/*
 * Swing button positioned by absolute coordinates and size. When built from a Buttons value, it
 * keeps that value in naam so GeneralPanel.actionPerformed can tell which action was clicked.
 */
package LordaTro.Panels;

import javax.swing.JButton;

public class Button extends JButton {
	
	protected  static final int BUTTONWIDTH=200, BUTTONHEIGHT=50, BUTTONDISTANCE=25;

	protected Buttons naam;

	public Button(Buttons naam, int x, int y, int width, int height) {
		this(naam.toString(), x, y,width,height);
		this.naam=naam;
		}
	/**
	 * Buttons built from plain text, such as the level numbers, leave naam null.
	 */
	public Button(String tekst, int x, int y, int width, int height) {
		setText(tekst);
		setSize(width, height);
		setLocation(x, y);
	}

}
