/*
 * Shows a zoomed-out map of the current dungeon that the player leaves through a cancel button.
 * show builds a y-down camera zoomed by three and centred on the hero, a map stage, and a HUD
 * stage holding the close button, then routes input through the HUD, this screen and the map stage
 * in that order. Each render asks the dungeon controller for the visible index range and draws
 * only cells whose checkCoordinatesMap value is non-zero. It does so in three passes (floor, other
 * sprites, then shop, book and gate markers) and draws the hero marker last. Dragging pans the
 * camera and the scroll wheel zooms it.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.var.OwnTexture;
import com.jalnetor.roguelike.RogueLike;

/**
 * Serves both as the libGDX screen and as one processor inside its own multiplexer, where
 * touchDragged and scrolled drive panning and zoom.
 */
public class DungeonMap implements Screen, InputProcessor {

    private GameStage mapStage;
    private GameStage HUDStage;
    private Dungeon dungeon;
    private OrthographicCamera mapCamera;
    private RogueView rogueView;
    /**
     * Refilled by checkVisionMap every frame; render reads it as exclusive-end bounds [visions[0],
     * visions[1]) for the first array index and [visions[2], visions[3]) for the second.
     */
    private int[] visions;
    private SpriteBatch spriteBatch;
    private Sprite teleportSprite;
    /**
     * Kept at 0 or 1 and checked by render before it draws the shop marker.
     */
    private int showShop;
    /**
     * Kept at 0 or 1 and checked by render before it draws the gate sprite.
     */
    private int showTeleport;
	private RogueLike game;

    /**
     * Only stores its arguments, and show must run before render or dispose because they use the
     * fields created there.
     */
    public DungeonMap(RogueLike game,Dungeon dungeon, RogueView rogueView){
        this.dungeon = dungeon;
        this.game = game;
        this.rogueView = rogueView;
    }

