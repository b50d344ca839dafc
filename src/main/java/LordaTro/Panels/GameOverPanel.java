/*
 * Shown after a lost game, with gameover.png and a caption. Restart, Menu and Quit are stacked
 * from (100,180), each 75 pixels below the last.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;

import java.awt.Color;
import java.awt.Graphics;

public class GameOverPanel extends GeneralPanel{

	
	public GameOverPanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse,DisplayScreen.WIDTH,733, "gameover.png");
		addButtons(new Buttons[]{Buttons.RESTART, Buttons.MENU, Buttons.QUIT},  false, 100, 100+80);
		repaint();
		
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g, Color.BLACK, "Sorry, try again ...", 50, 50);
	}

	@Override
	public void killTimer() {
		
	}

	
}
