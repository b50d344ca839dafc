/*
 * Actions a panel button can trigger; each constant's name is also its button label.
 */
package LordaTro.Panels;

public enum Buttons {
	
	 MENU, HELP, START, CONTINUE, RESTART, QUIT, HIGHSCORES, MUSIC;

}
