/*
 * Checks what start-up shows: the window title, the 1024 by 768 size, the menu buttons in order,
 * the high-score file written at launch, and the song. It also checks that MUSIC stops and
 * restarts the song and that QUIT disposes the window.
 */
package LordaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LordaTro.Panels.MenuPanel;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class MenuTest extends GuiTest
{
	@Test
	public void startOpensTheMenuAndPlaysTheSong() throws Exception
	{
		assertEquals("Give me the honey!", screen.getTitle());
		assertEquals(1024, screen.getWidth());
		assertEquals(768, screen.getHeight());
		assertTrue(panel() instanceof MenuPanel);
		assertEquals(Arrays.asList("START", "HELP", "HIGHSCORES", "QUIT", "MUSIC"), labels());
		assertTrue(new File(DATA, "Highscore.txt").isFile());
		await(clip()::isRunning);
	}

	@Test
	public void musicStopsAndStartsTheSong() throws Exception
	{
		await(clip()::isRunning);
		click("MUSIC");
		await(() -> !clip().isRunning());
		click("MUSIC");
		await(clip()::isRunning);
		// The half-second wait checks that the clip keeps running after the restart, not just that
		// it began.
		Thread.sleep(500);
		assertTrue("the song loops again", clip().isRunning());
	}

	@Test
	public void quitClosesTheWindow() throws Exception
	{
		click("QUIT");
		await(() -> !screen.isDisplayable());
		assertFalse(screen.isShowing());
	}
}
