/*
 * Starts the game in a 1920 by 1080 desktop window, building RogueLike without the play-services
 * manager the Android launcher passes.
 */
package com.jalnetor.roguelike.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.jalnetor.roguelike.RogueLike;

public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("The Dragon Hunt");
		config.setWindowedMode(1920, 1080);
		new Lwjgl3Application(new RogueLike(), config);
	}
}
