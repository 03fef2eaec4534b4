package com.jalnetor.roguelike;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jalnetor.roguelike.View.DungeonScreen;
import com.jalnetor.roguelike.View.MainMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real game once per test run in a desktop window (Xvfb on CI), with its preferences
 * in target/, and runs test code on the game's render thread.
 */
public final class GameRunner {
    private static RogueLike game;
    private static volatile Throwable crash;

    private GameRunner() {
    }

    /** The running game, started on the first call and shown at its main menu. */
    public static synchronized RogueLike game() throws Exception {
        if (game == null) {
            File prefs = new File("target/test-prefs");
            File[] old = prefs.listFiles();
            if (old != null)
                for (File f : old)
                    f.delete();
            RogueLike rogueLike = new RogueLike();
            Thread thread = new Thread(() -> {
                Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
                config.setTitle("The Dragon Hunt");
                config.setWindowedMode(1920, 1080);
                config.setForegroundFPS(60); // leaves the CPU to the tests
                config.setPreferencesConfig(prefs.getAbsolutePath(), Files.FileType.Absolute);
                new Lwjgl3Application(rogueLike, config);
            }, "game");
            thread.setDaemon(true);
            thread.setUncaughtExceptionHandler((t, e) -> crash = e);
            thread.start();
            game = rogueLike;
            long end = System.currentTimeMillis() + 60_000;
            while (Gdx.app == null && System.currentTimeMillis() < end)
                Thread.sleep(50);
            await(() -> rogueLike.getScreen() instanceof MainMenu);
        }
        return game;
    }

    /** Runs the call between two frames of the game and gives back its result or its failure. */
    public static <T> T onGame(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        while (true) {
            if (crash != null)
                throw new AssertionError("the game stopped", crash);
            try {
                return result.get(100, TimeUnit.MILLISECONDS);
            } catch (java.util.concurrent.TimeoutException ignored) {
                // the frame has not come yet
            } catch (java.util.concurrent.ExecutionException e) {
                if (e.getCause() instanceof Error)
                    throw (Error) e.getCause();
                throw (Exception) e.getCause();
            }
        }
    }

    /** Lets the game run frames until the condition, checked between frames, holds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (!onGame(condition)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the game");
            Thread.sleep(20);
        }
    }

    /** Lets the game run some more frames. */
    public static void frames(int count) throws Exception {
        long frame = onGame(Gdx.graphics::getFrameId);
        await(() -> Gdx.graphics.getFrameId() >= frame + count);
    }

    /** A private field of a game object, e.g. the hero or the dungeon a screen holds. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Leaves the current screen for a new main menu with the game's hero and dungeon, as the pause
     * menu's Exit does.
     */
    public static MainMenu mainMenu() throws Exception {
        RogueLike game = game();
        return onGame(() -> {
            Screen screen = game.getScreen();
            MainMenu menu = new MainMenu(game, field(screen, "rogueView"), field(screen, "dungeon"));
            screen.dispose();
            game.setScreen(menu);
            return menu;
        });
    }

    /** Taps New game on a new main menu and waits for the generated dungeon's screen. */
    public static DungeonScreen newGame() throws Exception {
        RogueLike game = game();
        mainMenu();
        onGame(() -> {
            tap(game.getResources().buttons.buttonNewGame);
            return null;
        });
        await(() -> game.getScreen() instanceof DungeonScreen);
        return (DungeonScreen) game.getScreen();
    }

    /** The screen point (origin top left, as touches arrive) of the middle of an actor. */
    public static Vector2 screenPoint(Actor actor) {
        return actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    /** Taps the middle of an actor through its stage, as a player's tap arrives. */
    public static void tap(Actor actor) {
        Vector2 point = screenPoint(actor);
        actor.getStage().touchDown((int) point.x, (int) point.y, 0, 0);
        actor.getStage().touchUp((int) point.x, (int) point.y, 0, 0);
    }

    /** The texts of the visible labels in an actor, e.g. a stage's root. */
    public static List<String> texts(Actor actor) {
        List<String> texts = new ArrayList<>();
        collect(actor, texts);
        return texts;
    }

    private static void collect(Actor actor, List<String> texts) {
        if (!actor.isVisible())
            return;
        if (actor instanceof Label)
            texts.add(((Label) actor).getText().toString());
        if (actor instanceof Group)
            for (Actor child : ((Group) actor).getChildren())
                collect(child, texts);
    }
}
