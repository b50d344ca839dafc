package LordaTro;

import LordaTro.Objects.Bee;
import LordaTro.Objects.Cloud;
import LordaTro.Objects.Energy;
import LordaTro.Objects.Item;
import LordaTro.Objects.Move;
import LordaTro.Objects.RainCloud;
import LordaTro.Objects.Score;
import LordaTro.Objects.ThunderCloud;
import LordaTro.Panels.GameOverPanel;
import LordaTro.Panels.LevelUpPanel;
import LordaTro.Panels.MenuPanel;
import LordaTro.Panels.WinPanel;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class Game extends GeneralGame
{
	public Game(DisplayScreen hoofdklasse)
	{
		super(hoofdklasse);
		
		// Exactly 50 bees, matching the index range that changemadbee draws from.
		for(int i = 1; i<= numberbees; i++)
		{
			bees.add(new Bee(numberbees, i));
		}
	}

	@Override
	public void updateGame()
	{
		if(isPaused) return;
		
		super.updateGame(); //update Player & bees
		
		Iterator<Item> it = items.iterator();
		while (it.hasNext())
		{
			Item i = it.next();
			if(i.catchedItem(p))	it.remove();
		}
		
		if(honey.honeycatched(this.getPlayer())) //check if player caught honey
		{
			// Level 20 is the last one; won is false so current values reset to 1/1.
			if(this.level == 20) //if win
			{
				JOptionPane.showMessageDialog(hoofdklasse, "Your score is " + p.getScore() + " points. Congratulations!");
				hoofdklasse.switchPanel(new WinPanel(hoofdklasse),20,p.getScore(),false);
			}
			else //honey catched so next level for the player
			{
				hoofdklasse.switchPanel(new LevelUpPanel(hoofdklasse), level + 1, p.getScore(),true); //go to new level
			}
		}
		
		// Items/clouds/thunder
		
		if(time % 95 == 0) items.add(new Energy(this.getSpeed(),true)); //every 95 time units a new energy
		if(time % 20 == 0) items.add(randomitem(0.5,this.getSpeed())); //every 20 time units a new item
		
		if(level >= 5) //every ... time units a new cloud
		{
			// Cloud interval shrinks with level: level 5 gives 54, level 20 gives 9. It stays
			// positive only up to level 22.
			if(time % (69-3*level) == 0)
			{
				if(level >= 10 && StaticMethods.RAND.nextBoolean()) //half of the clouds generated in big levels is a raincloud that lowers the speed
				{
					items.add(new RainCloud(speed));
				}
				else
				{
					items.add(new Cloud(speed)); //other half or clouds are regular
				}
			}
		}
		
		// Thunder interval: level 15 gives 400, level 20 gives 150.
		if(level >= 15 && time % (400-(level-15)*50) == 0) items.add(new ThunderCloud(speed)); //every ... time units new thundercloud
		
		//madbee
		
		if(time % 500 == 250)
		{
			// Runs halfway between two madbee changes.
			changemadbeedirection(); //every 500 time units the direction of the madbee changes
		}	
		else if (time % 500 == 0)
		{
			// Old madbees are cleared, then floor(level / 5) distinct random bees become mad, e.g.
			// level 12 gives 2.
			changemadbee(); //every 500 time units there is/are one or more new madbees, or fewer madbees
		}	
		
		// check if player has died
		
		if(this.getPlayer().getEnergy() <= 0) 
		{
			JOptionPane.showMessageDialog(hoofdklasse, "Your score is " + p.getScore() + " points. Congratulations!");
			hoofdklasse.switchPanel(new GameOverPanel(hoofdklasse), level, p.getScore(), false); 
		}
		
		// Incremented last, so the first tick at time 0 already spawns energy, an item and
		// madbees.
		time++;
	}

	private void changemadbee()
	{
		for(Bee b: bees)
		{
			if(b.isMadbee())
			{
				b.setMadbee(false);
				b.setSpecialbeedirection(true);
			}
		}
		if(!bees.isEmpty())
		{
			ArrayList<Integer> tempmadbees = new ArrayList<>();
			int tempmbee;
			for(int i = 1;i<= Math.floor(level / 5); i++)
			{
				do
				{
					tempmbee = StaticMethods.RAND.nextInt(numberbees);					
				}
				while(tempmadbees.contains(tempmbee));
				tempmadbees.add(tempmbee);
				bees.get(tempmbee).setMadbee(true);
			}
		}
	}
	
	private void changemadbeedirection()
	{
		for(Bee b : bees)
		{
			if(b.isMadbee()) b.setSpecialbeedirection(false);
		}
	}
	
	private Item randomitem(double difficulty, int speed)
	{
		switch(StaticMethods.RAND.nextInt(3))
		{
		case 0:
			return new Energy(speed,StaticMethods.generaterandom(0.4+ 0.01 * level));
		case 1:
			return new Move(speed,StaticMethods.generaterandom(0.4+0.01*level),level);
		case 2:
			return new Score(speed,StaticMethods.generaterandom(0.4+0.01*level),level);
		default :
			return new Energy(speed,true);
		}
	}
	
	@Override
	public void keyPressed(KeyEvent e)
	{
		super.keyPressed(e);
		
		int key = e.getKeyCode();
		
		if(key == KeyEvent.VK_ESCAPE)
		{
			isPaused = !isPaused;
		}
		
		// Space ends the run only while paused, and counts as not won.
		if(isPaused && key == KeyEvent.VK_SPACE)
		{
			JOptionPane.showMessageDialog(hoofdklasse, "Your score is " + p.getScore() + " points. Congratulations!");
			hoofdklasse.switchPanel(new MenuPanel(hoofdklasse),level,p.getScore(),false);
		}
		
		if (key == KeyEvent.VK_C)
		{
			isPaused = true;		
			boolean valid = false;
			String input = "";
			int newLevel = level;
			
			// ask again only while the entry is empty
			while(input.equals(""))
			{
				
				input = JOptionPane.showInputDialog(hoofdklasse, "Enter code");
				
				// Cancel leaves the game paused. A wrong code ends the loop with valid false,
				// which also leaves it paused.
				if(input == null) return;
				
				switch(input)
				{
				case "schandalige bedrieger":
					valid = true;
					newLevel = 20;
					break;
				case "grote bedrieger":
					valid = true;
					newLevel = level + 5;
					if(newLevel > 20) newLevel = 20;
					break;
				case "bedrieger":
					valid = true;
					newLevel = level + 1;
					break;
				default :
					JOptionPane.showMessageDialog(null, "Wrong entry, try again.");
				}
			}
			
			if(!input.equals("") && valid)
			{
				// Checks the current level, not newLevel, so at level 20 any valid code finishes
				// the game.
				if(level == 20)
				{
					JOptionPane.showMessageDialog(hoofdklasse, "Your score is " + p.getScore() + " points. Congratulations!");
					hoofdklasse.switchPanel(new WinPanel(hoofdklasse),20,p.getScore(),false);
				}
				else
				{
					hoofdklasse.switchPanel(new LevelUpPanel(hoofdklasse), newLevel, p.getScore(),true); //go to new level
				}
			}
		}
	}
}
