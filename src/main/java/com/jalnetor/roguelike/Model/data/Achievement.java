/*
 * Plain data holder for one achievement: a name, a description, an unlock text and the matching
 * PlayServices.Achievement value, plus an integer state that starts at 0. Only the name and the
 * state can be replaced after construction, through their setters.
 */
package com.jalnetor.roguelike.Model.data;

import com.jalnetor.roguelike.Controller.PlayServices;

public class Achievement {

    private String name;
    private String description;
    private String unlock;
    private PlayServices.Achievement achievement;
    private int state;

    public Achievement(String name, String description, String unlock,PlayServices.Achievement achievement) {
        this.name = name;
        this.description = description;
        this.unlock = unlock;
        this.achievement = achievement;
        this.state=0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name=name;
    }

    public String getDescription() {
        return description;
    }

    public String getUnlock() {
        return unlock;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public PlayServices.Achievement getAchievement() {
        return achievement;
    }
}
