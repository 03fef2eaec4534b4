/*
 * Shows a title and a loading percentage while the asset manager loads assets over many frames.
 * Each render calls update(), which loads a bit more and returns true once everything is done. On
 * that frame it builds the shared Resources and credits, wires the settings buttons and creates
 * music and sounds. It also restores chest and kill counters from preferences and creates the
 * RogueView and a Dungeon with reserved size, then switches to MainMenu. Meanwhile render loops a
 * character animation by switching animationController.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.roguelike.Model.DragAndDrop.Slot;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.Resource.Resources;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.RogueLike;

public class LoadingScreenResources implements Screen {

	private Label nameLabel;
	private Label loadingLabel;
	private LoadingScreenCharacters loadingScreenCharacters;
	private RogueLike game;
	private GameStage stage;
	private RogueView rogueView;
	private Dungeon dungeon;



	public LoadingScreenResources(final RogueLike game) {
		this.game = game;
		stage = new GameStage(true);
		// The font is read straight from its file rather than through the asset manager, so these
		// labels can be drawn before loading completes.
		BitmapFont fontin50 = new BitmapFont(Gdx.files.internal("skins/fontin50.fnt"), false);
		final Label.LabelStyle labelStyle = new Label.LabelStyle(fontin50, Color.RED);
		loadingScreenCharacters = new LoadingScreenCharacters();
		nameLabel = new Label("The Dragon Hunt", labelStyle);
		// Both labels are scaled by the game's scale factor around their centre. The title sits
		// 300 scaled pixels above the middle of the screen.
		nameLabel.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2 + 300*game.getGameManager().getScaleFactor(), Align.center);
		nameLabel.setOrigin(Align.center);
		nameLabel.setScale(game.getGameManager().getScaleFactor());

		loadingLabel = new Label("Loading...", labelStyle);
		loadingLabel.setPosition(Gdx.graphics.getWidth() / 2 - 50, Gdx.graphics.getHeight() / 2 - 150, Align.center);
		loadingLabel.setOrigin(Align.center);
		loadingLabel.setScale(game.getGameManager().getScaleFactor());

		stage.addActor(loadingLabel);
		stage.addActor(nameLabel);
		stage.addActor(loadingScreenCharacters);




	}
	@Override
	public void show() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if(game.getAssetManager().update()){
			// Resources must exist before the next lines, which read tableCredit, styles and
			// buttons from it and set its removeSlotActor.
			game.setResources(new Resources(game.getGameManager().getScaleFactor(), game.getGameManager(), game.getAssetManager()));
			game.getDungeonController().createCredits(game.getResources().tableCredit, game.getResources().styles);
			game.getResources().buttons.setListenersSettingsManager(game.getPreferencesManager(), game.getGameManager(), game.getServiceManager());
			// The slot actor that LoadingScreenDungeon later registers as a drag source and target
			// is created here, after the atlas is loaded.
			game.getResources().removeSlotActor = new SlotActor(new Slot(null, 0, 15), game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 1);
			game.getGameManager().createMusic(game.getAssetManager());
			game.getGameManager().createSounds(game.getAssetManager());
			// If these keys were never stored, libGDX preferences return 0, so a first launch
			// starts both counters at zero.
			game.getGameManager().setChests(game.getPreferencesManager().getPreferences().getInteger("number_chests"));
			game.getGameManager().setEnemiesNumber(game.getPreferencesManager().getPreferences().getInteger("enemies_killed"));
			rogueView = new RogueView(game.getAssetManager(), game.getGameManager());
			dungeon = new Dungeon();
			// Reserves storage sized to the dungeon's height and width; the actual layout is
			// generated later in LoadingScreenDungeon.
			dungeon.reserveDungeon(game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon());
			// Rendering continues for this frame after the switch, so the stage below is drawn
			// once more.
			game.setScreen(new MainMenu(game, rogueView, dungeon));

		}
		else{
				float progress = game.getAssetManager().getProgress();
				// Progress runs from 0 to 1 and is cut down to a whole number, so 0.457 shows as
				// "Loading...45%".
				int percent = (int) (progress * 100);
				loadingLabel.setText("Loading..." + percent + "%");
		}

		// Restart the loading animation cycle when each phase finishes
		if(loadingScreenCharacters.isDieFinished() && loadingScreenCharacters.animationController == 2){
			loadingScreenCharacters.animationController = 0;
			loadingScreenCharacters.setStateTime(0);
		}
		if(loadingScreenCharacters.isCastFinished() && loadingScreenCharacters.animationController == 0){
			loadingScreenCharacters.animationController = 1;
			loadingScreenCharacters.setStateTime(0);
		}

		// Uses the graphics delta rather than the delta parameter, which normally gives the same
		// value.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Disposes only the stage; the font made in the constructor is not released here.
		stage.dispose();
	}
}
