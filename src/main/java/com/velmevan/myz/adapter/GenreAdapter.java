/*
 * Expandable list adapter from the thoughtbot library. Each group becomes a header row from
 * list_item_genre bound by HeaderViewHolder, and each child becomes a list_item_artist row bound
 * by ItemViewHolder. The library tracks expansion and calls the bind methods with a flat position
 * plus the group and child index.
 */
package com.velmevan.myz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.Artist;
import com.velmevan.myz.bean.Genre;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class GenreAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, ItemViewHolder> {


    /**
     * @param groups List of all groups represented by this adapter.
     */
    public GenreAdapter(List<? extends ExpandableGroup> groups) {
        // Groups should be Genre instances, since onBindChildViewHolder casts every group to
        // Genre.
        super(groups);
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_genre, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_artist, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {

        // childIndex is the child's place within its own group, not the flat list position.
        final Artist artist = ((Genre) group).getItems().get(childIndex);
        holder.setTitleName1(artist.getName1());
        holder.setTitleName2(artist.getName2());
        holder.setTitleName3(artist.getName3());
        holder.setTitleName4(artist.getName4());
        holder.setTitleName5(artist.getName5());

        // Each of the five titles is paired with the list of the same number.
        holder.setDataOptions1(artist.getList1());
        holder.setDataOptions2(artist.getList2());
        holder.setDataOptions3(artist.getList3());
        holder.setDataOptions4(artist.getList4());
        holder.setDataOptions5(artist.getList5());
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // Header text is set only for Genre groups; see HeaderViewHolder.setGenreTitle.
        holder.setGenreTitle(group);
    }
}
