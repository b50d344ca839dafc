/*
 * Holds the shared state of one play session: the player, the honey, the bees and the falling
 * items. The constructor reads the current level and score from the window's Data, derives the
 * speed and builds the player. updateGame moves the player, checks and moves each bee, and moves
 * or drops items. drawme paints the player, the honey, the bees, then the items. The key handlers
 * set the player's vertical speed. Subclasses fill the bee list and add spawning on top of
 * updateGame.
 */
package LordaTro;

import LordaTro.Objects.Bee;
import LordaTro.Objects.BigHoney;
import LordaTro.Objects.Item;
import LordaTro.Objects.Player;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class GeneralGame implements KeyListener
{
	protected ArrayList<Item> items = new ArrayList<Item>();
	protected ArrayList<Bee> bees = new ArrayList<Bee>();
	protected Player p;
	protected BigHoney honey;
	protected static final int numberbees = 50;
	protected int speed;
	protected int time = 0;
	protected int level;
	protected int score;
	protected DisplayScreen hoofdklasse;
	protected boolean isPaused = false;
	
	public GeneralGame(DisplayScreen hoofdklasse)
	{
		this.hoofdklasse = hoofdklasse;
		this.score = hoofdklasse.getData().getCurrentScore();
		this.level = hoofdklasse.getData().getCurrentlevel();
		// Integer division: level 1 gives 5, level 8 gives 7, level 20 gives 10.
		this.speed = 5 + level/4;
		p = new Player(this.level, this.score);
		honey = new BigHoney();
	}

	public void updateGame()
	{
		if(isPaused) return;
		
		p.updateme();
		for(Bee B: bees)
		{
			// The catch test runs before the bee moves, against the player's new position.
			B.catchedbee(p);
			B.updateme(p);
		}
				
		// Removal goes through the iterator so the list can change during the loop without a
		// ConcurrentModificationException.
		Iterator<Item> it = items.iterator();
		while (it.hasNext())
		{
			Item i = it.next();
			if(i.checkcoordinates())	it.remove();
			i.updateme();
		}
	}

	public boolean drawme(Graphics g, Font font)
	{
		//draw player
		p.drawme(g);
		
		//draw honey
		honey.drawme(g);
		
		//draw bees
		for(int i = 0; i < this.bees.size(); i++)
		{
			bees.get(i).drawme(g);
		}

		// sort items by depth before drawing them
		Collections.sort(items,new Comparator<Item>(){
			// Ascending depth, so items with a higher depth are painted last and appear on top.
			public int compare(Item i1, Item i2)
			{
				return i1.getDepth() - i2.getDepth();
			}
		});
		
		for(int i = 0; i < items.size(); i++)
		{
			items.get(i).drawme(g);
		}
		
		return isPaused;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		int key = e.getKeyCode();

		// A press only acts while the player is not already moving and the game is not paused.
		// Each press costs 1 energy and sets dy to -8 for up or 8 for down.
		if(!p.isMoving() && !isPaused)
		{
			if(key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN)
			{
				p.setDy(8*(key == KeyEvent.VK_UP ? -1 : 1));
				p.addEnergy(-1);
			}
		}	
	}
	
	@Override
	public void keyReleased(KeyEvent e)
	{
		if(isPaused) return;
		
		int key = e.getKeyCode();

		// Releasing up or down zeroes dy only while the player is not moving.
		if(!p.isMoving())
		{
			if(key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN)
			{
				p.setDy(0);
			}
		}
	}
	
	@Override
	public void keyTyped(KeyEvent e)
	{
	}

	public int getScore()
	{
		return this.p.getScore();
	}

	public int getSpeed()
	{
		return this.speed;
	}

	public Player getPlayer()
	{
		return this.p;
	}

	public void updatelevel(int level)
	{
		// Speed and the player were set from the same level in the constructor.
		this.level = level;
	}
}
