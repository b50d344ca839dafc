/*
 * Shown after winning, over a 1224-wide win.jpg with a white caption. Menu and Quit sit side by
 * side at y=668, at x=512 and x=737.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;

import java.awt.Color;
import java.awt.Graphics;

public class WinPanel extends GeneralPanel {

	public WinPanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse, 1224,DisplayScreen.HEIGHT, "win.jpg");

		addButtons(new Buttons[] { Buttons.MENU, Buttons.QUIT }, true, 512, 668);
		repaint();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g,Color.WHITE, "Congratulations! You won!", 472, 100);
	}

	@Override
	public void killTimer() {
		
	}

}
