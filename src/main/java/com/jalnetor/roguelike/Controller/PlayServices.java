/*
 * Contract the game core calls for sign-in, rating, achievements and leaderboard scores;
 * Achievement names each unlockable achievement, which an implementation maps to a backend ID.
 */
package com.jalnetor.roguelike.Controller;

public interface PlayServices
{
	public void signIn();
	public void signOut();
	public void rateGame();
	public void unlockAchievement(Achievement achievement);
	public void submitScore(String LeaderBoard, int highScore);
	public void showAchievement();
	public boolean isSignedIn();
	
		public enum Achievement{
			FIRSTGAME,
			ISHERE,
			MEGAFIRE,
			WASTED,
			DEGREE,
			FIRSTBLOOD,
			PLAYTACTIC,
			TOOCOCKY,
			DARKYSON,
			ICE,
			MYFATHER,
			PROPHECY,
			PACMAN
		}
}
