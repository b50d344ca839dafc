/*
 * Main menu over menu.png. Start, Help, Highscores, Quit and Music are stacked at x=412 from y=96,
 * 75 pixels apart, and are handled by GeneralPanel's dispatch.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;

public class MenuPanel extends GeneralPanel {

	public MenuPanel(DisplayScreen hoofdklasse) {
		super(hoofdklasse,DisplayScreen.WIDTH,DisplayScreen.HEIGHT, "menu.png");
		addButtons(new Buttons[] { Buttons.START, Buttons.HELP, Buttons.HIGHSCORES, Buttons.QUIT, Buttons.MUSIC }, false, 412, 96);
		repaint();
	}
	
	@Override
	public void killTimer() {
		
	}

}
