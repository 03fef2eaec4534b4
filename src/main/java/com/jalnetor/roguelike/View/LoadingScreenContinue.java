/*
 * Prepares a saved dungeon for play, then shows a timed "Loading dungeon" label. All the work runs
 * in the constructor before the first render: it rebuilds the shops, resets and fills the dungeon
 * from saved preferences, registers the remove slot for drag and drop, and builds the navigation
 * graph. render then waits just over three seconds of frame time. After that it disposes the
 * current screen and switches to a DungeonScreen that receives the same dungeon and view.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotSource;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTarget;
import com.jalnetor.roguelike.Model.Pathfinding.GraphGenerator;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.RogueLike;

public class LoadingScreenContinue implements Screen {

    private RogueLike game;
    private Stage stage;

    private Dungeon dungeon;

    private RogueView rogueView;

    private float accumulator;

    public LoadingScreenContinue(RogueLike newGame, RogueView newRogueView, Dungeon newDungeon){

        this.game = newGame;
        this.dungeon = newDungeon;
        this.rogueView = newRogueView;

        //Set number of shops
        Preferences preferences = game.getPreferencesManager().getPreferences();
        // libGDX Preferences return 0 for a missing key, which leaves the dungeon with no shops.
        int numberShops = preferences.getInteger("number_shops");

        // Old shops are cleared before the loop, so each shop index from 0 to numberShops - 1
        // appears exactly once.
        this.dungeon.getShops().clear();
        for(int i = 0; i < numberShops; i++){
            Shop shop = new Shop(game.getAssetManager(), this.rogueView);
            shop.setIndex(i);
            this.dungeon.getShops().add(shop);
        }

        this.stage = new Stage();
        game.getResources().pauseTable.setVisible(true);
        game.getResources().pauseTable.setTouchable(Touchable.enabled);

        Label.LabelStyle labelStyle = new Label.LabelStyle(game.getAssetManager().get("skins/Arial.fnt", BitmapFont.class), Color.RED);
        Label loadingLabel = new Label("Loading dungeon", labelStyle);
        // The label is positioned at the screen centre with center alignment, and its origin is
        // set to the centre so the scale below grows it around that point.
        loadingLabel.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, Align.center);
        loadingLabel.setOrigin(Align.center);
        loadingLabel.setScale(game.getGameManager().getScaleFactor());
        this.stage.addActor(loadingLabel);

        // The dungeon is cleaned, then its enemies, items and spells are set up, and only after
        // that is the saved dungeon loaded into it.
        this.dungeon.cleanDungeon();
        this.dungeon.initEnemies(game.getAssetManager(), game.getResources().styles, game.getGameManager());
        this.dungeon.initItems(game.getPreferencesManager());
        this.dungeon.initSpells(game.getAssetManager(), game.getPreferencesManager(), game.getGameManager());
        game.getPreferencesManager().loadDungeon(this.dungeon, this.rogueView, game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon(), game.getAssetManager());

        //Load Shop
        if(this.dungeon.getCategory() == 0 || this.dungeon.getCategory() == 1){
            game.getPreferencesManager().loadShop(this.dungeon.getShops().get(this.dungeon.getCategory()), this.dungeon);
        } else if(this.dungeon.getCategory() == 2){
            if(this.dungeon.getShops().size() == 3){
                game.getPreferencesManager().loadShop(this.dungeon.getShops().get(this.dungeon.getCategory()), this.dungeon);
            }
        }

        //Create Remove slot source
        this.rogueView.getDragAndDrop().addSource(new SlotSource(game.getResources().removeSlotActor, 1, game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), this.rogueView));
        this.rogueView.getDragAndDrop().addTarget(new SlotTarget(game.getResources().removeSlotActor));

        //Generate Graph (Navigation)
        this.dungeon.setGroundGraph(GraphGenerator.generateGroundGraph(this.dungeon.checkCoordinates));
        GraphGenerator.createNodes(this.dungeon.checkCoordinates.length, this.dungeon.checkCoordinates[0].length, this.dungeon.getNodes());
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 1 );
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

        accumulator += delta;
        // At 60 frames a second, delta is about 0.017, so the switch happens on roughly the 181st
        // frame.
        if(accumulator > 3){
            // While this screen is rendering, game.getScreen() returns it, so its stage is
            // disposed here. The return stops the disposed stage from being acted on and drawn.
            game.getScreen().dispose();
            game.setScreen(new DungeonScreen(game, this.dungeon, this.rogueView));
            return;
        }

        this.stage.act();
        this.stage.draw();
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
        this.stage.dispose();
    }
}
