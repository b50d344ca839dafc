/*
 * Covers START. It checks the name dialog, the refusal of an empty name, the player's save file,
 * and a chooser with one button per reached level. It also checks that an edited save is detected
 * and reset to level 1 and score 1. Finally it checks that a chosen level plays at that level's
 * speed and scoring, and that the game paints its background across the full width.
 */
package LordaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LordaTro.Panels.ChooseLevelPanel;
import LordaTro.Panels.GamePanel;
import LordaTro.Panels.MenuPanel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

public class StartTest extends GuiTest
{
	@Test
	public void startAsksForANameThenOpensTheChooser() throws Exception
	{
		click("START");
		// Cancelling the name dialog leaves the menu showing.
		answer(null);
		assertTrue(panel() instanceof MenuPanel);
		click("START");
		// An empty name brings a message; once that is dismissed the name dialog returns and
		// accepts ann.
		answer("");
		assertEquals("You have to give a name", answer(null));
		answer("ann");
		await(() -> panel() instanceof ChooseLevelPanel);
		assertEquals(Arrays.asList("1"), labels());
		assertTrue(new File(DATA, "ann.txt").isFile());
	}

	@Test
	public void aTamperedSaveFileIsReset() throws Exception
	{
		Data earlier = new Data();
		earlier.newInput("ann");
		earlier.setValues(7, 900);
		File file = new File(DATA, "ann.txt");
		List<String> lines = Files.readAllLines(file.toPath());
		// The save's first line is read as a number and raised by one, which the game is expected
		// to notice.
		lines.set(0, String.valueOf(Long.parseLong(lines.get(0)) + 1));
		Files.write(file.toPath(), lines);
		click("START");
		answer("ann");
		// The warning appears before the chooser, which then offers level 1 only.
		assertTrue(answer(null).startsWith("It looks like you have been trying to change your level or Highscore"));
		await(() -> panel() instanceof ChooseLevelPanel);
		assertEquals(Arrays.asList("1"), labels());
		assertEquals(1, screen.getData().getCurrentScore());
	}

	@Test
	public void aChosenLevelPlaysAsThatLevel() throws Exception
	{
		Data earlier = new Data();
		earlier.newInput("ann");
		earlier.setValues(12, 1);
		click("START");
		answer("ann");
		await(() -> panel() instanceof ChooseLevelPanel);
		List<String> levels = new ArrayList<>();
		for(int i = 1; i <= 12; i++) levels.add(String.valueOf(i));
		assertEquals(levels, labels());
		click("12");
		await(() -> panel() instanceof GamePanel);
		int[] score = new int[2];
		// All ten updates run in one event-thread task, so no timer tick falls between the two
		// score reads.
		onEdt(() -> { score[0] = game().getScore(); for(int i = 0; i < 10; i++) game().updateGame(); score[1] = game().getScore(); });
		assertEquals(8, game().getSpeed());
		// Level 12 is expected to have speed 8 and to give 48 points over those ten updates,
		// within 1.
		assertEquals(48, score[1] - score[0], 1);
		assertEquals(12, screen.getData().getCurrentlevel());
	}

	@Test
	public void theGameGetsItsFullBackgroundAfterTheChooser() throws Exception
	{
		play("ann", 1);
		int sky = ImageIO.read(GamePanel.class.getResource("Images/background.png")).getRGB(0, 0);
		BufferedImage shot = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_ARGB);
		onEdt(() -> panel().paint(shot.getGraphics()));
		// The pixel near the top right must match the top-left colour of the background image, so
		// the image covers the whole width.
		assertEquals(sky, shot.getRGB(1000, 60));
	}
}
