package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * One credits entry: a title, an author and any number of clickable link labels, laid out into a
 * table by addTable.
 */
public class Credit {
    // label contenente il titolo del crediti
    private Label title;
    // label contenente l'autore
    private Label author;
    // lista delle label dei link
    private ArrayList<Label> links;

    public Credit(Label.LabelStyle style, String title, String author) {
        this.title = new Label(title, style);
        this.author = new Label(author, style);
        links = new ArrayList<>();
    }

    // aggiunge un link alla lista di label dei link
    public void addLink(Label.LabelStyle style, String name, String URI) {
        Label link = new Label(name, style);
        link.setColor(Color.CYAN);
        link.setTouchable(Touchable.enabled); // l'oggetto può sopportare tocchi
        link.setHeight(link.getPrefHeight());
        link.setWidth(link.getPrefWidth());

        // aggiondere un listener ad un oggetto permette la rilevazione degli eventi relativi
        link.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI(URI);// apre l'uri passato, un browser ad esempio
            }
        });
        links.add(link);
    }

    // aggiunge gli elementi di questa classe ad una table della scena
    public void addTable(Table table) {
        table.add(title).spaceBottom(10).padLeft(10).padRight(10).row();
        // The 30-unit bottom gap closes the entry. With links it goes under the last link; without
        // links it goes under the author.
        if (links.size() != 0) {
            table.add(author).spaceBottom(10).row();
            for (int i = 0; i < links.size(); i++) {
                // Every link but the last keeps the 10-unit gap used inside an entry.
                if (i != links.size() - 1) {
                    table.add(links.get(i)).spaceBottom(10).padLeft(50).padRight(50).row();
                } else {
                    table.add(links.get(i)).spaceBottom(30).padLeft(50).padRight(50).row();
                }
            }
        } else {
            table.add(author).spaceBottom(30).row();
        }
    }
}
