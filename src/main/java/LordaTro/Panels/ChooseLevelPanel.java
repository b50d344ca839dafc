/*
 * Lists unlocked levels as numbered buttons in rows of up to five, using the highest level stored
 * in Data. Clicking a button starts a new game at that level.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

public class ChooseLevelPanel extends GeneralPanel {

	/**
	 * Button size is derived from the screen size, so five buttons and their gaps fit in one row.
	 */
	private int maxlevel, buttonDistance = 40,
			buttonWidth = (DisplayScreen.WIDTH - 5 * buttonDistance - 40) / 5, buttonHeigth = (DisplayScreen.HEIGHT - 6 * buttonDistance - 60) / 4;

	public ChooseLevelPanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse, 768, 768, "background.png");
		maxlevel = hoofdklasse.getData().getmaxLevel();
		int levelstodraw = maxlevel;
		// Number of rows is (maxlevel-1)/5+1; for example, maxlevel 7 gives row 0 with 5 buttons
		// and row 1 with 2. With maxlevel 0, (-1)/5 truncates to 0, so one row with zero buttons
		// is built.
		for (int row = 0; row <= (maxlevel - 1) / 5; row++) {
			int numberelements = levelstodraw < 5 ? levelstodraw : 5;
			// Row top is 60+distance*(row+1)+height*row, leaving a gap above each row.
			addButtons(numberelements, 40, 60+buttonDistance * (row + 1) + buttonHeigth * row,
					buttonDistance, buttonHeigth, buttonWidth);

			levelstodraw -= 5;

		}

	}

	protected void addButtons(int numberelements, int x, int y, int buttondist, int buttonheight,
			int buttonwidth) {
		for (int i  = 1; i <= numberelements; i++) {
			 // The label comes from the running button count, so numbering continues across rows
			 // rather than restarting at 1.
			 addsinglebutton(new Button(String.valueOf(buttons.size() + 1),  x, y,buttonwidth,buttonheight));
			x += buttonwidth + buttondist;
		}

	}

	@Override
	public void actionPerformed(ActionEvent evt) {

		for (int i = 0; i < buttons.size(); i++) {

			if (evt.getSource().equals(buttons.get(i))) {

				// Button index i starts level i+1; this relies on buttons being added in level
				// order. The game takes its level and score from Data when it is built.
				hoofdklasse.getData().setValues(i+1, 0);
				hoofdklasse.switchPanel(new GamePanel(hoofdklasse, false), i+1,0,true);
			}
		}

	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g, Color.BLACK, "Choose a level", 25, 50);
	}
	
	/**
	 * No timer runs on this panel, so there is nothing to stop.
	 */
	@Override
	public void killTimer(){
		
	}

}
