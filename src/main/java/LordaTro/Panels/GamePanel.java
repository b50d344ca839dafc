/*
 * Hosts a running game or tutorial. A 20 ms Swing timer drives each frame: it scrolls the
 * background by the game's speed, calls updateGame and repaints. Painting draws the scrolled
 * background, then the game itself, a pause overlay when the game reports it, the energy bar, the
 * score and the level. Keys go straight to the game object, and killTimer must be called to stop
 * the frame loop.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;
import LordaTro.Game;
import LordaTro.GeneralGame;
import LordaTro.StaticMethods;
import LordaTro.Tutorial;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import javax.swing.Timer;

public class GamePanel extends GeneralPanel {

	/**
	 * This panel is the timer's listener, so each tick arrives in actionPerformed.
	 */
	private Timer timer = new Timer(20, this);
	private GeneralGame Game;

	private Color aGrijs = new Color(160, 160, 160, 210), aGrijs2 = new Color(160, 160, 160, 100);
	/**
	 * Static, yet reloaded by every constructor, so all instances share the latest image.
	 */
	private static BufferedImage pause;
	private int poswallpaper = 0;

	private static final int LiveHeight = 15;
	private static final int LiveWidth = 100;

	public GamePanel(DisplayScreen hoofdklasse, boolean tutorial) {
		super(hoofdklasse, 4662, DisplayScreen.HEIGHT, "background.png");
		pause = StaticMethods.Image(307, 460, getClass().getResource("Images/paused.png"));

		if (tutorial) Game = new Tutorial(hoofdklasse);
		else Game = new Game(hoofdklasse);

		timer.start();

		// The game gets key events only while this panel holds focus, hence the focus calls.
		addKeyListener(Game);
		setFocusable(true); 
		requestFocusInWindow();
		repaint();
	}

	@Override
	public void updatelevel() {
		super.updatelevel();
		// Refreshes level and score from Data first, then hands the new level to the game.
		Game.updatelevel(level);
	}

	// Beweeg wereld; een paar pressed toetsen en hitbox veranderd; dan opnieuw
	// updaten

	@Override
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == timer) {
			poswallpaper -= Game.getSpeed();
			// The offset wraps back to 0 once it passes -2313, restarting the scroll of the
			// 4662-wide background.
			if (poswallpaper < -2313)
				poswallpaper = 0;
			Game.updateGame();
			repaint();
		}
	}

	@Override
	public void paintComponent(Graphics g) {

		// paint background
		super.paintComponent(g, poswallpaper);
		// paint elementen
		if (Game.drawme(g, FONT1)) drawPause(g);

		// paint player energy
		drawLive(g);

		// paint score
		drawScore(g);

		// paint level
		drawLevel(g);

	}

	public void drawLive(Graphics g) {

		// For example, energy 30 of max 60 gives ratio 0.5 and a 50-pixel red bar inside the
		// 100-pixel frame.
		double ratio = (double) Game.getPlayer().getEnergy() / Game.getPlayer().getEnergyMax();

		g.setColor(Color.GRAY);
		int x = 407, y = 10;
		g.drawRect(x, y, LiveWidth, LiveHeight);

		g.setColor(Color.RED);
		int live = (int) (ratio * LiveWidth);
		g.fillRect(x, y, live, LiveHeight);

	}

	public void drawPause(Graphics g) {

		g.setColor(aGrijs);
		g.fillRect(170, 153, 682, 460);
		g.setColor(Color.black);
		g.drawRect(170, 153, 682, 460);

		g.drawImage(pause, 17, 229, null);

		g.setFont(FONT2);
		g.drawString("PAUSED", 412, 256);

		g.setFont(FONT3);
		StaticMethods.drawmultiplelines("  Press escape to  -continue. Press the-   space bar to go  - back to the menu. ", g, 312, 307);

	}

	public void drawScore(Graphics g) {

		drawText(g, "score:  " + Game.getScore(), 35, 25, Color.BLACK, FONT1);

		// The translucent box is filled after the text, so it overlays the score.
		g.setColor(aGrijs2);
		g.fillRect(30, 10, 100, 20);

	}

	public void drawLevel(Graphics g) {
		drawText(g, "Level " + hoofdklasse.getData().getCurrentlevel(), DisplayScreen.WIDTH - 125, DisplayScreen.HEIGHT - 334, Color.BLACK, FONT1);
	}

	@Override
	public void killTimer() {
		// Without this, the timer would keep updating and repainting this game after the panel is
		// replaced.
		timer.stop();
	}

}
