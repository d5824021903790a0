/*
 * Passes its title and Artist list straight to ExpandableGroup, adding no state or behavior of its
 * own.
 */
package com.velmevan.myz.bean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Genre extends ExpandableGroup<Artist> {

    public Genre(String title, List<Artist> items) {
        super(title, items);
    }
}
