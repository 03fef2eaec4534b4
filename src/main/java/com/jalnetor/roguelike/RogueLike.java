/*
 * Root libGDX game object: create builds the shared managers once, fills the asset queue and hands
 * control to a loading screen, and the inherited render then drives whichever screen is current.
 * Screens reach the managers through the getters here.
 */
package com.jalnetor.roguelike;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.DungeonController;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Controller.PlayServices;
import com.jalnetor.roguelike.Controller.PreferencesManager;
import com.jalnetor.roguelike.Model.Resource.Resources;
import com.jalnetor.roguelike.View.LoadingScreenResources;

public class RogueLike extends Game {
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	private PlayServices serviceManager = null;
	private GameManager gameManager;
	private AssetManager assetManager;
	private PreferencesManager preferencesManager;
	private DungeonController dungeonController;
	private Resources resources;
	
	public RogueLike(){
		
	}
	public RogueLike(PlayServices serviceManager){
		this.serviceManager = serviceManager;
	}
	@Override
	public void create () {
		gameManager = new GameManager();
		assetManager = new AssetManager();
		// Queues assets and parses the spell table before the loading screen is set, so the queue
		// is already filled when that screen starts.
		assetManager.loadFiles();
		preferencesManager = new PreferencesManager();
		dungeonController = new DungeonController();
		setScreen(new LoadingScreenResources(this));
	}
	
	public void unlockAchievement(PlayServices.Achievement achievement){
		// Achievements are sent only when the saved online option is on and the app runs on
		// Android; otherwise the call does nothing.
		if(preferencesManager.getOnlineOption() && Gdx.app.getType() == Application.ApplicationType.Android)
			serviceManager.unlockAchievement(achievement);
	}

	@Override
	public void render () {
		super.render();
	}
	
	@Override
	public void dispose () {
		getScreen().dispose();
	}

	public AssetManager getAssetManager() {
		return assetManager;
	}

	public void setAssetManager(AssetManager assetManager) {
		this.assetManager = assetManager;
	}

	public PlayServices getServiceManager() {
		return serviceManager;
	}

	public GameManager getGameManager() {
		return gameManager;
	}
	
	public PreferencesManager getPreferencesManager(){
		return preferencesManager;
	}

	/**
	 * Null until setResources is called.
	 */
	public Resources getResources() {
		return resources;
	}

	public void setResources(Resources resources) {
		this.resources = resources;
	}

	public DungeonController getDungeonController() {
		return dungeonController;
	}
	
	
}
