/*
 * Runs the game window: the constructor makes sure the data folder and highscore file exist in the
 * user's home folder, builds a fixed 1024x768 frame showing the menu panel, and starts the theme
 * music looping. Panels are swapped through switchPanel. The four-argument form first stores level
 * and score through Data, warns when Data had to reset corrupted save values, and after a switch
 * that is not a win stores level 1 and score 1 as the current values. changeMusic toggles the clip
 * and the musicIsOn flag together.
 */
package LordaTro;

import LordaTro.Panels.GeneralPanel;
import LordaTro.Panels.MenuPanel;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.Clip;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DisplayScreen extends JFrame
{
	public static final int HEIGHT = 768;
	public static final int WIDTH = 1024;
	private GeneralPanel activePanel;
	private Data data = new Data();
	private Clip clip;
	private boolean musicIsOn = true;
	
	/**
	 * Private, so main is the only place a window is made.
	 */
	private DisplayScreen()
	{
		new File(System.getProperty("user.home"), StaticMethods.PLAYERFOLDER).mkdir(); //maak een folder voor de Highscore
		try
		{
			// createNewFile leaves an existing file untouched, so saved highscores survive a
			// restart.
			new File(System.getProperty("user.home"), StaticMethods.PLAYERFOLDER + StaticMethods.HIGHSCORE + ".txt").createNewFile(); //Maak een Highscore file
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		this.setSize(WIDTH, HEIGHT);
		// Passing null centres the frame on the screen.
		this.setLocationRelativeTo(null);
		this.setTitle("Give me the honey!");
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
		activePanel = new MenuPanel(this); 
		add(activePanel);
		this.setResizable(false);
		this.setVisible(true);
		// PlayMusic hands back a clip that is already looping.
		clip = StaticMethods.PlayMusic("ThemeSong.wav");
	}

	public static void main(String[] args)
	{
		new DisplayScreen();
	}

	public void switchPanel(GeneralPanel toActivate)
	{
		// The frame is hidden while panels are swapped, and the old panel's timer is killed before
		// it is removed.
		this.setVisible(false);
		activePanel.killTimer();
		remove(activePanel);
		activePanel = toActivate;
		add(activePanel);
		// Focus goes to the new panel so its key events reach it.
		activePanel.requestFocusInWindow();
		activePanel.updatelevel();
		this.setVisible(true);
		this.repaint();
	}

	public void switchPanel(GeneralPanel toActivate, int newlevel, int newscore, boolean won)
	{	
		// True means the saved player file failed its check and Data reset everything to 1.
		if(data.setValues(newlevel, newscore))
		{
			JOptionPane.showMessageDialog(this, "It looks like you have been trying to change your level or Highscore. They will be reset.");
		}
		toActivate.updatelevel();
		this.switchPanel(toActivate);
		// The file keeps the higher saved level and score, because writePlayer only raises them.
		if(!won) data.setValues(1, 1);
	}
	
	public Data getData()
	{
		return this.data;
	}
	
	public void changeMusic()
	{
		if(musicIsOn)
		{
			clip.stop();
		}
		else
		{
			clip.loop(Clip.LOOP_CONTINUOUSLY); // stop ended the loop, so the song loops again as at the start
		}
		musicIsOn = !musicIsOn;
	}
}