    @Override
    public void show() {
        spriteBatch = new SpriteBatch();
        visions = new int[4];
        showShop = 0;
        showTeleport = 0;
        // Category 2 never creates teleportSprite. showTeleport then stays 0, so render
        // never draws the null sprite.
        if(dungeon.getCategory() != 2){
            teleportSprite = new Sprite(game.getAssetManager().get(OwnTexture.magicGate, Texture.class));
            teleportSprite.setPosition(dungeon.teleport[0],dungeon.teleport[1]);
            teleportSprite.flip(false,true);
            showTeleport = 1;
        }
        // The drawn shop is getShops().get(category), so category 2 requires exactly three shops
        // to reach index 2; for example, category 2 with three shops sets the flag and reads
        // get(2).
        if(dungeon.getCategory() == 0 || dungeon.getCategory() == 1 || (dungeon.getCategory() == 2 && dungeon.getShops().size() == 3)){
            showShop = 1;
        }
        mapCamera = new OrthographicCamera();
        // Passing true makes y grow downward, which is why the gate sprite is flipped on y to
        // appear upright.
        mapCamera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // At this starting zoom one screen pixel covers three world units, and touchDragged scales
        // drag deltas by the same 3 so the map follows the pointer.
        mapCamera.zoom = 3;
        mapCamera.position.set(rogueView.getX(),rogueView.getY(),0);
        mapCamera.update();
        // The viewport wraps mapCamera, so mapStage.getCamera() returns this same camera, and
        // render's projection and touchDragged's panning act on one object.
        ExtendViewport mainViewport = new ExtendViewport(Gdx.graphics.getWidth(),Gdx.graphics.getHeight(), mapCamera);
        mapStage = new GameStage(mainViewport,true);
        mapStage.getCamera().position.set(rogueView.getX(),rogueView.getY(),0);
        Table table = new Table();
        table.bottom().right();
        table.setFillParent(true);
        table.add(game.getResources().buttons.cancelMap);
        HUDStage = new GameStage(true);
        HUDStage.addActor(table);
        rogueView.getSpriteMap().setX(rogueView.getX());
        rogueView.getSpriteMap().setY(rogueView.getY());
        // Overrides the X set just above by half the sprite's width, which centres the marker
        // horizontally on the hero; Y stays at the hero's Y.
        rogueView.getSpriteMap().setX(rogueView.getX() - rogueView.getSpriteMap().getWidth()/2);
        game.getResources().buttons.setListenerCloseMap(game,dungeon,rogueView);
        // The HUD sees events first so the cancel button wins a touch. This screen comes next, and
        // its touchDragged returns true, which stops drags from reaching mapStage. scrolled
        // returns false, so scroll events pass on.
        InputMultiplexer im = new InputMultiplexer(HUDStage,this,mapStage);
        Gdx.input.setInputProcessor(im);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        spriteBatch.setProjectionMatrix(mapStage.getCamera().combined);
        // Recomputes visions from the current camera centre each frame, so panning changes which
        // cells the loops visit.
        game.getDungeonController().checkVisionMap(game.getGameManager().getWidthDungeon(),game.getGameManager().getHeightDungeon(),mapStage.getCamera().position.x,mapStage.getCamera().position.y, visions);
        spriteBatch.begin();
        // The floor pass comes first so the dungeon.sprites pass below paints over it.
        for (int i = visions[0]; i < visions[1]; i++) {
            for (int j = visions[2]; j < visions[3]; j++) {
                if (dungeon.spritesFloor[i][j] != null && dungeon.checkCoordinatesMap[i][j] != 0) {
                    dungeon.spritesFloor[i][j].draw(spriteBatch);
                }
            }
        }
        for (int i = visions[0]; i < visions[1]; i++) {
            for (int j = visions[2]; j < visions[3]; j++) {
                if (dungeon.sprites[i][j] != null && dungeon.checkCoordinatesMap[i][j] != 0) {
                    dungeon.sprites[i][j].draw(spriteBatch);
                }
            }
        }
        for (int i = visions[0]; i < visions[1]; i++) {
            for (int j = visions[2]; j < visions[3]; j++) {
                // A result of -1 means there is no book to draw; any other index is also checked
                // against i, j and its map cell below, so a book is drawn only on its own cell.
                int bookIndex = game.getDungeonController().checkDistanceBookMap(dungeon.getBooks(), i, j);
                // The shop sprite is drawn once, when the loops reach its base cell, and only if
                // that cell's checkCoordinatesMap value is non-zero.
                if (showShop == 1 && dungeon.getShops().get(dungeon.getCategory()).getBaseX() == i && dungeon.getShops().get(dungeon.getCategory()).getBaseY() == j) {
                    if (dungeon.checkCoordinatesMap[dungeon.getShops().get(dungeon.getCategory()).getBaseX()][dungeon.getShops().get(dungeon.getCategory()).getBaseY()] != 0) {
                        dungeon.getShops().get(dungeon.getCategory()).getMapSprite().draw(spriteBatch);
                    }
                }
                if (bookIndex != -1 && dungeon.checkCoordinatesMap[dungeon.getBooks().get(bookIndex).getMatrixX()][dungeon.getBooks().get(bookIndex).getMatrixY()] != 0 && dungeon.getBooks().get(bookIndex).getMatrixX() == i && dungeon.getBooks().get(bookIndex).getMatrixY() == j) {
                    dungeon.getBooks().get(bookIndex).getSpriteMap().draw(spriteBatch);
                }
                // A checkCoordinates value of 69 triggers the gate draw, but the sprite's position
                // comes from dungeon.teleport as set in show, not from i and j.
                if (showTeleport == 1 && dungeon.checkCoordinates[i][j] == 69 && dungeon.checkCoordinatesMap[i][j] != 0) {
                    teleportSprite.draw(spriteBatch);
                }
            }
        }
        // Drawn after every cell pass so the hero marker stays on top.
        rogueView.getSpriteMap().draw(spriteBatch);
        spriteBatch.end();
        // The stages draw after the batch ends, each with its own batch, and the HUD draws last so
        // the cancel button overlays the map.
        mapStage.act(Gdx.graphics.getDeltaTime());
        mapStage.draw();
        HUDStage.act(Gdx.graphics.getDeltaTime());
        HUDStage.draw();
        mapStage.getCamera().update();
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
        // Frees the batch and both stages made in show; textures taken from the asset manager are
        // not disposed here and stay loaded.
        spriteBatch.dispose();
        mapStage.dispose();
        HUDStage.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Deltas are scaled by 3 to match the starting zoom, and the camera is moved opposite to
        // the drag so the map follows the pointer.
        float x = Gdx.input.getDeltaX()*3;
        float y = Gdx.input.getDeltaY()*3;
        // Converts the would-be centre to cartesian dungeon coordinates and pans only when it lies
        // strictly inside the bounds; for example, a drag that would put x1 at 0 is refused.
        float x1 = game.getDungeonController().IsoToCartesianX(mapCamera.position.x - x,mapCamera.position.y - y);
        float y1 = game.getDungeonController().IsoToCartesianY(mapCamera.position.x - x,mapCamera.position.y - y);
        if(x1 > 0 && x1 < game.getGameManager().getHeightDungeon() && y1 > 0 && y1 < game.getGameManager().getWidthDungeon()) {
            mapCamera.translate(-x, -y);
        }
        // Returns true even when the pan is refused, so mapStage never receives drags.
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // A positive amountY zooms out by 0.3 per step: from 3, one step down gives 3.3 and one
        // step up gives 2.7.
        mapCamera.zoom += amountY * 0.3f;
        return false;
    }
}
