/*
 * Plays levels started through the chooser and checks the rules a player meets. These cover bee
 * and item counts per level, energy spent on moving, moves that stop at the edges, the honey pot
 * leading to the level-up or win screen, game over at zero energy, the pause and menu keys, and
 * codes typed into a dialog. Game state is read straight from GeneralGame's fields, and checks
 * that must not interleave with timer ticks run inside onEdt.
 */
package LordaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LordaTro.Objects.Bee;
import LordaTro.Objects.Cloud;
import LordaTro.Objects.ThunderCloud;
import LordaTro.Panels.GameOverPanel;
import LordaTro.Panels.GamePanel;
import LordaTro.Panels.LevelUpPanel;
import LordaTro.Panels.MenuPanel;
import LordaTro.Panels.WinPanel;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import org.junit.Test;

public class PlayTest extends GuiTest
{
	@Test
	public void aLevelPlays() throws Exception
	{
		play("ann", 1);
		GeneralGame game = game();
		// After 20 ticks the level is expected to hold items and to have used some energy.
		await(() -> game.time > 20);
		onEdt(() -> {
			assertEquals(50, game.bees.size());
			assertFalse(game.items.isEmpty());
			assertTrue(game.p.getEnergy() < game.p.getEnergyMax());
			int y = game.p.getY(), energy = game.p.getEnergy();
			// The key goes straight to the panel on the event thread, so pressing UP once is
			// expected to cost exactly one energy at once.
			key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
			assertEquals(energy - 1, game.p.getEnergy());
			// One update while UP is held moves the player 8 pixels up.
			game.updateGame();
			key(KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
			assertEquals(y - 8, game.p.getY());
			// moves that end beyond the right or left edge stop there
			for(int effect : new int[] {-800, -100, 800, 100})
			{
				game.p.startmoving(false, effect);
				for(int i = 0; i < 40; i++) game.p.updateme();
				assertFalse(game.p.isMoving());
			}
		});
	}

	@Test
	public void madBeesAndCloudsComeWithTheLevel() throws Exception
	{
		play("ann", 4);
		await(() -> game().time > 1);
		// Level 4 is expected to have no mad bees and no clouds, while level 15 below has three
		// mad bees, one thunder cloud and two clouds.
		assertEquals(0, count(game().bees, Bee::isMadbee));
		assertEquals(0, count(game().items, Cloud.class::isInstance));
		play("ann", 15);
		GeneralGame game = game();
		await(() -> game.time > 1);
		onEdt(() -> {
			assertEquals(3, count(game.bees, Bee::isMadbee));
			assertEquals(1, count(game.items, ThunderCloud.class::isInstance));
			assertEquals(2, count(game.items, Cloud.class::isInstance));
		});
	}

	@Test
	public void theHoneyPotLevelsUpAndContinueCarriesTheScore() throws Exception
	{
		play("ann", 3);
		// A move with effect 800 is expected to reach the honey pot and end level 3.
		onEdt(() -> game().p.startmoving(false, 800));
		await(() -> panel() instanceof LevelUpPanel);
		assertEquals(Arrays.asList("QUIT", "MENU", "CONTINUE"), labels());
		// Reaching the pot on level 3 saves 4 as the highest level even before CONTINUE is
		// pressed.
		assertEquals(4, screen.getData().getmaxLevel());
		int score = screen.getData().getCurrentScore();
		click("CONTINUE");
		await(() -> panel() instanceof GamePanel);
		assertEquals(4, game().level);
		// Level 4 starts from the score earned so far, which must be above 1.
		assertTrue(score > 1 && game().getScore() >= score);
	}

	@Test
	public void theHoneyPotOnLevel20Wins() throws Exception
	{
		play("ann", 20);
		onEdt(() -> game().p.startmoving(false, 800));
		// On level 20 the pot first shows a score dialog, and the win panel is awaited only after
		// that dialog is dismissed.
		assertTrue(answer(null).matches("Your score is \\d+ points. Congratulations!"));
		await(() -> panel() instanceof WinPanel);
		assertEquals(Arrays.asList("MENU", "QUIT"), labels());
		click("MENU");
		await(() -> panel() instanceof MenuPanel);
	}

	@Test
	public void noEnergyIsGameOverAndRestartPlaysLevel1() throws Exception
	{
		play("ann", 2);
		await(() -> game().time > 10);
		// Removing 5000 energy empties whatever the level left and ends the game with a score
		// dialog.
		onEdt(() -> game().p.addEnergy(-5000));
		assertTrue(answer(null).startsWith("Your score is"));
		await(() -> panel() instanceof GameOverPanel);
		assertEquals(Arrays.asList("RESTART", "MENU", "QUIT"), labels());
		// The folder started empty, so ann's game-over score on level 2 must head the list.
		String[] best = screen.getData().getHighScores()[0];
		assertEquals(Arrays.asList("ann", "2"), Arrays.asList(best[0], best[1]));
		assertTrue(Integer.parseInt(best[2]) > 1);
		click("RESTART");
		await(() -> panel() instanceof GamePanel);
		// RESTART goes back to level 1, not to the level just lost.
		assertEquals(1, game().level);
	}

	@Test
	public void escapePausesAndSpaceGoesToTheMenu() throws Exception
	{
		play("ann", 1);
		GeneralGame game = game();
		press(KeyEvent.VK_ESCAPE);
		await(() -> game.isPaused);
		// While paused, the tick count must not change over 100 ms; a second ESCAPE resumes it.
		int time = game.time;
		Thread.sleep(100);
		assertEquals(time, game.time);
		press(KeyEvent.VK_ESCAPE);
		await(() -> game.time > time);
		// SPACE during play is ignored; only after a pause does it lead to the menu, through a
		// score dialog.
		press(KeyEvent.VK_SPACE);
		Thread.sleep(100);
		assertTrue(panel() instanceof GamePanel);
		press(KeyEvent.VK_ESCAPE);
		press(KeyEvent.VK_SPACE);
		assertTrue(answer(null).startsWith("Your score is"));
		await(() -> panel() instanceof MenuPanel);
	}

	@Test
	public void codesSkipLevelsAndAWrongCodeOrCancelKeepsThePause() throws Exception
	{
		play("ann", 1);
		press(KeyEvent.VK_C);
		// C opens the code dialog. A wrong code brings an error message, and both that and Cancel
		// leave the game paused.
		assertEquals("Enter code", answer("honey"));
		assertEquals("Wrong entry, try again.", answer(null));
		press(KeyEvent.VK_C);
		answer(null);
		await(() -> panel() instanceof GamePanel && game().isPaused);
		// Each row gives a code, a start level and the level expected afterwards; 3 to 8 and 18 to
		// 20 show the second code stopping at 20.
		String[][] codes = {{"bedrieger", "3", "4"}, {"grote bedrieger", "3", "8"}, {"grote bedrieger", "18", "20"}, {"schandalige bedrieger", "2", "20"}};
		for(String[] code : codes)
		{
			play("ann", Integer.parseInt(code[1]));
			press(KeyEvent.VK_C);
			answer(code[0]);
			await(() -> panel() instanceof LevelUpPanel);
			assertEquals(Integer.parseInt(code[2]), screen.getData().getCurrentlevel());
		}
		// On level 20 a code leads to the win dialog rather than to level-up.
		play("ann", 20);
		press(KeyEvent.VK_C);
		answer("bedrieger");
		assertTrue(answer(null).startsWith("Your score is"));
		await(() -> panel() instanceof WinPanel);
	}
}
