/*
 * Runs the HELP tutorial step by step on the event thread. Each step dismisses a paused balloon
 * with SPACE or steers up or down towards the first item, then counts mad bees and advances the
 * game one update. It expects nine balloons, mad bees at some point, a return to the menu within
 * 5000 steps, a saved tutorial file and no high score.
 */
package LordaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LordaTro.Objects.Bee;
import LordaTro.Panels.GamePanel;
import LordaTro.Panels.MenuPanel;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Test;

public class TutorialTest extends GuiTest
{
	@Test
	public void helpTeachesEveryItemThenTheBeesAndGoesBackToTheMenu() throws Exception
	{
		click("HELP");
		await(() -> panel() instanceof GamePanel);
		Tutorial tutorial = (Tutorial) game();
		BufferedImage shot = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_ARGB);
		int[] texts = {0, 0};
		// The loop ends early once the tutorial hands control back to the menu.
		for(int tick = 0; tick < 5000 && panel() instanceof GamePanel; tick++)
		{
			onEdt(() -> {
				if(tutorial.isPaused)
				{
					// a balloon waits for space; painting it reads its text
					panel().paint(shot.getGraphics());
					texts[0]++;
					key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
				}
				else if(!tutorial.items.isEmpty())
				{
					// steer towards the item on the screen, as a player does
					int away = tutorial.items.get(0).getY() - 30 - tutorial.p.getY();
					// Within 8 pixels of the target, which is 30 above the item's y, the key is
					// released; otherwise UP or DOWN is held towards the target.
					key(Math.abs(away) < 8 ? KeyEvent.KEY_RELEASED : KeyEvent.KEY_PRESSED, away < 0 ? KeyEvent.VK_UP : KeyEvent.VK_DOWN);
				}
				texts[1] += count(tutorial.bees, Bee::isMadbee);
				tutorial.updateGame();
			});
		}
		assertTrue(panel() instanceof MenuPanel);
		assertEquals(9, texts[0]);
		assertEquals(50, tutorial.bees.size());
		assertTrue(texts[1] > 0);
		assertTrue(new File(DATA, "tutorial.txt").isFile());
		assertNull(screen.getData().getHighScores()[0][0]);
	}
}
