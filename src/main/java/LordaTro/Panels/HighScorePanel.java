/*
 * Shows the stored highscore table over the shared background: a title, a NAME/LEVEL/SCORE header,
 * and one row per filled entry with its rank. A Menu button returns to the main menu.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;
import LordaTro.StaticMethods;

import java.awt.Color;
import java.awt.Graphics;

public class HighScorePanel extends GeneralPanel {

	private String[][] highScores = new String[StaticMethods.NUMBEROFHIGHSCORES][4];
	private static final int DISTANCEWIDTH=40, DISTANCEHEIGHT = 50;


	public HighScorePanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse,4662,DisplayScreen.HEIGHT, "background.png");

		// The returned table replaces the empty array made by the initializer.
		highScores = hoofdklasse.getData().getHighScores(); 

		addButtons(new Buttons[] { Buttons.MENU }, false, DisplayScreen.WIDTH/2-Button.BUTTONWIDTH/2, DisplayScreen.HEIGHT-100);

	}

	@Override
	 public void paintComponent(Graphics g) {
		int x = DISTANCEWIDTH, y = DISTANCEHEIGHT;
		super.paintComponent(g, Color.BLACK,"HighScores",x, y);

		// Highscore lijst bovenaan
		g.setFont(FONT5);

		String[] temp = { "NAME", "LEVEL", "SCORE" };
		y += DISTANCEHEIGHT;
		// Header columns fall at x=80, 280 and 480, under the title at y=50, on the line at y=100.
		x += DISTANCEWIDTH;

		for (int j = 0; j < 3; j++) {
			g.drawString(temp[j], x, y);
			x += 5 * DISTANCEWIDTH;
		}
		x = DISTANCEWIDTH;

		// Highscores lijst beneden
		g.setFont(FONT4);

		// Stops at the first entry with a null name, so a partly filled table shows only its
		// filled rows.
		for (int i = 0; i < highScores.length && highScores[i][0] != null; i++) {
			y += DISTANCEHEIGHT;
			// The rank goes at x=40; the three fields then reuse the header's x positions, one row
			// every 50 pixels.
			g.drawString(Integer.toString(i + 1), x, y);

			x += DISTANCEWIDTH;
			for (int j = 0; j < 3; j++) {

				g.drawString(highScores[i][j], x, y);

				x += 5 * DISTANCEWIDTH;
				

			}
			x = DISTANCEWIDTH;
		}

	}

	@Override
	public void killTimer() {
		
	}

}
