/*
 * Helpers shared across the game: a common Random, image loading and scaling, multi-line text
 * drawing, music playback, and text file reading and writing under the user's home folder at
 * LordaTroData/<name>.txt. Player files hold three encoded numbers: level, score, and the level
 * where that score was reached. encrypt and decrypt convert between those numbers and the stored
 * strings, and isCorrupted checks that every stored line fits the encoding. The highscore file
 * holds up to eight player names, one per line.
 */
package LordaTro;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class StaticMethods
{
	public static final Random RAND = new Random();
	public static final String IMAGEFOLDER = "Images/";
	public static final String PLAYERFOLDER = "LordaTroData/";
	public static final String HIGHSCORE = "Highscore";
	public static final String MUSICFOLDER = "music/";
	public static final int NUMBEROFHIGHSCORES = 8;
	public static final int NUMBEROFPLAYERDATA = 3;
	/**
	 * These constants drive encrypt and decrypt. isCorrupted relies on a valid stored value plus
	 * PRIME3 times the name length being a multiple of PRIME2.
	 */
	final static BigInteger PRIME1 = BigInteger.valueOf(27793);
	final static BigInteger PRIME2 = BigInteger.valueOf(5227);
	final static BigInteger PRIME3 = BigInteger.valueOf(11587);
	//Warning, these are not very secure. It is possible to cheat.
	
	public static void drawmultiplelines(String tekst,Graphics g,int x,int y)
	{
		int tekstsize = g.getFont().getSize();
		String[] splittekst = tekst.split("-");
		for(String temptekst: splittekst)
		{
			// The text is split on "-", and each piece is drawn one step lower. The first piece
			// also moves down before drawing. With font size 24 the step is 24 + 8 = 32.
			y = y + tekstsize + tekstsize / 3;
			g.drawString(temptekst,x,y);
		}
	}
	
	public static BufferedImage Image(int width, int heigth, URL url, float translucent)
	{
		BufferedImage image = null;
		try
		{
			image = ImageIO.read(url);
		}
		catch (IOException e)
		{
			System.err.println("Couldn't find file: " + url);
		}
		BufferedImage resizedImage = new BufferedImage(width, heigth, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = resizedImage.createGraphics();
		// A value of 0, which the three-argument overload passes, keeps the default composite.
		// Other values draw the image with that alpha.
		if(translucent != 0) g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, translucent));
		g.drawImage(image, 0, 0, width, heigth, null);
		g.dispose();
		return resizedImage;
	}
	
	public static BufferedImage Image(int width, int heigth, URL url)
	{
		return Image(width, heigth, url, 0);
	}
	
	public static boolean generaterandom(double chance)
	{
		// True with probability 1 - chance: a chance of 0.45 gives true about 55% of the time.
		if(RAND.nextDouble()>chance) return true;
		return false;
	}
	
	public static String[] readFile(URL url, int numberoflines)
	{
		BufferedReader reader = null;
		String line;
	
		
		String[] output = new String[numberoflines];
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(url.openStream()));
	
			int templine = 0;
			while ((line = reader.readLine()) != null)
			{
				// Lines past numberoflines are dropped, and slots for missing lines stay null.
				if(templine < numberoflines) output[templine] = line;
				templine++;
				// The count is checked after the increment, so the warning prints once for each
				// extra line.
				if(templine > numberoflines)
				{
					System.err.println("Number of lines predicted for this file is wrong!");
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(reader != null) reader.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return output;
	}
	
	public static String[] readFile(String fileName, int numberoflines)
	{
		try
		{
			// Files live in the home folder under LordaTroData as <name>.txt; null is
			// returned if the URL cannot be built.
			return StaticMethods.readFile(new File(System.getProperty("user.home"),StaticMethods.PLAYERFOLDER + fileName + ".txt").toURI().toURL(), numberoflines);
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public static void writeFile(String[] input, String name)
	{
		BufferedWriter writer = null;
		File file = new File(System.getProperty("user.home"), StaticMethods.PLAYERFOLDER + name + ".txt");
		try
		{
			// FileWriter replaces the whole file. Null entries are skipped, so a short highscore
			// list writes fewer lines.
			writer = new BufferedWriter(new FileWriter(file));
			for(int i = 0; i < input.length; i++)
			{
				if(input[i]!= null)
				{
					writer.write(input[i]);
					writer.newLine();
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(writer != null) writer.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}	
	}

	public static String encrypt(int toEncrypt, String name)
	{
		// Computes (value + PRIME1) * PRIME2 - PRIME3 * name length. For value 1 and a four-letter
		// name: 27794 * 5227 = 145279238, and 145279238 - 46348 = 145232890.
		return BigInteger.valueOf(toEncrypt).add(PRIME1).multiply(PRIME2).subtract(PRIME3.multiply(BigInteger.valueOf(name.length()))).toString();
	}
	
	public static int decrypt(String toDecrypt, String name)
	{
		// Undoes encrypt: 145232890 + 46348 = 145279238, divided by 5227 gives 27794, minus 27793
		// gives 1. The division is integer division.
		return new BigInteger(toDecrypt).add(PRIME3.multiply(BigInteger.valueOf(name.length()))).divide(PRIME2).subtract(PRIME1).intValue();
	}
	
	public static boolean isCorrupted(String name)
	{
		for(int i = 0; i < NUMBEROFPLAYERDATA; i++)
		{
			// The file is read again for each of the three lines. A line that is not a number
			// makes the BigInteger constructor throw.
			if(new BigInteger(readFile(name, NUMBEROFPLAYERDATA)[i]).add(PRIME3.multiply(BigInteger.valueOf(name.length()))).remainder(PRIME2).compareTo(BigInteger.ZERO) != 0)
				return true;
		}
		return false;
	}
	
	public static Clip PlayMusic(String fileName)
	{
		Clip clip = null;
		try
		{
			clip = AudioSystem.getClip();
		    // The sound is loaded from the music folder next to this class on the classpath. Any
		    // exception is printed, and the clip is returned as far as it got.
		    clip.open(AudioSystem.getAudioInputStream(StaticMethods.class.getResource(MUSICFOLDER + fileName).toURI().toURL()));
		    clip.loop(Clip.LOOP_CONTINUOUSLY); 
		    clip.start();
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		}
		return clip;
	}
}
