/*
 * Checks the high-score list that Data keeps across instances and that HighScorePanel shows. Each
 * row holds a name, a level, a score and a fourth entry the tests expect to be null, with the best
 * score first.
 */
package LordaTro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import LordaTro.Panels.HighScorePanel;
import LordaTro.Panels.MenuPanel;

import java.io.File;

import org.junit.Test;

public class HighScoreTest extends GuiTest
{
	@Test
	public void theTableShowsTheLevelOfEachBestScore() throws Exception
	{
		new File(DATA, "Highscore.txt").delete(); // a lost high score file starts an empty list
		Data data = new Data();
		data.newInput("bob");
		data.setValues(3, 500);
		// Entering bob again in a fresh Data must leave bob's saved row of level 3 and score 500
		// as it is.
		new Data().newInput("bob");
		data = new Data();
		data.newInput("cid");
		data.setValues(7, 900);
		data.newInput("bob");
		// Entering a new name alone puts it in the list at level 1 with score 1, as the third row
		// expects.
		data.newInput("dan");
		click("HIGHSCORES");
		await(() -> panel() instanceof HighScorePanel);
		String[][] table = (String[][]) field(panel(), HighScorePanel.class, "highScores");
		assertArrayEquals(new String[] {"cid", "7", "900", null}, table[0]);
		assertArrayEquals(new String[] {"bob", "3", "500", null}, table[1]);
		assertArrayEquals(new String[] {"dan", "1", "1", null}, table[2]);
		click("MENU");
		await(() -> panel() instanceof MenuPanel);
	}

	@Test
	public void savedValuesNeverDropAndTheListKeepsTheBestEight() throws Exception
	{
		Data data = new Data();
		for(int i = 1; i <= 9; i++)
		{
			data.newInput("p" + i);
			// Nine players with scores from 100 to 900 overflow the eight rows, so p1 with 100 is
			// expected to drop out.
			data.setValues(2, 100 * i);
		}
		data.newInput("p3");
		// A lower level and score must not replace p3's saved 2 and 300, so p3 stays seventh in
		// 900, 800 … 300.
		data.setValues(1, 50);
		assertEquals(2, data.getmaxLevel());
		assertEquals("300", data.getHighScores()[6][2]);
		// A better score moves p3 to the top with its new level, and the others shift down one
		// row.
		data.setValues(5, 1000);
		String[] names = new String[8];
		for(int i = 0; i < 8; i++) names[i] = data.getHighScores()[i][0];
		assertArrayEquals(new String[] {"p3", "p9", "p8", "p7", "p6", "p5", "p4", "p2"}, names);
		assertEquals("5", data.getHighScores()[0][1]);
	}
}
