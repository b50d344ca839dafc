/*
 * Shown between levels, over levelup.jpg with a white caption. Quit, Menu and Continue sit in a
 * row from x=287, 225 pixels apart, near the bottom.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;

import java.awt.Color;
import java.awt.Graphics;

public class LevelUpPanel extends GeneralPanel {

	public LevelUpPanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse, DisplayScreen.WIDTH,DisplayScreen.HEIGHT, "levelup.jpg");
		// Continue opens a new non-tutorial GamePanel, the same as Restart.
		addButtons(new Buttons[] { Buttons.QUIT, Buttons.MENU, Buttons.CONTINUE },  true, 287, DisplayScreen.HEIGHT - 100);
		repaint();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g, Color.WHITE,"I want more!", 550, 60);
	}

	@Override
	public void killTimer() {
		
	}


}
