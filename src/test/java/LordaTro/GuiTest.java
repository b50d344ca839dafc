/*
 * Base class for the GUI tests. Before each test it empties the player folder in the user's home,
 * launches the game through its main method and finds the DisplayScreen frame that call opened.
 * After each test it disposes any dialogs, stops the panel's timer, disposes the frame and closes
 * the song clip. Subclasses drive the game only through helpers that post clicks and keys to the
 * event thread, answer option-pane dialogs, and poll conditions on that thread with await. click
 * and press return at once, so a test follows them with await or answer.
 */
package LordaTro;

import static org.junit.Assert.assertTrue;

import LordaTro.Panels.Button;
import LordaTro.Panels.ChooseLevelPanel;
import LordaTro.Panels.GamePanel;
import LordaTro.Panels.GeneralPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.sound.sampled.Clip;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the game through DisplayScreen.main with an empty LordaTroData folder and plays it as a
 * player does: buttons, keys, and answers to its dialogs.
 */
public abstract class GuiTest
{
	protected static final File DATA = new File(System.getProperty("user.home"), StaticMethods.PLAYERFOLDER);
	protected DisplayScreen screen;

	@Before
	public void start() throws Exception
	{
		// Only the files one level down are deleted; the folder itself can be deleted just once it
		// is empty.
		if(DATA.isDirectory()) for(File f : DATA.listFiles()) f.delete();
		DATA.delete();
		// Creates DATA's parent if it is missing, but not DATA itself, so the game starts as it
		// would on a first run.
		DATA.getParentFile().mkdirs();
		DisplayScreen.main(new String[0]);
		// main does not return its window, so the frame is looked up among all frames. Frames from
		// earlier tests have been disposed and are no longer displayable, which leaves the new
		// one.
		for(Frame f : Frame.getFrames())
			if(f instanceof DisplayScreen && f.isDisplayable()) screen = (DisplayScreen) f;
	}

	@After
	public void close() throws Exception
	{
		// Any dialog still open, for example after a failed assertion, is disposed so it does not
		// carry over into the next test.
		for(Window w : Window.getWindows()) if(w instanceof JDialog) w.dispose();
		// killTimer is called on whatever panel is current, and disposal runs on the event thread,
		// where the game runs too.
		onEdt(() -> { panel().killTimer(); screen.dispose(); });
		clip().close(); // the null sound device takes the song as fast as it is written
	}

	/**
	 * c must be the class that declares the field, because getDeclaredField does not search
	 * superclasses. A failed lookup is rethrown as an AssertionError, so it is reported as a test
	 * failure.
	 */
	protected static Object field(Object o, Class<?> c, String name)
	{
		try
		{
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		}
		catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	protected Clip clip()
	{
		return (Clip) field(screen, DisplayScreen.class, "clip");
	}

	protected GeneralPanel panel()
	{
		// The current panel is the content pane's first child. Tests read it again after each wait
		// instead of keeping it.
		return (GeneralPanel) screen.getContentPane().getComponent(0);
	}

	protected GeneralGame game()
	{
		// Only valid while a GamePanel is showing, because the field is read from GamePanel.
		return (GeneralGame) field(panel(), GamePanel.class, "Game");
	}

	/**
	 * Depth-first search in getComponents order: a parent comes before its children, and a match
	 * that is itself a container is still searched.
	 */
	protected static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for(Component child : c.getComponents())
		{
			if(type.isInstance(child)) found.add(type.cast(child));
			if(child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	protected static <T> long count(Iterable<T> list, Predicate<? super T> which)
	{
		long n = 0;
		for(T t : list) if(which.test(t)) n++;
		return n;
	}

	protected List<String> labels()
	{
		List<String> labels = new ArrayList<>();
		// The labels keep component order, and tests compare them as exact lists.
		for(Button b : find(panel(), Button.class)) labels.add(b.getText());
		return labels;
	}

	/** Clicks without waiting, as the click may open a dialog. */
	protected void click(String label)
	{
		// Every button with that label is clicked. If none matches, nothing happens, and the
		// caller's next await times out.
		for(Button b : find(panel(), Button.class))
			if(b.getText().equals(label)) SwingUtilities.invokeLater(b::doClick);
	}

	/** Presses and releases a key on the active panel without waiting. */
	protected void press(int key)
	{
		// Press and release are posted as one task, so the panel receives them back to back on the
		// event thread.
		SwingUtilities.invokeLater(() -> { key(KeyEvent.KEY_PRESSED, key); key(KeyEvent.KEY_RELEASED, key); });
	}

	/** Sends a key event to the active panel; call it on the event thread. */
	protected void key(int id, int key)
	{
		// The event carries only the key code, with no modifiers and an undefined character.
		panel().dispatchEvent(new KeyEvent(panel(), id, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	/**
	 * Waits for a dialog and answers it: input is typed and OK pressed, or with null the last
	 * button (Cancel, or the only OK) is pressed. Returns the dialog's message.
	 */
	protected String answer(String input) throws Exception
	{
		// One-element arrays let the lambdas, which run on the event thread, pass results back to
		// the test thread.
		JDialog[] dialog = new JDialog[1];
		await(() -> {
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing()) dialog[0] = (JDialog) w;
			return dialog[0] != null;
		});
		String[] message = new String[1];
		onEdt(() -> {
			message[0] = String.valueOf(find(dialog[0], JOptionPane.class).get(0).getMessage());
			List<AbstractButton> buttons = find(dialog[0], AbstractButton.class);
			if(input != null) find(dialog[0], JTextField.class).get(0).setText(input);
			// With input, the first button is taken as OK. Without input, the last button is
			// pressed: Cancel on an input dialog, or the only OK on a message.
			buttons.get(input != null ? 0 : buttons.size() - 1).doClick();
		});
		// Waiting for the dialog to close keeps the next answer call from finding this same
		// dialog.
		await(() -> !dialog[0].isShowing());
		return message[0];
	}

	/** Starts a level through the level chooser, for a player who reached it in an earlier game. */
	protected void play(String name, int level) throws Exception
	{
		// A separate Data saves the player as having reached the level, so the chooser offers a
		// button for it.
		Data earlier = new Data();
		earlier.newInput(name);
		earlier.setValues(level, 1);
		onEdt(() -> {
			// The screen's Data takes the name before the chooser is built for that player.
			screen.getData().newInput(name);
			screen.switchPanel(new ChooseLevelPanel(screen));
		});
		click(String.valueOf(level));
		await(() -> panel() instanceof GamePanel);
	}

	protected static void onEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	/** Waits up to 20 seconds for the condition, checked on the event thread. */
	protected static void await(BooleanSupplier condition) throws Exception
	{
		boolean[] met = {false};
		// The sleep happens off the event thread, so the game keeps ticking between checks.
		for(int i = 0; i < 1000 && !met[0]; i++)
		{
			onEdt(() -> met[0] = condition.getAsBoolean());
			if(!met[0]) Thread.sleep(20);
		}
		assertTrue("timed out", met[0]);
	}
}
