package LordaTro;

import java.io.File;

/**
 * One player's progress. It is stored per name as three encoded lines: highest level, best score,
 * and the level that best score was reached on.
 */
public class Data
{
	private String name;
	private int maxlevel = 1; //highest level you reached with your current score
	private int maxlevelscore = 1; //the level you got your current score
	private int currentLevel = 1;
	private int currentScore = 1;
	
	/**
	 * Sets the values of level score and name to these values.
	 * It checks if level and score are the highest possible values of this player.
	 * @param newname new name
	 * @param newlevel new level
	 * @param newscore new score
	 * @return true if the saved values were corrupted and have been reset
	 */
	private boolean setValues(String newname, int newlevel, int newscore)
	{
		this.name = newname;
		this.currentLevel = newlevel;
		this.currentScore = newscore;
		
		// writePlayer never lowers the saved values. On corruption it stores 1/1, so the in-memory
		// values are reset to match.
		if(writePlayer(this.name, this.currentLevel, this.currentScore))
		{
			this.currentLevel = 1;
			this.currentScore = 1;
			this.maxlevel = 1;
			return true;
		}
		
		// Read back after writing so maxlevel is the stored, possibly higher, level rather than
		// newlevel.
		this.maxlevel = readPlayerFile(this.name)[0];
		this.maxlevelscore = readPlayerFile(this.name)[2];
		
		return false;
	}
	
	/**
	 * sets values for a new player
	 * @param newname new name
	 * @return true if the saved values were corrupted and have been reset
	 */
	public boolean newInput(String newname)
	{
		return this.setValues(newname, 1, 1);
	}
	
	/**
	 * Sets the values of current level and score to these values
	 * @param newlevel new current level
	 * @param newscore new current score
	 * @return true if the saved values were corrupted and have been reset
	 */
	public boolean setValues(int newlevel, int newscore)
	{
		return this.setValues(this.name, newlevel, newscore);
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 * returns the highest level this player can play.
	 * @return maxlevel
	 */
	public int getmaxLevel()
	{
		return this.maxlevel;
	}

	/**
	 * Returns the current level of the player.
	 * @return Curremtlevel
	 */
	public int getCurrentlevel()
	{
		return this.currentLevel;
	}

	public int getCurrentScore()
	{
		return this.currentScore;	
	}
	
	private static int[] readPlayerFile(String name)
	{
		String[] temp = StaticMethods.readFile(name, StaticMethods.NUMBEROFPLAYERDATA);
		int[] output = new int[StaticMethods.NUMBEROFPLAYERDATA];
		for(int i = 0; i < StaticMethods.NUMBEROFPLAYERDATA; i++)
		{
			output[i] = StaticMethods.decrypt(temp[i], name);
		}
		return output;
	}
	
	private void writePlayerFile(String name, int level, int score, int scorelevel)
	{
		StaticMethods.writeFile(new String[] {StaticMethods.encrypt(level,name), StaticMethods.encrypt(score,name), StaticMethods.encrypt(scorelevel,name)}, name);
	}
	
	/**
	 * Returns true when player values were corrupted.
	 */
	private boolean writePlayer(String name, int level, int score)
	{
		boolean corrupted = false;
		
		if(Exists(name)) // If player exists
		{
			if(StaticMethods.isCorrupted(name)) //if player data was corrupted, reset everything
			{
				level = 1;
				score = 1;
				maxlevelscore = 1;
				corrupted = true;
			}
			else
			{
			
				int[] saved = readPlayerFile(name);
				
				// Only a strictly higher score enters the high score list, and the name "tutorial"
				// never does.
				if(score <= saved[1])
				{
					score = saved[1];
					maxlevelscore = saved[2];
				}
				else
				{
					//change highscore
					if(!name.equals("tutorial"))
						addScore(name, score);
					// Set to the level only on a new best score; otherwise the saved one stays.
					maxlevelscore = level;
				}

				// Keep the larger of new and saved values, e.g. saved level 7 and new level 3
				// writes 7.
				if(level <= saved[0]) level = saved[0];
			}
		}
		else //player doesn't exist and never played before. Add to highscore
		{
			// A first-time player is added with whatever score was passed in, usually 1.
			if(!name.equals("tutorial"))
				addScore(name, score);
			maxlevelscore = level;
		}
		
		writePlayerFile(name, level, score, maxlevelscore);
		
		return corrupted;
	}
	
	private boolean Exists(String name)
	{
		return new File(System.getProperty("user.home"),StaticMethods.PLAYERFOLDER + name + ".txt").isFile();
	}

	private void addScore(String name, int playerscore)
	{
		String[] Playernames = readHighScores();
		int index = -1;
		
		// The list is kept highest score first. A new score goes before the first lower one, so
		// ties stay below the older entry.
		for(int i = 0; i < StaticMethods.NUMBEROFHIGHSCORES; i++) //loop to see at whihc index te new name should be put in
		{
			if(Playernames[i] == null) //If the highscore is empty or new, we're done
			{
				index = i;
				break;
			}
			else
			{
				if(readPlayerFile(Playernames[i])[1] < playerscore) //If this players score is lower than the new one, we're done
				{
					index = i;
					break;
				}
			}
		}
		
		if(index != -1) //if index is equal to -1, the player didn't make it to the highscore
		{
			String toreplace = name;
			String temp;
			// Shift entries down one place until an empty slot, the end, or this player's older
			// entry is reached. E.g. [A,B,name,C] with index 1 gives [A,name,B,C], and a full list
			// drops its last name.
			for(int i = index; i < StaticMethods.NUMBEROFHIGHSCORES; i++)
			{
				temp = null;
				if(Playernames[i] == null || !Playernames[i].equals(name)) temp = Playernames[i]; //an older entry of this player is dropped
				
				Playernames[i] = toreplace;
				toreplace = temp;
				if(temp == null) break;
			}
			writeHighScore(Playernames);
		}
			
	}
	
	/**
	 * Rows left null for empty slots; the fourth column is never filled here.
	 */
	public String[][] getHighScores()
	{		
		String[][] output = new String[StaticMethods.NUMBEROFHIGHSCORES][4]; //Name - Level - Score
		String[] names = readHighScores();

		for(int i = 0; i< StaticMethods.NUMBEROFHIGHSCORES; i++)
		{
			if(names[i] != null)
			{
				output[i][0] = names[i];
				output[i][1] = Integer.toString(readPlayerFile(names[i])[2]); // position 2 is the highest level for this score
				output[i][2] = Integer.toString(readPlayerFile(names[i])[1]); // position 1 is the score
			}
		}
		
		return output;
	}
	
	private String[] readHighScores()
	{		
		// Lines missing from the file come back as null entries.
		return StaticMethods.readFile(StaticMethods.HIGHSCORE, StaticMethods.NUMBEROFHIGHSCORES);
	}

	private void writeHighScore(String[] input)
	{
		StaticMethods.writeFile(input, StaticMethods.HIGHSCORE);
	}
}
