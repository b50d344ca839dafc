/*
 * Base class for every panel. It loads backgrounds into a cache shared across panels, places
 * buttons with the panel as their listener, and paints the background plus optional caption text.
 * Its actionPerformed maps each Buttons value to a panel switch or another DisplayScreen action.
 * Subclasses supply killTimer, which the Quit action calls.
 */
package LordaTro.Panels;

import LordaTro.DisplayScreen;
import LordaTro.StaticMethods;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

//Basisklasse ALLE panels. Bevat naast common attributen ook common methodes (zoals Background; button adding; actionperformed; don)
public abstract class GeneralPanel extends JPanel implements ActionListener {
	
	protected DisplayScreen hoofdklasse;
	protected final Font FONT1 = new Font("Arial", Font.BOLD, 14), FONT2 = new Font("Arial", Font.BOLD, 74),FONT3 = new Font("Arial", Font.BOLD, 50), 
			FONT4 = new Font("Arial",Font.BOLD,25), FONT5 = new Font("Arial",Font.BOLD,30);
	
	protected int level ,score;
	protected ArrayList<Button> buttons = new ArrayList<Button>();
	protected BufferedImage Background;
	/**
	 * Shared by all panels and keyed by file name and size, as ChooseLevelPanel asks for
	 * background.png at 768x768 and GamePanel at 4662x768.
	 */
	private static HashMap<String,BufferedImage> imagemap ;
	
	
	
	protected GeneralPanel(DisplayScreen hoofdklasse, int xb , int yb, String background){
		this.hoofdklasse=hoofdklasse;
		// The map is created lazily by the first panel built.
		if (imagemap==null) imagemap=new HashMap<String, BufferedImage>();
		// For example, "background.png" at 4662x768 becomes "background.png4662x768", so each size
		// is loaded once.
		String key = background + xb + "x" + yb;
		if (!imagemap.containsKey(key))imagemap.put(key, StaticMethods.Image(xb,yb, getClass().getResource("Images/"+background)));
		
		Background=imagemap.get(key);
		
		// Null layout makes the buttons' setLocation and setSize the only placement.
		setLayout(null);
	}
	
	public void updatelevel(){
		level=hoofdklasse.getData().getCurrentlevel();
		score=hoofdklasse.getData().getCurrentScore();
	}
	
	//Knoppen op paneel zetten.
	protected  void addButtons(Buttons[] knopnamen, boolean xory, int x, int y) {
		for (int i = 0; i < knopnamen.length; i++) {
			addsinglebutton(new Button(knopnamen[i], x, y,Button.BUTTONWIDTH,Button.BUTTONHEIGHT));
			if(xory) x+=Button.BUTTONWIDTH+Button.BUTTONDISTANCE;
			else y += Button.BUTTONHEIGHT + Button.BUTTONDISTANCE;
		}

	}

	/**
	 * The order in this list is what ChooseLevelPanel uses to map a button to its level.
	 */
	protected void addsinglebutton(Button tempknop){
		buttons.add(tempknop);
		tempknop.addActionListener(this);
		add(tempknop);
	}
	
	public abstract void killTimer();
	


	@Override
public void paintComponent(Graphics g) {
		paintComponent(g,0);
	}
	/**
	 * pos shifts the background horizontally; GamePanel passes a negative offset to scroll it.
	 */
	public void paintComponent(Graphics g, int pos) {
		super.paintComponent(g);
		g.drawImage(Background, pos, 0, null);
	}
	public void paintComponent(Graphics g, Color c, String text, int x, int y){
		paintComponent(g,0);
		drawText(g, text, x, y, c, FONT3);
	}
	protected void drawText(Graphics g, String text, int x, int y, Color c, Font font){
		g.setColor(c);
		g.setFont(font);
		g.drawString(text, x, y);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		Buttons pressedbutton = null;
		for (Button b : buttons){
			if (e.getSource() == b) pressedbutton  = b.naam;
		}
		
		switch (pressedbutton){
		case MENU:
			hoofdklasse.switchPanel(new MenuPanel(hoofdklasse));
			break;
		case HELP:
			hoofdklasse.getData().newInput("tutorial");
			hoofdklasse.switchPanel(new GamePanel(hoofdklasse, true));
			break;
		case START:
			String input = "";
			// Asks again on an empty name; Cancel returns null and leaves the panel unchanged.
			while (input.equals("")) {
				input = JOptionPane.showInputDialog(GeneralPanel.this, "What is your name?");
				if (input==null)return;
				if (input.equals(""))
					JOptionPane.showMessageDialog(null, "You have to give a name");
			}
			// When newInput returns true, the player is told their stored level and highscore will
			// be reset.
			if(hoofdklasse.getData().newInput(input))
				JOptionPane.showMessageDialog(this, "It looks like you have been trying to change your level or Highscore. They will be reset.");
			hoofdklasse.switchPanel(new ChooseLevelPanel(hoofdklasse));
			break;
		case CONTINUE:
		case RESTART:
			hoofdklasse.switchPanel(new GamePanel(hoofdklasse, false));
			break;
		case QUIT:
			// The window is disposed first, then this panel's timer is stopped.
			hoofdklasse.dispose();

			killTimer(); 

			break;
		
		case HIGHSCORES:
			hoofdklasse.switchPanel(new HighScorePanel(hoofdklasse));
			break;
		case MUSIC:
			hoofdklasse.changeMusic();
			break;
		}

	}

}
